/*
 * Carries the sign-up screen's three navigation arguments and moves them into and out of a Bundle
 * or a SavedStateHandle under the keys phoneNumber, ShowBottomNav and ShowToolBar. The to* methods
 * write every field. The from* readers fall back to the constructor defaults ("0", false, false)
 * for absent keys and throw IllegalArgumentException when a present key holds null. A round trip
 * through either container therefore returns an equal instance.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
  val phoneNumber: String = "0",
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["phoneNumber"] = this.phoneNumber
    result["ShowBottomNav"] = this.ShowBottomNav
    result["ShowToolBar"] = this.ShowToolBar
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // Sets this class's loader on the bundle before its first read, so any parcelled content is
      // unpacked with the app's classes.
      bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // A present key that holds null is an error, not a cue for the default; only an absent key
        // falls back to "0".
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phoneNumber = "0"
      }
      val __ShowBottomNav : Boolean
      if (bundle.containsKey("ShowBottomNav")) {
        // getBoolean returns false when the stored value is not a boolean, so a wrongly typed
        // entry reads the same as a missing one.
        __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
      } else {
        __ShowBottomNav = false
      }
      val __ShowToolBar : Boolean
      if (bundle.containsKey("ShowToolBar")) {
        __ShowToolBar = bundle.getBoolean("ShowToolBar")
      } else {
        __ShowToolBar = false
      }
      return SignUpFragmentArgs(__phoneNumber, __ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __phoneNumber = "0"
      }
      val __ShowBottomNav : Boolean?
      if (savedStateHandle.contains("ShowBottomNav")) {
        __ShowBottomNav = savedStateHandle["ShowBottomNav"]
        // Unlike the Bundle path, the handle can hold an explicit null under the key, and a null
        // is rejected for these boolean flags.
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
        __ShowToolBar = false
      }
      return SignUpFragmentArgs(__phoneNumber, __ShowBottomNav, __ShowToolBar)
    }
  }
}
