/*
 * Asks the repository to calculate a loan offer for a chosen product, amount and repayment period,
 * and exposes the resulting CalculateLoanOfferResponseBody together with error and loading
 * LiveData.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loan.response.CalculateLoanOfferResponseBody
import com.belvonor.lokash.data.source.repository.LoanOfferCalculationRepository
import javax.inject.Inject

class LoanOfferCalculationViewModel @Inject constructor(private val repository: LoanOfferCalculationRepository) : ViewModel() {

    /**
     * Nothing runs at construction, so a caller must invoke this before loanOffer receives a
     * value; each call passes its three inputs straight to the repository.
     */
    fun calculateLoanOffer(loanProductId: Int, amount: String, repaymentPeriod: Int) {
        repository.calculateLoanOffer(loanProductId, amount, repaymentPeriod)
    }

    val loanOffer: MutableLiveData<CalculateLoanOfferResponseBody> = repository.loanOffer
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
