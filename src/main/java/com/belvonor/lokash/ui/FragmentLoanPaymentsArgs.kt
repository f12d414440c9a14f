/*
 * Carries the three navigation arguments of a loan payments screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "loanId", "ShowBottomNav" and "ShowToolBar". Each
 * reader falls back to the constructor's defaults (0, false and true) when a key is absent. An
 * empty source therefore yields FragmentLoanPaymentsArgs(0, false, true), and reading back what
 * the writers produce returns an equal object.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentLoanPaymentsArgs(
    val loanId: Int = 0,
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle on the result takes the present-key
     * branch for all three; for example, loanId 7 gives {loanId=7, ShowBottomNav=false,
     * ShowToolBar=true}.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("loanId", this.loanId)
        __result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        __result.putBoolean("ShowToolBar", this.ShowToolBar)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("loanId", this.loanId)
        __result.set("ShowBottomNav", this.ShowBottomNav)
        __result.set("ShowToolBar", this.ShowToolBar)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentLoanPaymentsArgs {
            // Set before any read so the Bundle unpacks its contents with this class's loader.
            bundle.setClassLoader(FragmentLoanPaymentsArgs::class.java.classLoader)
            val __loanId : Int
            // The containsKey check decides when the default applies, not getInt's own fallback.
            // Changing a default means editing the constructor, this method and
            // fromSavedStateHandle alike.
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
                __ShowToolBar = true
            }
            return FragmentLoanPaymentsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentLoanPaymentsArgs {
            // Nullable holders separate a key that is present but mapped to null from a missing
            // key: the first throws IllegalArgumentException and the second takes the default.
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
            return FragmentLoanPaymentsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
        }
    }
}
