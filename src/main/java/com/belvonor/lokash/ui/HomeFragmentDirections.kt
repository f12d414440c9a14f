/*
 * Exposes the single navigation action from the home screen to login through a companion factory,
 * because the class itself cannot be instantiated.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToLoginFragment(
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_loginFragment

        /**
         * Built anew on every read, so each caller gets a fresh Bundle holding both flags.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("ShowBottomNav", this.ShowBottomNav)
                result.putBoolean("ShowToolBar", this.ShowToolBar)
                return result
            }
    }

    companion object {
        /**
         * Both flags default to false, so login opens without bottom nav or toolbar unless the
         * caller passes true.
         */
        fun actionHomeFragmentToLoginFragment(showBottomNav: Boolean = false, showToolBar: Boolean =
		false): NavDirections = ActionHomeFragmentToLoginFragment(showBottomNav, showToolBar)
    }
}
