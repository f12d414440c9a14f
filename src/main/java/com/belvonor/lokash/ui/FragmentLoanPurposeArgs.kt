/*
 * Carries the navigation arguments of a loan purpose screen and converts them to and from a Bundle
 * or a SavedStateHandle: a product id, an amount and a repayment period kept as text, and the two
 * layout flags. Both readers follow one pattern per key: a missing key gives the constructor
 * default (0, "0", "0", false, true), and a key present with a null value throws
 * IllegalArgumentException. toBundle and toSavedStateHandle write all five keys, so reading back
 * their output restores an equal object.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentLoanPurposeArgs(
    val loanProductId: Int = 0,
    val amount: String = "0",
    val repaymentPeriod: String = "0",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Example: FragmentLoanPurposeArgs(3, "5000", "12") yields loanProductId=3, amount="5000",
     * repaymentPeriod="12", ShowBottomNav=false, ShowToolBar=true.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("loanProductId", this.loanProductId)
        __result.putString("amount", this.amount)
        __result.putString("repaymentPeriod", this.repaymentPeriod)
        __result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        __result.putBoolean("ShowToolBar", this.ShowToolBar)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("loanProductId", this.loanProductId)
        __result.set("amount", this.amount)
        __result.set("repaymentPeriod", this.repaymentPeriod)
        __result.set("ShowBottomNav", this.ShowBottomNav)
        __result.set("ShowToolBar", this.ShowToolBar)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentLoanPurposeArgs {
            // Set before the first read so the Bundle unpacks with this class's loader.
            bundle.setClassLoader(FragmentLoanPurposeArgs::class.java.classLoader)
            val __loanProductId : Int
            if (bundle.containsKey("loanProductId")) {
                __loanProductId = bundle.getInt("loanProductId")
            } else {
                __loanProductId = 0
            }
            // Unlike the Int and Boolean reads, getString can return null for a present key, so
            // only the two strings get a null check in this method.
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Must match the constructor default "0"; the same literal also appears in
                // fromSavedStateHandle.
                __amount = "0"
            }
            val __repaymentPeriod : String?
            if (bundle.containsKey("repaymentPeriod")) {
                __repaymentPeriod = bundle.getString("repaymentPeriod")
                if (__repaymentPeriod == null) {
                    throw IllegalArgumentException("Argument \"repaymentPeriod\" is marked as non-null but was passed a null value.")
                }
            } else {
                __repaymentPeriod = "0"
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
            return FragmentLoanPurposeArgs(__loanProductId, __amount, __repaymentPeriod, __ShowBottomNav,
                    __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentLoanPurposeArgs {
            // Every value here is read as nullable because a SavedStateHandle can hold null under
            // a key. For the Int and Boolean keys that null is rejected, a check fromBundle does
            // not need for them.
            val __loanProductId : Int?
            if (savedStateHandle.contains("loanProductId")) {
                __loanProductId = savedStateHandle["loanProductId"]
                if (__loanProductId == null) {
                    throw IllegalArgumentException("Argument \"loanProductId\" of type integer does not support null values")
                }
            } else {
                __loanProductId = 0
            }
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                __amount = "0"
            }
            val __repaymentPeriod : String?
            if (savedStateHandle.contains("repaymentPeriod")) {
                __repaymentPeriod = savedStateHandle["repaymentPeriod"]
                if (__repaymentPeriod == null) {
                    throw IllegalArgumentException("Argument \"repaymentPeriod\" is marked as non-null but was passed a null value")
                }
            } else {
                __repaymentPeriod = "0"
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
                // Defaults to true, as in the constructor and fromBundle, so a handle lacking this
                // key yields ShowToolBar true.
                __ShowToolBar = true
            }
            // Arguments are positional, so their order must follow the constructor: product id,
            // amount, period, then the two flags. Swapping the two strings would still compile but
            // exchange their values.
            return FragmentLoanPurposeArgs(__loanProductId, __amount, __repaymentPeriod, __ShowBottomNav,
                    __ShowToolBar)
        }
    }
}
