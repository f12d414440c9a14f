/*
 * Carries the home screen's two display flags, both defaulting to true, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "ShowBottomNav" and "ShowToolBar". Writers
 * and readers share those keys, so each pair round-trips to an equal instance. A missing key falls
 * back to the constructor default, but in the SavedStateHandle reader a key stored with a null
 * value throws instead.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val ShowBottomNav: Boolean = true,
    val ShowToolBar: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Set before reading so that any unparcelling of the bundle uses this class's loader.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __showBottomNav : Boolean
            if (bundle.containsKey("ShowBottomNav")) {
                // getBoolean returns false for a key mapped to a non-boolean value, so a wrongly
                // typed entry reads as false rather than failing.
                __showBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
                __showBottomNav = true
            }
            val __showToolBar : Boolean
            if (bundle.containsKey("ShowToolBar")) {
                __showToolBar = bundle.getBoolean("ShowToolBar")
            } else {
                __showToolBar = true
            }
            return HomeFragmentArgs(__showBottomNav, __showToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __showBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __showBottomNav = savedStateHandle["ShowBottomNav"]
                if (__showBottomNav == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                // Must match the constructor default of true so that an empty handle and
                // HomeFragmentArgs() compare equal.
                __showBottomNav = true
            }
            val __showToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __showToolBar = savedStateHandle["ShowToolBar"]
                if (__showToolBar == null) {
                    // Same rule as above: a stored null is rejected rather than replaced by the
                    // default.
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                __showToolBar = true
            }
            return HomeFragmentArgs(__showBottomNav, __showToolBar)
        }
    }
}
