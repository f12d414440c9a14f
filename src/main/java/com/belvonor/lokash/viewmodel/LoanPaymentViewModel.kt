/*
 * Fetches the payments of one loan on demand and exposes the repository's payment list, error and
 * loading LiveData.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponseBody
import com.belvonor.lokash.data.source.repository.LoanPaymentsRepository
import javax.inject.Inject

class LoanPaymentViewModel @Inject constructor(private val repository: LoanPaymentsRepository) : ViewModel() {

    /**
     * No fetch happens at construction because a loanId is needed; results of every call are
     * observed through the same loanPayments field.
     */
    fun getLoanPayments(loanId: Int) {
        repository.getLoanPayments(loanId)
    }

    val loanPayments: MutableLiveData<List<LoanPaymentsResponseBody>> = repository.loanPayments
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
