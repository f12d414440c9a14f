/*
 * Holds the password reset screen's two display flags, both defaulting to false. It converts them
 * to and from a Bundle or a SavedStateHandle using the keys ShowBottomNav and ShowToolBar. The
 * readers use false for any absent key, so fromBundle(Bundle()) equals
 * PasswordResetFragmentArgs().
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PasswordResetFragmentArgs(
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordResetFragmentArgs {
      // Sets the class loader before any read so the Bundle unpacks with this app's classes.
      bundle.classLoader = PasswordResetFragmentArgs::class.java.classLoader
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
        __ShowToolBar = false
      }
      return PasswordResetFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordResetFragmentArgs {
      // Values come back untyped and nullable. A key that is present with null throws
      // IllegalArgumentException, while a missing key gives false.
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
      // Both values are non-null here, since each null path has already thrown.
      return PasswordResetFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }
  }
}
