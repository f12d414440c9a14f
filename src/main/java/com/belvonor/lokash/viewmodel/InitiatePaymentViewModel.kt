/*
 * Starts a payment for a loan through the repository and exposes two message streams, one for the
 * response to starting the payment and one for the callback message, plus error and loading state.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.InitiatePaymentRepository
import javax.inject.Inject

class InitiatePaymentViewModel @Inject constructor(private val repository: InitiatePaymentRepository) : ViewModel() {

    /**
     * Nothing is requested at construction; amount stays a string and is passed on without
     * parsing.
     */
    fun initiatePayment(loanId: Int, amount: String, phoneNumber: String) {
        repository.initiatePayment(loanId, amount, phoneNumber)
    }

    val initPaymentResponseMessage: MutableLiveData<String> = repository.initPaymentResponseMessage

    val callbackResponseMessage: MutableLiveData<String> = repository.callbackResponseMessage

    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
