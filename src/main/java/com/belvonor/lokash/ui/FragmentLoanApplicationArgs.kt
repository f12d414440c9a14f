/*
 * Carries the arguments a loan-application screen receives through Jetpack Navigation: a product
 * id, descriptive and money fields held as strings, two tenure bounds as integers, and two flags
 * for the bottom navigation and the toolbar. Values leave through toBundle or toSavedStateHandle
 * and come back through fromBundle or fromSavedStateHandle, and all four use the same literal
 * keys, spelled exactly like the property names. Each reader falls back to the constructor's own
 * default when a key is absent, and throws IllegalArgumentException when a key is present but
 * holds null. The keys must stay identical across all four methods, or a round trip quietly
 * returns defaults.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults are 0 for the integers, "-" for every string, false for ShowBottomNav and true for
 * ShowToolBar. The same defaults are repeated in both companion readers, so changing one means
 * changing three places. The amounts and the rate are plain Strings and are never parsed here.
 * Nothing checks that minimumTenure is at most maximumTenure.
 */
data class FragmentLoanApplicationArgs(
    val loanProductId: Int = 0,
    val name: String = "-",
    val description: String = "-",
    val minimumAmount: String = "-",
    val maximumAmount: String = "-",
    val minimumTenure: Int = 0,
    val maximumTenure: Int = 0,
    val tenureType: String = "-",
    val interestRate: String = "-",
    val lateFeePenalty: String = "-",
    val penaltyApplication: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Writes every property, including those still at their defaults, so fromBundle on the result
     * always takes its containsKey branch. For example, FragmentLoanApplicationArgs(loanProductId
     * = 7).toBundle() holds "loanProductId"=7, "name"="-" and "ShowToolBar"=true, and fromBundle
     * turns it back into an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("loanProductId", this.loanProductId)
        result.putString("name", this.name)
        result.putString("description", this.description)
        result.putString("minimumAmount", this.minimumAmount)
        result.putString("maximumAmount", this.maximumAmount)
        result.putInt("minimumTenure", this.minimumTenure)
        result.putInt("maximumTenure", this.maximumTenure)
        result.putString("tenureType", this.tenureType)
        result.putString("interestRate", this.interestRate)
        result.putString("lateFeePenalty", this.lateFeePenalty)
        result.putString("penaltyApplication", this.penaltyApplication)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    /**
     * Stores the same thirteen keys as toBundle. Ints and Booleans go in boxed, which is how
     * fromSavedStateHandle reads them back through its nullable locals.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loanProductId", this.loanProductId)
        result.set("name", this.name)
        result.set("description", this.description)
        result.set("minimumAmount", this.minimumAmount)
        result.set("maximumAmount", this.maximumAmount)
        result.set("minimumTenure", this.minimumTenure)
        result.set("maximumTenure", this.maximumTenure)
        result.set("tenureType", this.tenureType)
        result.set("interestRate", this.interestRate)
        result.set("lateFeePenalty", this.lateFeePenalty)
        result.set("penaltyApplication", this.penaltyApplication)
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentLoanApplicationArgs {
            // Assigns this class's loader to the bundle it was handed, which changes the caller's
            // object, before any value is read.
            bundle.classLoader = FragmentLoanApplicationArgs::class.java.classLoader
            val __loanProductId : Int
            // A missing key and a key holding a non-int value are different cases. Only a missing
            // key takes the else branch. A value of the wrong type makes Bundle.getInt return its
            // own default of 0.
            if (bundle.containsKey("loanProductId")) {
                __loanProductId = bundle.getInt("loanProductId")
            } else {
                __loanProductId = 0
            }
            val __name : String
            if (bundle.containsKey("name")) {
                // Bundle.getString gives null both for a stored null and for a stored value that
                // is not a String, so either case throws below.
                val nameTmp = bundle.getString("name")
                if (nameTmp == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                } else {
                    __name = nameTmp
                }
            } else {
                // An absent key gets "-", the same value the constructor uses, so a bundle without
                // "name" yields the same result as the no-argument constructor.
                __name = "-"
            }
            val __description : String
            if (bundle.containsKey("description")) {
                val descriptionTmp = bundle.getString("description")
                if (descriptionTmp == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                } else {
                    __description = descriptionTmp
                }
            } else {
                __description = "-"
            }
            val __minimumAmount : String
            if (bundle.containsKey("minimumAmount")) {
                val minimumAmountTmp = bundle.getString("minimumAmount")
                if (minimumAmountTmp == null) {
                    throw IllegalArgumentException("Argument \"minimumAmount\" is marked as non-null but was passed a null value.")
                } else {
                    __minimumAmount = minimumAmountTmp
                }
            } else {
                __minimumAmount = "-"
            }
            val __maximumAmount : String
            if (bundle.containsKey("maximumAmount")) {
                val maximumAmountTmp = bundle.getString("maximumAmount")
                if (maximumAmountTmp == null) {
                    throw IllegalArgumentException("Argument \"maximumAmount\" is marked as non-null but was passed a null value.")
                } else {
                    __maximumAmount = maximumAmountTmp
                }
            } else {
                __maximumAmount = "-"
            }
            val __minimumTenure : Int
            if (bundle.containsKey("minimumTenure")) {
                // Same pattern as loanProductId. A missing key gives 0, and 0 is also what a
                // wrong-typed value turns into.
                __minimumTenure = bundle.getInt("minimumTenure")
            } else {
                __minimumTenure = 0
            }
            val __maximumTenure : Int
            if (bundle.containsKey("maximumTenure")) {
                __maximumTenure = bundle.getInt("maximumTenure")
            } else {
                __maximumTenure = 0
            }
            val __tenureType : String
            if (bundle.containsKey("tenureType")) {
                val tenureTypeTmp = bundle.getString("tenureType")
                if (tenureTypeTmp == null) {
                    throw IllegalArgumentException("Argument \"tenureType\" is marked as non-null but was passed a null value.")
                } else {
                    __tenureType = tenureTypeTmp
                }
            } else {
                __tenureType = "-"
            }
            val __interestRate : String
            if (bundle.containsKey("interestRate")) {
                val interestRateTmp = bundle.getString("interestRate")
                if (interestRateTmp == null) {
                    throw IllegalArgumentException("Argument \"interestRate\" is marked as non-null but was passed a null value.")
                } else {
                    __interestRate = interestRateTmp
                }
            } else {
                __interestRate = "-"
            }
            val __lateFeePenalty : String
            if (bundle.containsKey("lateFeePenalty")) {
                val lateFeePenaltyTmp = bundle.getString("lateFeePenalty")
                if (lateFeePenaltyTmp == null) {
                    throw IllegalArgumentException("Argument \"lateFeePenalty\" is marked as non-null but was passed a null value.")
                } else {
                    __lateFeePenalty = lateFeePenaltyTmp
                }
            } else {
                __lateFeePenalty = "-"
            }
            val __penaltyApplication : String
            if (bundle.containsKey("penaltyApplication")) {
                val penaltyApplicationTmp = bundle.getString("penaltyApplication")
                if (penaltyApplicationTmp == null) {
                    throw IllegalArgumentException("Argument \"penaltyApplication\" is marked as non-null but was passed a null value.")
                } else {
                    __penaltyApplication = penaltyApplicationTmp
                }
            } else {
                __penaltyApplication = "-"
            }
            val __ShowBottomNav: Boolean
            if (bundle.containsKey("ShowBottomNav")) {
                // Bundle.getBoolean returns false for a wrong-typed value, the same as the
                // absent-key default below.
                __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
            } else {
                __ShowBottomNav = false
            }
            val __ShowToolBar: Boolean
            if (bundle.containsKey("ShowToolBar")) {
                __ShowToolBar = bundle.getBoolean("ShowToolBar")
            } else {
                // The toolbar defaults to shown and the bottom navigation to hidden. An empty
                // bundle therefore gives ShowToolBar = true and ShowBottomNav = false.
                __ShowToolBar = true
            }
            // Named arguments keep fields of the same type, such as the many Strings or the two
            // tenures, from being swapped if the parameter order changes.
            return FragmentLoanApplicationArgs(loanProductId = __loanProductId, name =  __name, description = __description, minimumAmount = __minimumAmount, maximumAmount = __maximumAmount, minimumTenure = __minimumTenure, maximumTenure = __maximumTenure, tenureType = __tenureType, interestRate = __interestRate, lateFeePenalty = __lateFeePenalty, penaltyApplication = __penaltyApplication, ShowBottomNav = __ShowBottomNav, ShowToolBar = __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentLoanApplicationArgs {
            // The local is nullable because the handle's generic get can return null. Unlike the
            // Bundle path, a stored null for an integer is rejected here instead of being read as
            // 0.
            val __loanProductId : Int?
            if (savedStateHandle.contains("loanProductId")) {
                __loanProductId = savedStateHandle["loanProductId"]
                // This throw is what lets the nullable local be smart-cast to a non-null Int at
                // the constructor call at the end.
                if (__loanProductId == null) {
                    throw IllegalArgumentException("Argument \"loanProductId\" of type integer does not support null values")
                }
            } else {
                // An absent key gives 0, matching the constructor default.
                __loanProductId = 0
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                // The expected type comes from the declared String? of the local. The key must
                // have been stored as a String, as toSavedStateHandle does.
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent "name" gives "-". A present key with an empty string is kept as "" and
                // is not replaced.
                __name = "-"
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                __description = "-"
            }
            val __minimumAmount : String?
            if (savedStateHandle.contains("minimumAmount")) {
                __minimumAmount = savedStateHandle["minimumAmount"]
                if (__minimumAmount == null) {
                    throw IllegalArgumentException("Argument \"minimumAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                __minimumAmount = "-"
            }
            val __maximumAmount : String?
            if (savedStateHandle.contains("maximumAmount")) {
                __maximumAmount = savedStateHandle["maximumAmount"]
                if (__maximumAmount == null) {
                    throw IllegalArgumentException("Argument \"maximumAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                __maximumAmount = "-"
            }
            val __minimumTenure : Int?
            if (savedStateHandle.contains("minimumTenure")) {
                // Reads the lower tenure bound. A stored null throws, while an absent key below
                // falls back to 0.
                __minimumTenure = savedStateHandle["minimumTenure"]
                if (__minimumTenure == null) {
                    throw IllegalArgumentException("Argument \"minimumTenure\" of type integer does not support null values")
                }
            } else {
                // A missing key gives 0, so a handle with no tenure keys yields minimumTenure =
                // maximumTenure = 0.
                __minimumTenure = 0
            }
            val __maximumTenure : Int?
            if (savedStateHandle.contains("maximumTenure")) {
                __maximumTenure = savedStateHandle["maximumTenure"]
                if (__maximumTenure == null) {
                    throw IllegalArgumentException("Argument \"maximumTenure\" of type integer does not support null values")
                }
            } else {
                __maximumTenure = 0
            }
            val __tenureType : String?
            if (savedStateHandle.contains("tenureType")) {
                // The string fields from here to penaltyApplication follow the same rule as
                // "name": a present null throws, and an absent key gives "-".
                __tenureType = savedStateHandle["tenureType"]
                if (__tenureType == null) {
                    throw IllegalArgumentException("Argument \"tenureType\" is marked as non-null but was passed a null value")
                }
            } else {
                __tenureType = "-"
            }
            val __interestRate : String?
            if (savedStateHandle.contains("interestRate")) {
                __interestRate = savedStateHandle["interestRate"]
                if (__interestRate == null) {
                    throw IllegalArgumentException("Argument \"interestRate\" is marked as non-null but was passed a null value")
                }
            } else {
                __interestRate = "-"
            }
            val __lateFeePenalty : String?
            if (savedStateHandle.contains("lateFeePenalty")) {
                __lateFeePenalty = savedStateHandle["lateFeePenalty"]
                if (__lateFeePenalty == null) {
                    throw IllegalArgumentException("Argument \"lateFeePenalty\" is marked as non-null but was passed a null value")
                }
            } else {
                __lateFeePenalty = "-"
            }
            val __penaltyApplication : String?
            if (savedStateHandle.contains("penaltyApplication")) {
                __penaltyApplication = savedStateHandle["penaltyApplication"]
                if (__penaltyApplication == null) {
                    throw IllegalArgumentException("Argument \"penaltyApplication\" is marked as non-null but was passed a null value")
                }
            } else {
                __penaltyApplication = "-"
            }
            val __ShowBottomNav: Boolean?
            if (savedStateHandle.contains("ShowBottomNav")) {
                // A Boolean stored as null is rejected instead of being read as false, which
                // differs from Bundle.getBoolean.
                __ShowBottomNav = savedStateHandle["ShowBottomNav"]
                if (__ShowBottomNav == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
                }
            } else {
                // Absent means hidden, matching the constructor default.
                __ShowBottomNav = false
            }
            val __ShowToolBar: Boolean?
            if (savedStateHandle.contains("ShowToolBar")) {
                __ShowToolBar = savedStateHandle["ShowToolBar"]
                if (__ShowToolBar == null) {
                    throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
                }
            } else {
                // Absent means shown. The two flags default in opposite directions, so they cannot
                // share one fallback.
                __ShowToolBar = true
            }
            // By this point every local is non-null: each was either given a default or checked by
            // a throw. This allows them to be passed to the non-null constructor parameters.
            return FragmentLoanApplicationArgs(loanProductId = __loanProductId, name =  __name, description = __description, minimumAmount = __minimumAmount, maximumAmount = __maximumAmount, minimumTenure = __minimumTenure, maximumTenure = __maximumTenure, tenureType = __tenureType, interestRate = __interestRate, lateFeePenalty = __lateFeePenalty, penaltyApplication = __penaltyApplication, ShowBottomNav = __ShowBottomNav, ShowToolBar = __ShowToolBar)
        }
    }
}
