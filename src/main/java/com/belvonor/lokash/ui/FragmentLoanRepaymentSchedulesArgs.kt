/*
 * Holds the arguments for the loan repayment schedules screen: a loan id and two flags for the
 * bottom navigation and the toolbar. toBundle and toSavedStateHandle write the values under fixed
 * string keys. fromBundle and fromSavedStateHandle read them back, substituting the defaults 0,
 * false and true for any absent key. Because those defaults match the constructor's, a round trip
 * through either form returns an equal object. The SavedStateHandle reader rejects a key that is
 * present but holds null; the Bundle reader has no such check.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay in step with the fallback values in both readers, or missing keys would
 * produce different arguments depending on the path.
 */
public data class FragmentLoanRepaymentSchedulesArgs(
  public val loanId: Int = 0,
  public val ShowBottomNav: Boolean = false,
  public val ShowToolBar: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("loanId", this.loanId)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loanId", this.loanId)
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentLoanRepaymentSchedulesArgs {
      // Sets this class's class loader on the bundle before any value is read from it.
      bundle.setClassLoader(FragmentLoanRepaymentSchedulesArgs::class.java.classLoader)
      val __loanId : Int
      // A missing key falls back to the default; for example, an empty bundle gives loanId 0,
      // ShowBottomNav false and ShowToolBar true.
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
      return FragmentLoanRepaymentSchedulesArgs(__loanId, __ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentLoanRepaymentSchedulesArgs {
      // This is declared nullable because reading the handle can return null, which lets the
      // present-but-null case be detected and rejected instead of defaulted.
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
        // An absent key yields true here, the same as the constructor default, so the toolbar
        // shows unless the flag is explicitly false.
        __ShowToolBar = true
      }
      return FragmentLoanRepaymentSchedulesArgs(__loanId, __ShowBottomNav, __ShowToolBar)
    }
  }
}
