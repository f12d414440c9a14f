/*
 * Carries the loan history screen's two display flags, both defaulting to true, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "ShowBottomNav" and "ShowToolBar".
 * Because writers and readers share those keys, each pair round-trips to an equal instance. An
 * absent key takes the constructor default, and only the SavedStateHandle reader treats a stored
 * null as an error.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanHistoryFragmentArgs(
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
        fun fromBundle(bundle: Bundle): LoanHistoryFragmentArgs {
            // Assigned before reading so that the bundle's contents are unparcelled with this
            // class's loader.
            bundle.classLoader = LoanHistoryFragmentArgs::class.java.classLoader
            val __showBottomNav : Boolean
            if (bundle.containsKey("ShowBottomNav")) {
                // A key mapped to a non-boolean value reads as false here rather than failing.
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
            return LoanHistoryFragmentArgs(__showBottomNav, __showToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanHistoryFragmentArgs {
            val __showBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __showBottomNav = savedStateHandle["ShowBottomNav"]
                if (__showBottomNav == null) {
                    // Throws on a stored null rather than defaulting, because the property is a
                    // non-null Boolean.
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                __showBottomNav = true
            }
            val __showToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __showToolBar = savedStateHandle["ShowToolBar"]
                if (__showToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                // Kept equal to the constructor default so that LoanHistoryFragmentArgs() and an
                // empty handle compare equal.
                __showToolBar = true
            }
            return LoanHistoryFragmentArgs(__showBottomNav, __showToolBar)
        }
    }
}
