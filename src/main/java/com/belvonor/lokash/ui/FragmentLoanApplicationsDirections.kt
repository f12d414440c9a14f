/*
 * Builds the action from the loan applications list to a single application's details. It packs
 * loanId and the two visibility flags into a NavDirections Bundle under the same keys that
 * FragmentLoanApplicationDetailsArgs reads back.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class FragmentLoanApplicationsDirections private constructor() {
    private data class ActionFragmentLoanApplicationsToFragmentLoanApplicationDetails(
        val loanId: Int = 0,
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_fragmentLoanApplications_to_fragmentLoanApplicationDetails

        /**
         * The key strings here must stay identical to those in
         * FragmentLoanApplicationDetailsArgs.fromBundle. Otherwise loanId would arrive as its
         * default of 0.
         */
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
         * If loanId is left out, it defaults to 0, which is the same value the details screen uses
         * when the key is missing.
         */
        fun actionFragmentLoanApplicationsToFragmentLoanApplicationDetails(
            loanId: Int = 0,
            ShowBottomNav: Boolean = false,
            ShowToolBar: Boolean = true
        ): NavDirections =
            ActionFragmentLoanApplicationsToFragmentLoanApplicationDetails(
                loanId = loanId,
                ShowBottomNav = ShowBottomNav,
                ShowToolBar = ShowToolBar
            )
    }
}
