/*
 * Moves a pay-loan screen's arguments (a loan id, six display strings and two layout flags) into
 * and out of a Bundle or a SavedStateHandle. The to- methods write every field under a key equal
 * to its property name. The companion's from- methods read those same keys back. A missing key
 * falls back to the constructor default, and a key that is present but holds null throws
 * IllegalArgumentException, so a round trip through either container returns an equal instance.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each String field defaults to "-" rather than to null or an empty string, loanId defaults to 0,
 * and the flags default to bottom navigation off and toolbar on. Both from- methods repeat these
 * defaults by hand, so changing one here means changing it in both readers too.
 */
data class FragmentPayLoanArgs(
    val loanId: Int = 0,
    val loanName: String = "-",
    val loanAmount: String = "-",
    val outstandingAmount: String = "-",
    val amountDue: String = "-",
    val loanInterest: String = "-",
    val loanDueDate: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Keys are literal property names, and fromBundle reads exactly these strings. If a key is
     * renamed on only one side, the value quietly falls back to its default instead of failing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("loanId", this.loanId)
        result.putString("loanName", this.loanName)
        result.putString("loanAmount", this.loanAmount)
        result.putString("outstandingAmount", this.outstandingAmount)
        result.putString("amountDue", this.amountDue)
        result.putString("loanInterest", this.loanInterest)
        result.putString("loanDueDate", this.loanDueDate)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle(args.toSavedStateHandle()) equals
     * args by data-class equality.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loanId", this.loanId)
        result.set("loanName", this.loanName)
        result.set("loanAmount", this.loanAmount)
        result.set("outstandingAmount", this.outstandingAmount)
        result.set("amountDue", this.amountDue)
        result.set("loanInterest", this.loanInterest)
        result.set("loanDueDate", this.loanDueDate)
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentPayLoanArgs {
            // Sets the class loader before any read so that unparcelling uses this app's loader.
            // The values read here are only primitives and Strings.
            bundle.classLoader = FragmentPayLoanArgs::class.java.classLoader
            val __loanId : Int
            // A present key always wins. getInt cannot report a null, so unlike the String fields
            // there is no null check, and a missing key gives 0 either way.
            if (bundle.containsKey("loanId")) {
                __loanId = bundle.getInt("loanId")
            } else {
                __loanId = 0
            }
            val __loanName : String?
            if (bundle.containsKey("loanName")) {
                __loanName = bundle.getString("loanName")
                // Only an absent key gets the "-" default. A key present with a null value is
                // treated as a caller error and throws.
                if (__loanName == null) {
                    throw IllegalArgumentException("Argument \"loanName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __loanName = "-"
            }
            val __loanAmount : String?
            if (bundle.containsKey("loanAmount")) {
                __loanAmount = bundle.getString("loanAmount")
                if (__loanAmount == null) {
                    throw IllegalArgumentException("Argument \"loanAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                __loanAmount = "-"
            }
            val __outstandingAmount : String?
            if (bundle.containsKey("outstandingAmount")) {
                __outstandingAmount = bundle.getString("outstandingAmount")
                if (__outstandingAmount == null) {
                    throw IllegalArgumentException("Argument \"outstandingAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                __outstandingAmount = "-"
            }
            val __amountDue : String?
            if (bundle.containsKey("amountDue")) {
                __amountDue = bundle.getString("amountDue")
                if (__amountDue == null) {
                    throw IllegalArgumentException("Argument \"amountDue\" is marked as non-null but was passed a null value.")
                }
            } else {
                __amountDue = "-"
            }
            val __loanInterest : String?
            if (bundle.containsKey("loanInterest")) {
                __loanInterest = bundle.getString("loanInterest")
                if (__loanInterest == null) {
                    throw IllegalArgumentException("Argument \"loanInterest\" is marked as non-null but was passed a null value.")
                }
            } else {
                __loanInterest = "-"
            }
            val __loanDueDate : String?
            if (bundle.containsKey("loanDueDate")) {
                __loanDueDate = bundle.getString("loanDueDate")
                if (__loanDueDate == null) {
                    throw IllegalArgumentException("Argument \"loanDueDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                __loanDueDate = "-"
            }
            // ShowBottomNav falls back to false, while ShowToolBar below falls back to true. The
            // two flags do not share a default.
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
            // Arguments are positional in constructor order. For example, a Bundle holding only
            // loanId=7 and ShowBottomNav=true yields FragmentPayLoanArgs(7, "-", "-", "-", "-",
            // "-", "-", true, true).
            return FragmentPayLoanArgs(__loanId, __loanName, __loanAmount, __outstandingAmount, __amountDue, __loanInterest, __loanDueDate, __ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentPayLoanArgs {
            // Declared Int? because a SavedStateHandle can store null under a key, unlike
            // Bundle.getInt. After the null check, smart casting lets it pass as Int.
            val __loanId : Int?
            if (savedStateHandle.contains("loanId")) {
                __loanId = savedStateHandle["loanId"]
                // A stored null is rejected rather than turned into 0, keeping "absent" and
                // "explicitly null" distinct.
                if (__loanId == null) {
                    throw IllegalArgumentException("Argument \"loanId\" of type integer does not support null values")
                }
            } else {
                __loanId = 0
            }
            val __loanName : String?
            if (savedStateHandle.contains("loanName")) {
                __loanName = savedStateHandle["loanName"]
                if (__loanName == null) {
                    throw IllegalArgumentException("Argument \"loanName\" is marked as non-null but was passed a null value")
                }
            } else {
                __loanName = "-"
            }
            val __loanAmount : String?
            if (savedStateHandle.contains("loanAmount")) {
                __loanAmount = savedStateHandle["loanAmount"]
                if (__loanAmount == null) {
                    throw IllegalArgumentException("Argument \"loanAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                __loanAmount = "-"
            }
            val __outstandingAmount : String?
            if (savedStateHandle.contains("outstandingAmount")) {
                __outstandingAmount = savedStateHandle["outstandingAmount"]
                if (__outstandingAmount == null) {
                    throw IllegalArgumentException("Argument \"outstandingAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                __outstandingAmount = "-"
            }
            val __amountDue : String?
            if (savedStateHandle.contains("amountDue")) {
                __amountDue = savedStateHandle["amountDue"]
                if (__amountDue == null) {
                    throw IllegalArgumentException("Argument \"amountDue\" is marked as non-null but was passed a null value")
                }
            } else {
                __amountDue = "-"
            }
            val __loanInterest : String?
            if (savedStateHandle.contains("loanInterest")) {
                __loanInterest = savedStateHandle["loanInterest"]
                if (__loanInterest == null) {
                    throw IllegalArgumentException("Argument \"loanInterest\" is marked as non-null but was passed a null value")
                }
            } else {
                __loanInterest = "-"
            }
            val __loanDueDate : String?
            if (savedStateHandle.contains("loanDueDate")) {
                __loanDueDate = savedStateHandle["loanDueDate"]
                if (__loanDueDate == null) {
                    throw IllegalArgumentException("Argument \"loanDueDate\" is marked as non-null but was passed a null value")
                }
            } else {
                __loanDueDate = "-"
            }
            // Nullable for the same reason as loanId. Only an absent key yields false.
            val __ShowBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __ShowBottomNav = savedStateHandle["ShowBottomNav"]
                if (__ShowBottomNav == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                __ShowBottomNav = false
            }
            // An absent key yields true, matching the constructor default for ShowToolBar.
            val __ShowToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __ShowToolBar = savedStateHandle["ShowToolBar"]
                if (__ShowToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                __ShowToolBar = true
            }
            // Same positional order as fromBundle, so both readers produce equal instances from
            // equivalent input.
            return FragmentPayLoanArgs(__loanId, __loanName, __loanAmount, __outstandingAmount, __amountDue, __loanInterest, __loanDueDate, __ShowBottomNav, __ShowToolBar)
        }
    }
}
