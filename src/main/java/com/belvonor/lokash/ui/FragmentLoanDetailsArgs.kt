/*
 * Holds the three arguments for the loan details screen and converts them to and from a Bundle or
 * a SavedStateHandle. Both conversions use the same string keys, so what toBundle or
 * toSavedStateHandle writes is read back by the matching from function. A missing key falls back
 * to the constructor default: 0, false or true. The SavedStateHandle path differs from the Bundle
 * path in one respect: a key that is present but holds null is rejected with
 * IllegalArgumentException instead of being defaulted.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentLoanDetailsArgs(
  val loanId: Int = 0,
  val ShowBottomNav: Boolean = false,
  val ShowToolBar: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("loanId", this.loanId)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loanId", this.loanId)
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentLoanDetailsArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = FragmentLoanDetailsArgs::class.java.classLoader
      val __loanId : Int
      // The containsKey check tells an absent key apart from a stored value. For example, a Bundle
      // holding only "ShowToolBar" = false yields (0, false, false).
      if (bundle.containsKey("loanId")) {
        __loanId = bundle.getInt("loanId")
      } else {
        __loanId = 0
      }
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
        __ShowToolBar = true
      }
      return FragmentLoanDetailsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentLoanDetailsArgs {
      // This is nullable because SavedStateHandle lookups can return null. A null stored under a
      // present key throws, while an absent key takes the default.
      val __loanId : Int?
      if (savedStateHandle.contains("loanId")) {
        __loanId = savedStateHandle["loanId"]
        if (__loanId == null) {
          throw IllegalArgumentException("Argument \"loanId\" of type integer does not support null values")
        }
      } else {
        __loanId = 0
      }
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
        // These fallbacks repeat the constructor defaults, so a missing key and an omitted
        // constructor argument give the same result.
        __ShowToolBar = true
      }
      return FragmentLoanDetailsArgs(__loanId, __ShowBottomNav, __ShowToolBar)
    }
  }
}
