/*
 * Forwards a phone number to the repository to request a verification code, and exposes the
 * repository's response message, error and loading holders, read once at construction.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.RequestVerificationCodeRepository
import javax.inject.Inject

class RequestVerificationCodeViewModel @Inject constructor(
    private val repository: RequestVerificationCodeRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun requestVerificationCode(phoneNumber: String) {
        repository.requestVerificationCode(phoneNumber)
    }
}
