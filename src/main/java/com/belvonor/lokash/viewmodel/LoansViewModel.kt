/*
 * Loads loans through the repository when created and exposes the list of LoanResponseBody items
 * with error and loading LiveData; getLoans can be called again to reload.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loan.response.LoanResponseBody
import com.belvonor.lokash.data.source.repository.LoanRepository
import javax.inject.Inject

class LoansViewModel @Inject constructor(private val repository: LoanRepository) : ViewModel() {

    init {
        getLoans()
    }

    fun getLoans() {
        repository.getLoans()
    }
    /**
     * Assigned after init, so the repository call has already been made when these fields are
     * read.
     */
    val loans: MutableLiveData<List<LoanResponseBody>> = repository.loans
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
