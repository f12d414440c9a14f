/*
 * Returns the fragment it was built with on every invocation.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment

class FragmentProducer21(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
