/*
 * Builds the navigation action from the loan purpose screen to the add-guarantor screen, carrying
 * the loan application fields as arguments. The companion factory wraps its parameters in a
 * private data class that implements NavDirections. The navigation component reads the action id
 * and argument Bundle from that object. Each value goes into the Bundle under a key equal to its
 * parameter name, so the destination must read those same keys.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

/**
 * The private constructor means the outer class is never instantiated; it only hosts the companion
 * factory.
 */
class FragmentLoanPurposeDirections private constructor() {
    /**
     * Being private, callers see only NavDirections; as a data class, two actions built with the
     * same arguments compare equal.
     */
    private data class ActionLoanPurposeFragmentToAddGuarantorFragment(
        public val loanProductId: Int = 0,
        public val amount: String = "0",
        public val purpose: String = "-",
        public val repaymentPeriod: String = "-",
        public val sourceOfRepayment: String = "-",
        public val hasExistingLoans: Boolean = false,
        public val existingLoansAmount: String? = "0",
        public val ShowBottomNav: Boolean = false,
        public val ShowToolBar: Boolean = true,
    ) : NavDirections {
        override public val actionId: Int = R.id.action_loanPurposeFragment_to_addGuarantorFragment
        /**
         * The getter builds a new Bundle on every read, with keys spelled exactly as the
         * properties, including the capitalised ShowBottomNav and ShowToolBar.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("loanProductId", this.loanProductId)
                result.putString("amount", this.amount)
                result.putString("purpose", this.purpose)
                result.putString("repaymentPeriod", this.repaymentPeriod)
                result.putString("sourceOfRepayment", this.sourceOfRepayment)
                result.putBoolean("hasExistingLoans", this.hasExistingLoans)
                // This is the only nullable argument; a null value is still stored under its key
                // rather than omitted.
                result.putString("existingLoansAmount", this.existingLoansAmount)
                result.putBoolean("ShowBottomNav", this.ShowBottomNav)
                result.putBoolean("ShowToolBar", this.ShowToolBar)
                return result
            }
    }

    public companion object {
        /**
         * Every parameter has a default, so passing only loanProductId = 5 yields amount "0",
         * purpose "-", hasExistingLoans false and ShowToolBar true.
         */
        public fun actionLoanPurposeFragmentToAddGuarantorFragment(
            loanProductId: Int = 0,
            amount: String = "0",
            purpose: String = "-",
            repaymentPeriod: String = "-",
            sourceOfRepayment: String = "-",
            hasExistingLoans: Boolean = false,
            existingLoansAmount: String? = "0",
            ShowBottomNav: Boolean = false,
            ShowToolBar: Boolean = true,
        ): NavDirections = ActionLoanPurposeFragmentToAddGuarantorFragment(
            loanProductId,
                        amount,
                        purpose,
                                    repaymentPeriod,
                                    sourceOfRepayment,
                                    hasExistingLoans,
                                                existingLoansAmount,
                                                ShowBottomNav,
                            ShowToolBar
        )
    }
}
