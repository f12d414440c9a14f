/*
 * Builds the navigation action from the profile screen to the edit-profile screen, carrying four
 * profile strings and two flags for the bottom nav and toolbar. Callers use the companion factory,
 * which hides the private data class behind NavDirections. The navigation component then reads
 * actionId and arguments from it.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToEditProfileFragment(
    val gender: String = "-",
    val firstName: String = "-",
    val lastName: String = "-",
    val phoneNumber: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
  ) : NavDirections {
    /**
     * Fixed per action, so every instance navigates to the same destination whatever its
     * arguments.
     */
    override val actionId: Int = R.id.action_profileFragment_to_editProfileFragment

    /**
     * A new Bundle is built on each read. The keys equal the parameter names exactly, so the
     * receiving screen must read the same keys. An unset string travels as "-", never as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gender", this.gender)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToEditProfileFragment(
      gender: String = "-",
      firstName: String = "-",
      lastName: String = "-",
      phoneNumber: String = "-",
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = true
    ): NavDirections = ActionProfileFragmentToEditProfileFragment(
        gender, firstName, lastName, phoneNumber, ShowBottomNav, ShowToolBar)
  }
}
