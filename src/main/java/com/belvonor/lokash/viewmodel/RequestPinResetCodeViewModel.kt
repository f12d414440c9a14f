/*
 * Forwards a phone number to the repository to request a PIN reset code, and exposes the
 * repository's response message, error and loading holders, read once at construction.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.RequestPinResetCodeRepository
import javax.inject.Inject

class RequestPinResetCodeViewModel @Inject constructor(
    private val repository: RequestPinResetCodeRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun requestPinResetCode(phoneNumber: String) {
        repository.requestPinResetCode(phoneNumber)
    }
}
