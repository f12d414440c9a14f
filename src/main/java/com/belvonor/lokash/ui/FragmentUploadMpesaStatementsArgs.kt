/*
 * Carries the two display flags for the statement-upload screen and converts them to and from a
 * Bundle or a SavedStateHandle, always under the keys "ShowBottomNav" and "ShowToolBar". Writers
 * and readers use the same keys, so toBundle followed by fromBundle, or toSavedStateHandle
 * followed by fromSavedStateHandle, gives back an equal instance. When a key is absent, the
 * readers fall back to the same defaults as the constructor: bottom nav hidden and toolbar shown.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentUploadMpesaStatementsArgs(
    val ShowBottomNav: Boolean = false,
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
        fun fromBundle(bundle: Bundle): FragmentUploadMpesaStatementsArgs {
            // Set before any read so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.classLoader = FragmentUploadMpesaStatementsArgs::class.java.classLoader
            val __showBottomNav : Boolean
            if (bundle.containsKey("ShowBottomNav")) {
                __showBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
                // This must stay equal to the constructor default; otherwise an empty bundle and a
                // no-argument instance would disagree.
                __showBottomNav = false
            }
            val __showToolBar : Boolean
            if (bundle.containsKey("ShowToolBar")) {
                __showToolBar = bundle.getBoolean("ShowToolBar")
            } else {
                __showToolBar = true
            }
            return FragmentUploadMpesaStatementsArgs(__showBottomNav, __showToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
		FragmentUploadMpesaStatementsArgs {
            val __showBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __showBottomNav = savedStateHandle["ShowBottomNav"]
                if (__showBottomNav == null) {
                    // A key that is present with a null value is an error, unlike an absent key,
                    // which takes the default.
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                __showBottomNav = false
            }
            val __showToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __showToolBar = savedStateHandle["ShowToolBar"]
                if (__showToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                // As with the bundle reader, this must match the constructor default of true.
                __showToolBar = true
            }
            return FragmentUploadMpesaStatementsArgs(__showBottomNav, __showToolBar)
        }
    }
}
