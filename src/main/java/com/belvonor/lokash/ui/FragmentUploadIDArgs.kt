/*
 * Carries two layout flags for an ID-upload screen through a Bundle or a SavedStateHandle. Each
 * to- method writes both flags under their property names, and the companion's from- methods read
 * them back, using the constructor defaults (bottom navigation off, toolbar on) for absent keys.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentUploadIDArgs(
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Keys must match the strings the from- methods read. A mismatch silently yields the default
     * instead of an error.
     */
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
        fun fromBundle(bundle: Bundle): FragmentUploadIDArgs {
            // Sets the class loader before reading, the same step as in the other argument
            // classes. Both values here are booleans.
            bundle.classLoader = FragmentUploadIDArgs::class.java.classLoader
            val __ShowBottomNav : Boolean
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
            // For example, an empty Bundle yields FragmentUploadIDArgs(false, true), and one
            // holding only ShowToolBar=false yields (false, false).
            return FragmentUploadIDArgs(__ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentUploadIDArgs {
            // Nullable so that a null stored in the handle can be told apart from an absent key.
            // Only the absent case gets the default.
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
            // Returns equal values to fromBundle for equivalent input.
            return FragmentUploadIDArgs(__ShowBottomNav, __ShowToolBar)
        }
    }
}
