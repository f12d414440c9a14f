/*
 * Holds the profile screen's two display flags, which default to true, unlike the other argument
 * classes. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * ShowBottomNav and ShowToolBar. Every reader repeats the true default, so fromBundle(Bundle())
 * gives ProfileFragmentArgs(true, true).
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
  val ShowBottomNav: Boolean = true,
  val ShowToolBar: Boolean = true,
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
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Sets the class loader first so the Bundle's contents unmarshal with this app's classes.
      bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
      val __ShowBottomNav : Boolean
      if (bundle.containsKey("ShowBottomNav")) {
        __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
      } else {
        // A missing key means true here. If the constructor default changes, this branch and the
        // matching SavedStateHandle branches must change with it.
        __ShowBottomNav = true
      }
      val __ShowToolBar : Boolean
      if (bundle.containsKey("ShowToolBar")) {
        __ShowToolBar = bundle.getBoolean("ShowToolBar")
      } else {
        __ShowToolBar = true
      }
      return ProfileFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
      val __ShowBottomNav : Boolean?
      if (savedStateHandle.contains("ShowBottomNav")) {
        __ShowBottomNav = savedStateHandle["ShowBottomNav"]
        // A stored null throws instead of falling back to true, so only an absent key gets the
        // default.
        if (__ShowBottomNav == null) {
          throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
        }
      } else {
        __ShowBottomNav = true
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
      return ProfileFragmentArgs(__ShowBottomNav, __ShowToolBar)
    }
  }
}
