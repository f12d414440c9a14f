/*
 * Carries the phone-verification screen's two display flags, ShowBottomNav and ShowToolBar, and
 * moves them into and out of a Bundle or a SavedStateHandle under keys of the same names. Both
 * readers give false for a missing key, so an empty container yields the defaults. A round trip
 * through either container returns an equal instance.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyPhoneNumberFragmentArgs(
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["ShowBottomNav"] = this.ShowBottomNav
    result["ShowToolBar"] = this.ShowToolBar
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyPhoneNumberFragmentArgs {
      bundle.classLoader = VerifyPhoneNumberFragmentArgs::class.java.classLoader
      val __ShowBottomNav : Boolean
      // Bundle booleans are primitive, so no null check is needed: a present key always gives a
      // value, and a wrongly typed one reads as false.
      if (bundle.containsKey("ShowBottomNav")) {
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
      return VerifyPhoneNumberFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerifyPhoneNumberFragmentArgs {
      val __ShowBottomNav : Boolean?
      if (savedStateHandle.contains("ShowBottomNav")) {
        // Unlike the Bundle path, a handle can hold an explicit null under this key, which is
        // rejected rather than turned into false.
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
        __ShowToolBar = false
      }
      return VerifyPhoneNumberFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }
  }
}
