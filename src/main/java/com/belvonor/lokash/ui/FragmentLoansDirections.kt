/*
 * Builds the navigation action from the loans screen to the loan details screen, packing loanId
 * and the two display flags into a Bundle. The private constructor leaves the companion factory as
 * the only way to get one.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class FragmentLoansDirections private constructor() {
    private data class ActionFragmentLoansToFragmentLoanDetails(
        val loanId: Int = 0,
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentLoans_to_fragmentLoanDetails

        /**
         * A new Bundle is built on each read, using the same flag keys that FragmentLoansArgs
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("loanId", this.loanId)
                result.putBoolean("ShowBottomNav", this.ShowBottomNav)
                result.putBoolean("ShowToolBar", this.ShowToolBar)
                return result
            }
    }

    companion object {
        /**
         * For example, passing only 7 gives loanId=7, ShowBottomNav=false and ShowToolBar=true.
         */
        fun actionFragmentLoansToFragmentLoanDetails(
            loanId: Int = 0,
            ShowBottomNav: Boolean = false,
            ShowToolBar: Boolean = true
        ): NavDirections = ActionFragmentLoansToFragmentLoanDetails(loanId, ShowBottomNav, ShowToolBar)
    }
}
