/*
 * Requests a single loan by integer id from the repository, and exposes its loan, error and
 * loading holders, read once when built.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.SingleLoanRepository
import javax.inject.Inject

class SingleLoanViewModel @Inject constructor(
    private val repository: SingleLoanRepository
) : ViewModel() {

    val loan = repository.loan
    val error = repository.error
    val loading = repository.loading

    fun getSingleLoan(loanId: Int) {
        repository.getSingleLoan(loanId = loanId)
    }
}
