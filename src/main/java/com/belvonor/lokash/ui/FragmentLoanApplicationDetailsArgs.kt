/*
 * Holds the three navigation arguments for a loan details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "loanId", "ShowBottomNav" and "ShowToolBar". The
 * to-methods write every field and the from-methods read them back by the same key strings, so
 * renaming a key on one side makes the reader quietly fall back to its default. An absent key
 * takes the same default as the constructor: 0, false, true.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentLoanApplicationDetailsArgs(
    val loanId: Int = 0,
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("loanId", this.loanId)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loanId", this.loanId)
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentLoanApplicationDetailsArgs {
            // Sets the bundle's class loader before any value is read, so that anything
            // unparcelled from it resolves against this class's loader.
            bundle.classLoader = FragmentLoanApplicationDetailsArgs::class.java.classLoader
            val __loanId : Int
            // Checking the key first keeps the default explicit instead of relying on getInt's
            // fallback. For example, a bundle holding only ShowBottomNav=true yields (0, true,
            // true).
            if (bundle.containsKey("loanId")) {
                __loanId = bundle.getInt("loanId")
            } else {
                __loanId = 0
            }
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
                // ShowToolBar defaults to true, unlike ShowBottomNav, so an empty bundle means the
                // toolbar is shown and the bottom navigation is hidden.
                __ShowToolBar = true
            }
            return FragmentLoanApplicationDetailsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentLoanApplicationDetailsArgs {
            // These are nullable because SavedStateHandle lookups return a nullable value. A key
            // that is absent takes the default, but a key that is present and maps to null is
            // rejected with IllegalArgumentException.
            val __loanId : Int?
            if (savedStateHandle.contains("loanId")) {
                __loanId = savedStateHandle["loanId"]
                if (__loanId == null) {
                    throw IllegalArgumentException("Argument \"loanId\" of type integer does not support null values")
                }
            } else {
                __loanId = 0
            }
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
            // After the null checks, the nullable locals are smart-cast to the non-null
            // constructor parameter types.
            return FragmentLoanApplicationDetailsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
        }
    }
}
