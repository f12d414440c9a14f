/*
 * Carries the loans screen's two display flags, ShowBottomNav and ShowToolBar, between the
 * navigation argument forms: toBundle and toSavedStateHandle write them, and fromBundle and
 * fromSavedStateHandle read them back. Both readers use the same string keys and fall back to the
 * constructor defaults, false and true, when a key is absent.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentLoansArgs(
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
        fun fromBundle(bundle: Bundle): FragmentLoansArgs {
            bundle.setClassLoader(FragmentLoansArgs::class.java.classLoader)
            val __ShowBottomNav : Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would wrongly turn ShowToolBar off by default.
            if (bundle.containsKey("ShowBottomNav")) {
                __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
                __ShowBottomNav = false
            }
            val __ShowToolBar : Boolean
            if (bundle.containsKey("ShowToolBar")) {
                __ShowToolBar = bundle.getBoolean("ShowToolBar")
            } else {
                // For example, a bundle holding only ShowBottomNav=true yields (true, true).
                __ShowToolBar = true
            }
            return FragmentLoansArgs(__ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentLoansArgs {
            // The type is nullable because SavedStateHandle lookups can yield null; a key that is
            // present but holds null is rejected instead of being given the default.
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
            return FragmentLoansArgs(__ShowBottomNav, __ShowToolBar)
        }
    }
}
