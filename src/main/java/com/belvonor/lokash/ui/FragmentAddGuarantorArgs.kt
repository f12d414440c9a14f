/*
 * Holds the values passed to the add-guarantor screen: a loan product id, amount, purpose,
 * repayment period, repayment source, existing-loan data and two bar-visibility flags. It converts
 * them to and from a Bundle and a SavedStateHandle. All four conversions use the same fixed string
 * keys, so a key renamed in one method must be renamed in the other three. When a key is missing,
 * the readers use the same defaults as the constructor. When a key is present but holds null, they
 * throw, except for existingLoansAmount.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each default matches the fallback in both readers, so an empty Bundle or SavedStateHandle gives
 * an instance equal to FragmentAddGuarantorArgs(). Amounts are kept as strings, so amount "0" is
 * text, not a number.
 */
data class FragmentAddGuarantorArgs(
    val loanProductId:  Int = 0,
    val amount: String = "0" ,
    val purpose: String = "-",
    val repaymentPeriod: String = "-",
    val sourceOfRepayment: String = "-",
    val hasExistingLoans: Boolean = false,
    val existingLoansAmount: String? = "0",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
): NavArgs {
    /**
     * Every key is written whether or not it still holds its default, so fromBundle on this result
     * never takes a default branch. A null existingLoansAmount is stored as a null string and read
     * back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("loanProductId" , this.loanProductId)
        result.putString("amount" , this.amount)
        result.putString("purpose" , this.purpose)
        result.putString("repaymentPeriod" , this.repaymentPeriod)
        result.putString("sourceOfRepayment" , this.sourceOfRepayment)
        result.putBoolean("hasExistingLoans" , this.hasExistingLoans)
        result.putString("existingLoansAmount" , this.existingLoansAmount)
        result.putBoolean("ShowBottomNav" , this.ShowBottomNav)
        result.putBoolean("ShowToolBar" , this.ShowToolBar)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle on this result rebuilds an equal
     * instance. Every value is an Int, String or Boolean.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["loanProductId"] = this.loanProductId
        result["amount"] = this.amount
        result["purpose"] = this.purpose
        result["repaymentPeriod"] = this.repaymentPeriod
        result["sourceOfRepayment"] = this.sourceOfRepayment
        result["hasExistingLoans"] = this.hasExistingLoans
        result["existingLoansAmount"] = this.existingLoansAmount
        result["ShowBottomNav"] = this.ShowBottomNav
        result["ShowToolBar"] = this.ShowToolBar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentAddGuarantorArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = FragmentAddGuarantorArgs::class.java.classLoader
            var __loanProductId : Int
            // getInt alone would also return 0 for a missing key, which equals the default here.
            // The explicit containsKey check keeps this block in the same shape as the string
            // blocks, where an absent key and a stored null lead to different results.
            if (bundle.containsKey("loanProductId")) {
              __loanProductId = bundle.getInt("loanProductId")
            } else {
              __loanProductId = 0
            }
            var __amount : String
            // Here an absent key and a stored null differ. A bundle without "amount" yields "0",
            // but a bundle that maps "amount" to null throws IllegalArgumentException.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                    ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                __amount = "0"
            }
            var __purpose : String
            if (bundle.containsKey("purpose")) {
                __purpose = bundle.getString("purpose")
                    ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
            } else {
                __purpose = "-"
            }
            var __repaymentPeriod : String
            if (bundle.containsKey("repaymentPeriod")) {
                __repaymentPeriod = bundle.getString("repaymentPeriod")
                    ?: throw IllegalArgumentException("Argument \"repaymentPeriod\" is marked as non-null but was passed a null value.")
            } else {
                __repaymentPeriod = "-"
            }
            var __sourceOfRepayment : String
            if (bundle.containsKey("sourceOfRepayment")) {
                __sourceOfRepayment = bundle.getString("sourceOfRepayment")
                    ?: throw IllegalArgumentException("Argument \"sourceOfRepayment\" is marked as non-null but was passed a null value.")
            } else {
                __sourceOfRepayment = "-"
            }
            var __hasExistingLoans : Boolean
            if (bundle.containsKey("hasExistingLoans")) {
              __hasExistingLoans = bundle.getBoolean("hasExistingLoans")
            } else {
              __hasExistingLoans = false
            }
            var __existingLoansAmount : String?
            if (bundle.containsKey("existingLoansAmount")) {
              // This is the only nullable argument, so a stored null passes through unchecked. An
              // absent key still yields "0", which means null and "0" are separate outcomes for
              // callers.
              __existingLoansAmount = bundle.getString("existingLoansAmount")
            } else {
              __existingLoansAmount = "0"
            }
            var __showBottomNav : Boolean
            if (bundle.containsKey("ShowBottomNav")) {
              __showBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
              __showBottomNav = false
            }
            var __showToolBar : Boolean
            if (bundle.containsKey("ShowToolBar")) {
              __showToolBar = bundle.getBoolean("ShowToolBar")
            } else {
              // This is the only flag whose default is true. An empty bundle therefore yields a
              // shown toolbar and a hidden bottom nav.
              __showToolBar = true
            }
            // The arguments are positional and must follow the constructor order. Swapping two of
            // the String values would still compile and would silently misassign them.
            return FragmentAddGuarantorArgs(
               __loanProductId, __amount, __purpose, __repaymentPeriod, __sourceOfRepayment,    __hasExistingLoans, __existingLoansAmount, __showBottomNav, __showToolBar
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentAddGuarantorArgs {
            // The locals are nullable because an indexed get on the handle returns null both for
            // an absent key and for a stored null. contains() is what tells these two cases apart.
            var __loanProductId : Int?
            if (savedStateHandle.contains("loanProductId")) {
                __loanProductId = savedStateHandle["loanProductId"]
                // An Int argument cannot hold null. A present key with a null value throws instead
                // of falling back to 0.
                if (__loanProductId == null) {
                    throw IllegalArgumentException("Argument \"loanProductId\" of type integer does not support null values")
                }
            } else {
                __loanProductId = 0
            }
            var __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                __amount = "0"
            }
            var __purpose : String?
            if (savedStateHandle.contains("purpose")) {
                __purpose = savedStateHandle["purpose"]
                if (__purpose == null) {
                    throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value")
                }
            } else {
                __purpose = "-"
            }
            var __repaymentPeriod : String?
            if (savedStateHandle.contains("repaymentPeriod")) {
                __repaymentPeriod = savedStateHandle["repaymentPeriod"]
                if (__repaymentPeriod == null) {
                    throw IllegalArgumentException("Argument \"repaymentPeriod\" is marked as non-null but was passed a null value")
                }
            } else {
                __repaymentPeriod = "-"
            }
            var __sourceOfRepayment : String?
            if (savedStateHandle.contains("sourceOfRepayment")) {
                __sourceOfRepayment = savedStateHandle["sourceOfRepayment"]
                if (__sourceOfRepayment == null) {
                    throw IllegalArgumentException("Argument \"sourceOfRepayment\" is marked as non-null but was passed a null value")
                }
            } else {
                __sourceOfRepayment = "-"
            }
            var __hasExistingLoans : Boolean?
            if (savedStateHandle.contains("hasExistingLoans")) {
                __hasExistingLoans = savedStateHandle["hasExistingLoans"]
                if (__hasExistingLoans == null) {
                    throw IllegalArgumentException("Argument \"hasExistingLoans\" of type boolean does not support null values")
                }
            } else {
                __hasExistingLoans = false
            }
            var __existingLoansAmount : String?
            if (savedStateHandle.contains("existingLoansAmount")) {
              // Like the Bundle reader, this accepts a stored null, and only an absent key falls
              // back to "0".
              __existingLoansAmount = savedStateHandle["existingLoansAmount"]
            } else {
              __existingLoansAmount = "0"
            }
            var __showBottomNav : Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                __showBottomNav = savedStateHandle["ShowBottomNav"]
                if (__showBottomNav == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                __showBottomNav = false
            }
            var __showToolBar : Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __showToolBar = savedStateHandle["ShowToolBar"]
                if (__showToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                __showToolBar = true
            }
            // Each non-null local either received a non-null value or caused a throw. Smart casts
            // therefore let the Int?, String? and Boolean? locals fill the non-null parameters.
            return FragmentAddGuarantorArgs(
                  __loanProductId, __amount, __purpose, __repaymentPeriod, __sourceOfRepayment, __hasExistingLoans, __existingLoansAmount, __showBottomNav, __showToolBar
            )
        }
    }
}
