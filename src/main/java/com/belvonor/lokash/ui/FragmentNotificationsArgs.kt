/*
 * Carries two display flags for a notifications screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "ShowBottomNav" and "ShowToolBar". The to-methods always write
 * both keys. The from-methods read each key only when it is present and otherwise fall back to
 * false for ShowBottomNav and true for ShowToolBar, which are also the constructor defaults. A
 * round trip through either container therefore returns equal args.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentNotificationsArgs(
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        // Both flags are written even when they hold their defaults, so a reader never has to fall
        // back for a bundle built here.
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
        fun fromBundle(bundle: Bundle): FragmentNotificationsArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FragmentNotificationsArgs::class.java.classLoader
            val __ShowBottomNav : Boolean
            // A missing key gets the constructor default, so an empty bundle yields
            // ShowBottomNav=false and ShowToolBar=true.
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
            return FragmentNotificationsArgs(__ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentNotificationsArgs {
            // This is nullable because the handle's get operator can return null for a key that is
            // present.
            val __ShowBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __ShowBottomNav = savedStateHandle["ShowBottomNav"]
                // A key that is present but maps to null throws instead of defaulting; only an
                // absent key gets the default.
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
                // The fallback here is true, unlike ShowBottomNav's false, and it matches
                // fromBundle and the constructor.
                __ShowToolBar = true
            }
            return FragmentNotificationsArgs(__ShowBottomNav, __ShowToolBar)
        }
    }
}
