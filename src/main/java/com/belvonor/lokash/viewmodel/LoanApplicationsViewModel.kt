/*
 * Loads loan applications through the repository's getLoanApplications_2 when created and exposes
 * the repository's LiveData of SingleLoanApplicationResponseBody items, error text and loading
 * state.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanApplicationResponseBody
import com.belvonor.lokash.data.source.repository.LoanApplicationsRepository
import javax.inject.Inject

class LoanApplicationsViewModel @Inject constructor(private val repository: LoanApplicationsRepository) : ViewModel() {

    /**
     * Because this init block comes before the property declarations, the fetch is requested
     * before loanApplications, error and loading are assigned.
     */
    init {
        getLoanApplications()
    }

    fun getLoanApplications() {
        repository.getLoanApplications_2()
    }

    val loanApplications: MutableLiveData<List<SingleLoanApplicationResponseBody>> = repository.loanApplications
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
