/*
 * Fetches the repayment schedule of one loan on demand and exposes it, with error and loading
 * state, as LiveData obtained from the repository's getter methods.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleBody
import com.belvonor.lokash.data.source.repository.LoanRepaymentScheduleRepository
import javax.inject.Inject

class LoanRepaymentScheduleViewModel @Inject constructor(private val repository: LoanRepaymentScheduleRepository) : ViewModel() {

    fun getLoanPaymentSchedule(loanId: Int) {
        repository.getLoanPaymentSchedule(loanId)
    }

    /**
     * These getters are called once, at construction; getLoanPaymentSchedule must be called with a
     * loanId before the schedule list gets data.
     */
    val repaymentSchedules: MutableLiveData<List<LoanRepaymentScheduleBody>> = repository.getRepaymentSchedules()
    val error: MutableLiveData<String> = repository.getError()
    val loading: MutableLiveData<Int> = repository.getLoading()
}
