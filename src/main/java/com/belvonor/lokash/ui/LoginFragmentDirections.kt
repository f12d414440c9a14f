/*
 * Builds the navigation action from the login screen to the password reset screen. The action
 * carries two display flags, which the destination reads back from its argument Bundle under the
 * keys ShowBottomNav and ShowToolBar.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToPasswordResetFragment(
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = false,
    ): NavDirections =
        ActionLoginFragmentToPasswordResetFragment(ShowBottomNav, ShowToolBar)
  }

  private data class ActionLoginFragmentToPasswordResetFragment(
    public val ShowBottomNav: Boolean = false,
    public val ShowToolBar: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_passwordResetFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not alter this
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }
}
