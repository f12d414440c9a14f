/*
 * Offers one way to leave the loan application screen: a factory that packs a product id, an
 * amount, a repayment period and two visibility flags into a NavDirections for the loan purpose
 * screen. The concrete class is private, so callers only see the action id and an arguments
 * Bundle.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class FragmentLoanApplicationDirections private constructor() {
    /**
     * amount and repaymentPeriod travel as strings that default to "0". They are passed through as
     * given, with no parsing or validation.
     */
    private data class ActionLoanApplicationFragmentToLoanPurposeFragment(
        val loanProductId: Int = 0,
        val amount: String = "0",
        val repaymentPeriod: String = "0",
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_loanApplicationFragment_to_loanPurposeFragment

        /**
         * A new Bundle is built on every read of this property. Its keys must match the ones the
         * loan purpose screen reads its arguments by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("loanProductId", this.loanProductId)
                result.putString("amount", this.amount)
                result.putString("repaymentPeriod", this.repaymentPeriod)
                result.putBoolean("ShowBottomNav", this.ShowBottomNav)
                result.putBoolean("ShowToolBar", this.ShowToolBar)
                return result
            }
    }

    companion object {
        fun actionLoanApplicationFragmentToLoanPurposeFragment(
            loanProductId: Int = 0,
            amount: String = "0",
            repaymentPeriod: String = "0",
            ShowBottomNav: Boolean = false,
            ShowToolBar: Boolean = true
        ): NavDirections = ActionLoanApplicationFragmentToLoanPurposeFragment(
                loanProductId = loanProductId,
                amount = amount,
                repaymentPeriod = repaymentPeriod,
                ShowBottomNav = ShowBottomNav,
                ShowToolBar = ShowToolBar
            )
    }
}
