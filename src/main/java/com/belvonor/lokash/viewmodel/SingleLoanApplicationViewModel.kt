/*
 * Requests one loan application by integer id from the repository, and exposes the repository's
 * application, error and loading holders so the outcome can be observed.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.SingleLoanApplicationRepository
import javax.inject.Inject

class SingleLoanApplicationViewModel @Inject constructor(
    private val repository: SingleLoanApplicationRepository
) : ViewModel() {


    val loanApplication = repository.loanApplication
    val error = repository.error
    val loading = repository.loading

    fun getSingleLoanApplication(loanId: Int) {
        repository.getSingleLoanApplication(loanId)
    }
}
