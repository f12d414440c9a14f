/*
 * Holds the two visibility flags that a loan applications list screen receives, and moves them
 * between a Bundle or a SavedStateHandle and this data class. Both directions use the same key
 * strings, "ShowBottomNav" and "ShowToolBar". A missing key gives false for the bottom navigation
 * and true for the toolbar, the same as the constructor defaults.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentLoanApplicationsArgs(
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentLoanApplicationsArgs {
            // Sets the class loader before reading, as the other argument classes do; both values
            // read here are booleans.
            bundle.classLoader = FragmentLoanApplicationsArgs::class.java.classLoader
            val __ShowBottomNav : Boolean
            // With an empty bundle, the result is (false, true): the bottom navigation is hidden
            // and the toolbar is shown.
            if (bundle.containsKey("ShowBottomNav")) {
                __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
                __ShowBottomNav = false
            }
            val __ShowToolBar : Boolean
            if (bundle.containsKey("ShowToolBar")) {
                __ShowToolBar = bundle.getBoolean("ShowToolBar")
            } else {
                __ShowToolBar = true
            }
            return FragmentLoanApplicationsArgs(__ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentLoanApplicationsArgs {
            // Presence and value are checked separately. A missing key falls back to its default,
            // while a key that is present but holds null throws IllegalArgumentException instead
            // of being defaulted.
            val __ShowBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __ShowBottomNav = savedStateHandle["ShowBottomNav"]
                if (__ShowBottomNav == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                __ShowBottomNav = false
            }
            val __ShowToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __ShowToolBar = savedStateHandle["ShowToolBar"]
                if (__ShowToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                __ShowToolBar = true
            }
            // Both locals are non-null by this point, either read from the handle or set to a
            // default.
            return FragmentLoanApplicationsArgs(__ShowBottomNav, __ShowToolBar)
        }
    }
}
