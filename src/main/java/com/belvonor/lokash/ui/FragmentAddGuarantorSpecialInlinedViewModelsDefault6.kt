/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment

class FragmentAddGuarantorSpecialInlinedViewModelsDefault6(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
