/*
 * Carries two display flags for the change-password screen as navigation arguments, converting
 * them to and from a Bundle or a SavedStateHandle. The writers always store both keys. The readers
 * fall back to the constructor defaults (false for ShowBottomNav, true for ShowToolBar) for any
 * key that is absent, so a round trip through either container gives back an equal object.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentChangePasswordArgs(
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Key strings here must match the ones read in fromBundle; if one side is renamed, the passed
     * value is silently replaced by the default.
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
        fun fromBundle(bundle: Bundle): FragmentChangePasswordArgs {
            // The loader is set before any value is read, so unmarshalling the bundle resolves
            // classes through this class's loader.
            bundle.classLoader = FragmentChangePasswordArgs::class.java.classLoader
            val __ShowBottomNav : Boolean
            // Example: a bundle holding only ShowToolBar=false gives ShowBottomNav=false from the
            // else branch and ShowToolBar=false from the bundle.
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
            return FragmentChangePasswordArgs(__ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentChangePasswordArgs {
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
            return FragmentChangePasswordArgs(__ShowBottomNav, __ShowToolBar)
        }
    }
}
