/*
 * Sends the phone number, received code and new password to the repository in one call, and
 * exposes its response message, error and loading holders for observers.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.ResetPinRepository
import javax.inject.Inject

class ResetPinViewModel @Inject constructor(
    private val repository: ResetPinRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun resetPin(phoneNumber: String, code: String, newPassword: String) {
        repository.resetPin(phoneNumber, code, newPassword)
    }
}
