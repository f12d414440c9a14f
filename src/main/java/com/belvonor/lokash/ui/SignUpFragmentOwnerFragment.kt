package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment] itself as the owner of its view models.
 */
class SignUpFragmentOwnerFragment(private val thisRef: Fragment) : () -> Fragment {
  /**
   * Always returns the same fragment instance, never a new owner.
   */
  override operator fun invoke() = thisRef
}
