/*
 * Carries the OTP screen's arguments: a phone number and two display flags. An instance can be
 * written to a Bundle or a SavedStateHandle and read back from either. Every reader uses the same
 * keys and defaults as the constructor, so a missing key yields "0" for phoneNumber and false for
 * both flags.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
  val phoneNumber: String = "0",
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = false,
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
    result.set("phoneNumber", this.phoneNumber)
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Sets the class loader before any read so the Bundle unmarshals its contents with this
      // app's classes.
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phoneNumber = "0"
      }
      val __ShowBottomNav : Boolean
      // getBoolean cannot return null, so unlike phoneNumber these flags need no null check.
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
      return OtpFragmentArgs(__phoneNumber, __ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __phoneNumber = "0"
      }
      // SavedStateHandle returns untyped values, so the flags are read as nullable. A stored null
      // throws instead of being read as false.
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
        __ShowToolBar = false
      }
      // Round trip example: OtpFragmentArgs("5", true) saved with toSavedStateHandle and read back
      // here gives an equal value. ShowToolBar comes back as false because toSavedStateHandle
      // wrote that key too.
      return OtpFragmentArgs(__phoneNumber, __ShowBottomNav, __ShowToolBar)
    }
  }
}
