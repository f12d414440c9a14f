/*
 * Packages four profile strings and two display flags for the edit-profile screen as navigation
 * arguments, moving them between the data class, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write all six keys unconditionally. fromBundle and fromSavedStateHandle read
 * the keys back in the same order and substitute the constructor defaults when a key is missing:
 * "-" for the strings, false and true for the flags. A key that is present but holds null is
 * rejected with IllegalArgumentException, so callers must either omit a field or give it a real
 * value.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each "-" default is repeated literally in both readers below; if one copy changes without the
 * others, a missing argument decodes differently from a constructed one.
 */
data class FragmentEditProfileArgs(
    val gender: String = "-",
    val firstName: String = "-",
    val lastName: String = "-",
    val phoneNumber: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
) : NavArgs {
    /**
     * Strings are written even when they equal "-", so the bundle always carries all six keys and
     * fromBundle takes no default branch for it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gender", this.gender)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("gender", this.gender)
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        result.set("phoneNumber", this.phoneNumber)
        result.set("ShowBottomNav", this.ShowBottomNav)
        result.set("ShowToolBar", this.ShowToolBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentEditProfileArgs {
            // Assigned before the first read so the bundle unpacks its contents with this class's
            // loader.
            bundle.classLoader = FragmentEditProfileArgs::class.java.classLoader
            val __gender : String?
            if (bundle.containsKey("gender")) {
                // getString returns null both for a stored null and for a value of another type,
                // so either case reaches the throw below.
                __gender = bundle.getString("gender")
                if (__gender == null) {
                    throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a bundle with only firstName set yields "-" for gender, lastName and
                // phoneNumber, while firstName keeps the passed string.
                __gender = "-"
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __firstName = "-"
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lastName = "-"
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __phoneNumber = "-"
            }
            val __ShowBottomNav : Boolean
            if (bundle.containsKey("ShowBottomNav")) {
                // getBoolean cannot report null; a present key of another type reads as false
                // instead of throwing as the string fields do.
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
            return FragmentEditProfileArgs(__gender, __firstName, __lastName, __phoneNumber, __ShowBottomNav, __ShowToolBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentEditProfileArgs {
            val __gender : String?
            if (savedStateHandle.contains("gender")) {
                // As in fromBundle, presence is checked apart from the value, so an explicit null
                // is told apart from a missing key and rejected.
                __gender = savedStateHandle["gender"]
                if (__gender == null) {
                    throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value")
                }
            } else {
                __gender = "-"
            }
            val __firstName : String?
            if (savedStateHandle.contains("firstName")) {
                __firstName = savedStateHandle["firstName"]
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
                }
            } else {
                __firstName = "-"
            }
            val __lastName : String?
            if (savedStateHandle.contains("lastName")) {
                __lastName = savedStateHandle["lastName"]
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
                }
            } else {
                __lastName = "-"
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __phoneNumber = "-"
            }
            // The flags are read into nullable locals because the handle can hold null under a
            // present key, which fromBundle's getBoolean never reports.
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
            // Arguments follow the constructor's parameter order; all six values are non-null here
            // because every null path has already thrown.
            return FragmentEditProfileArgs(__gender, __firstName, __lastName, __phoneNumber, __ShowBottomNav, __ShowToolBar)
        }
    }
}
