/*
 * Returns, on every call, the same fragment it was constructed with.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment

public class FragmentNextOfKinFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
  public override fun invoke(): Fragment {
    return fragment
  }
}
