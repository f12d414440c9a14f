/*
 * Builds the NavDirections for the three destinations reachable from loan details: pay loan,
 * repayment schedules and loan payments. Callers use only the companion factory functions. Each
 * returns a private data class that pairs a fixed action id from R with an arguments Bundle. That
 * Bundle is rebuilt from the fields every time arguments is read. Because these are data classes,
 * two directions with equal fields compare equal.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class FragmentLoanDetailsDirections private constructor() {
  /**
   * Pay loan also carries the loan's display values as strings. Each defaults to "-", so any value
   * the caller leaves out arrives as that placeholder.
   */
  private data class ActionFragmentLoanDetailsToFragmentPayLoan(
    val loanId: Int = 0,
    val loanName: String = "-",
    val loanAmount: String = "-",
    val outstandingAmount: String = "-",
    val amountDue: String = "-",
    val loanInterest: String = "-",
    val loanDueDate: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true,
  ) : NavDirections {
    /**
     * The action id is fixed for each class. Navigation looks it up in the graph to find the
     * destination.
     */
    override val actionId: Int = R.id.action_fragmentLoanDetails_to_fragmentPayLoan

    /**
     * Each read builds a new Bundle. The keys are the argument names, so the receiving screen must
     * read these exact strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("loanId", this.loanId)
        result.putString("loanName", this.loanName)
        result.putString("loanAmount", this.loanAmount)
        result.putString("outstandingAmount", this.outstandingAmount)
        result.putString("amountDue", this.amountDue)
        result.putString("loanInterest", this.loanInterest)
        result.putString("loanDueDate", this.loanDueDate)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }

  /**
   * Carries the same three keys and defaults as FragmentLoanDetailsArgs.
   */
  private data class ActionFragmentLoanDetailsToFragmentLoanRepaymentSchedules(
    val loanId: Int = 0,
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentLoanDetails_to_fragmentLoanRepaymentSchedules

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("loanId", this.loanId)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }

  private data class ActionFragmentLoanDetailsToFragmentLoanPayments(
    val loanId: Int = 0,
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentLoanDetails_to_fragmentLoanPayments

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("loanId", this.loanId)
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }

  companion object {
    /**
     * Every parameter has a default. For example,
     * actionFragmentLoanDetailsToFragmentPayLoan(loanId = 7) yields loanId 7, six "-" strings,
     * ShowBottomNav false and ShowToolBar true.
     */
    fun actionFragmentLoanDetailsToFragmentPayLoan(
      loanId: Int = 0,
      loanName: String = "-",
      loanAmount: String = "-",
      outstandingAmount: String = "-",
      amountDue: String = "-",
      loanInterest: String = "-",
      loanDueDate: String = "-",
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = true,
    ): NavDirections = ActionFragmentLoanDetailsToFragmentPayLoan(
        loanId,
        loanName,
        loanAmount,
        outstandingAmount,
        amountDue,
        loanInterest,
        loanDueDate,
        ShowBottomNav,
        ShowToolBar
    )

    fun actionFragmentLoanDetailsToFragmentLoanRepaymentSchedules(
      loanId: Int = 0,
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = true,
    ): NavDirections = ActionFragmentLoanDetailsToFragmentLoanRepaymentSchedules(
        loanId,
        ShowBottomNav,
        ShowToolBar
    )

    /**
     * The return type is the NavDirections interface, so the private class never leaks to callers.
     */
    fun actionFragmentLoanDetailsToFragmentLoanPayments(
      loanId: Int = 0,
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = true,
    ): NavDirections = ActionFragmentLoanDetailsToFragmentLoanPayments(loanId, ShowBottomNav,
        ShowToolBar)
  }
}
