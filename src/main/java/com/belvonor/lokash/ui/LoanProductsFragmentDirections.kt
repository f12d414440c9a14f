/*
 * Builds the navigation action from the loan products screen to the loan application screen. The
 * companion factory takes thirteen values, each with a default ("-" for text, 0 for numbers, false
 * for ShowBottomNav, true for ShowToolBar). It wraps them in a private record, so callers see only
 * NavDirections. When navigation reads arguments, every value goes into a Bundle under a key equal
 * to its property name, and the receiving screen must read those exact keys.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

/**
 * The private constructor means no instance is ever made; only the companion factory is used.
 */
class LoanProductsFragmentDirections private constructor() {
  private data class ActionLoansProductsFragmentToLoanApplicationFragment(
    val loanProductId: Int = 0,
    val name: String = "-",
    val description: String = "-",
    val minimumAmount: String = "-",
    val maximumAmount: String = "-",
    val minimumTenure: Int = 0,
    val maximumTenure: Int = 0,
    val tenureType: String = "-",
    val interestRate: String = "-",
    val lateFeePenalty: String = "-",
    val penaltyApplication: String = "-",
    val ShowBottomNav: Boolean = false,
    val ShowToolBar: Boolean = true
  ) : NavDirections {
    /**
     * Fixed resource id; navigation matches it against the graph to find the destination.
     */
    override val actionId: Int = R.id.action_loansProductsFragment_to_loanApplicationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("loanProductId", this.loanProductId)
        result.putString("name", this.name)
        result.putString("description", this.description)
        // Amounts, rates and penalties travel as strings, so an omitted amount arrives as "-"
        // rather than a number.
        result.putString("minimumAmount", this.minimumAmount)
        result.putString("maximumAmount", this.maximumAmount)
        result.putInt("minimumTenure", this.minimumTenure)
        result.putInt("maximumTenure", this.maximumTenure)
        result.putString("tenureType", this.tenureType)
        result.putString("interestRate", this.interestRate)
        result.putString("lateFeePenalty", this.lateFeePenalty)
        result.putString("penaltyApplication", this.penaltyApplication)
        // This action defaults ShowBottomNav to false, while LoanProductsFragmentArgs defaults it
        // to true; the target gets false unless the caller passes true.
        result.putBoolean("ShowBottomNav", this.ShowBottomNav)
        result.putBoolean("ShowToolBar", this.ShowToolBar)
        return result
      }
  }

  companion object {
    fun actionLoansProductsFragmentToLoanApplicationFragment(
      loanProductId: Int = 0,
      name: String = "-",
      description: String = "-",
      minimumAmount: String = "-",
      maximumAmount: String = "-",
      minimumTenure: Int = 0,
      maximumTenure: Int = 0,
      tenureType: String = "-",
      interestRate: String = "-",
      lateFeePenalty: String = "-",
      penaltyApplication: String = "-",
      ShowBottomNav: Boolean = false,
      ShowToolBar: Boolean = true
    ): NavDirections = ActionLoansProductsFragmentToLoanApplicationFragment(loanProductId, name,
        description, minimumAmount, maximumAmount, minimumTenure, maximumTenure, tenureType,
        interestRate, lateFeePenalty, penaltyApplication, ShowBottomNav, ShowToolBar)
  }
}
