/*
 * Carries two navigation flags for the About screen: ShowBottomNav, which defaults to false, and
 * ShowToolBar, which defaults to true. It converts them to and from a Bundle or a SavedStateHandle
 * under the same string keys. The from methods fall back to the defaults when a key is absent, so
 * an empty Bundle yields FragmentAboutArgs(false, true).
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentAboutArgs(
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = true,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle and fromSavedStateHandle, or values
    // silently revert to defaults.
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentAboutArgs {
      bundle.setClassLoader(FragmentAboutArgs::class.java.classLoader)
      val __ShowBottomNav : Boolean
      if (bundle.containsKey("ShowBottomNav")) {
        __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
      } else {
        __ShowBottomNav = false
      }
      val __ShowToolBar : Boolean
      // getBoolean returns false for a missing key, so this check is what makes a missing
      // ShowToolBar default to true rather than false.
      if (bundle.containsKey("ShowToolBar")) {
        __ShowToolBar = bundle.getBoolean("ShowToolBar")
      } else {
        __ShowToolBar = true
      }
      return FragmentAboutArgs(__ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentAboutArgs {
      val __ShowBottomNav : Boolean?
      if (savedStateHandle.contains("ShowBottomNav")) {
        // A key that is present but holds null is rejected with IllegalArgumentException rather
        // than defaulted, unlike a missing key.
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
      return FragmentAboutArgs(__ShowBottomNav, __ShowToolBar)
    }
  }
}
