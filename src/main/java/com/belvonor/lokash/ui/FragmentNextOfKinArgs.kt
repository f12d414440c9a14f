/*
 * Carries the two navigation flags for the next-of-kin screen and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods write both keys every time, and the from-methods
 * read the same key strings back. When a key is absent, the from-methods substitute the
 * constructor defaults: false for ShowBottomNav and true for ShowToolBar. A round trip therefore
 * returns an equal instance.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FragmentNextOfKinArgs(
  public val ShowBottomNav: Boolean = false,
  public val ShowToolBar: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentNextOfKinArgs {
      // The class loader is set before any read so the bundle is unparcelled with this class's
      // loader.
      bundle.setClassLoader(FragmentNextOfKinArgs::class.java.getClassLoader())
      val __ShowBottomNav : Boolean
      // An empty bundle yields ShowBottomNav false and ShowToolBar true, and a bundle holding only
      // ShowToolBar=false yields false and false.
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
      return FragmentNextOfKinArgs(__ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentNextOfKinArgs {
      // A key that is present but holds null throws, while an absent key falls back to the
      // default.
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
      return FragmentNextOfKinArgs(__ShowBottomNav, __ShowToolBar)
    }
  }
}
