/*
 * Moves two screen visibility flags between a navigation Bundle, a SavedStateHandle and a typed
 * value. toBundle and toSavedStateHandle write them under the keys "ShowBottomNav" and
 * "ShowToolBar". fromBundle and fromSavedStateHandle read the same keys back, so a key renamed on
 * one side silently falls back to the default on the other. Every path defaults a missing flag to
 * true, so an empty Bundle gives both bars shown.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanProductsFragmentArgs(
    val ShowBottomNav: Boolean = true,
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
        fun fromBundle(bundle: Bundle): LoanProductsFragmentArgs {
            bundle.setClassLoader(LoanProductsFragmentArgs::class.java.getClassLoader())
            val __showBottomNav : Boolean
            // containsKey decides the fallback instead of getBoolean's own default; e.g. a bundle
            // holding only ShowToolBar=false yields ShowBottomNav=true, ShowToolBar=false.
            if (bundle.containsKey("ShowBottomNav")) {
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
            return LoanProductsFragmentArgs(__showBottomNav, __showToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoanProductsFragmentArgs {
            // Nullable because a handle lookup can return null even when the key exists.
            val __showBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __showBottomNav = savedStateHandle["ShowBottomNav"]
                // A key that is present but holds null throws, whereas an absent key quietly
                // becomes true; only a real Boolean is accepted.
                if (__showBottomNav == null) {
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
                __showToolBar = true
            }
            return LoanProductsFragmentArgs(__showBottomNav, __showToolBar)
        }
    }
}
