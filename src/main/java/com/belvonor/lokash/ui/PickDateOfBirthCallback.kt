/*
 * Handles a date chosen in the picker: writes it as yyyy-MM-dd into the sign-up form's
 * date-of-birth field, gives the field its OK background, then calls showContinue.
 */
package com.belvonor.lokash.ui

import com.belvonor.lokash.R
import com.belvonor.lokash.util.DateFormatter
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone

class PickDateOfBirthCallback(
    private val datePicker: MaterialDatePicker<Long>,
    private val fragment: SignUpFragment
) : (Long?) -> Unit {
    override fun invoke(selection: Long?) {
        // Formats in UTC, the zone in which MaterialDatePicker reports its selected day as epoch
        // milliseconds.
        val sdf = DateFormatter.dateFormatter("yyyy-MM-dd", TimeZone.getTimeZone("UTC"))
        fragment.binding.etDoB.setText("${sdf.format(datePicker.selection)}")
        fragment.binding.etDoB.setBackgroundResource(R.drawable.bg_field_ok)
        fragment.showContinue()
    }
}
