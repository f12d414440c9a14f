/*
 * Forwards a password change to the repository and exposes its response-message, error and loading
 * LiveData so the screen can show the outcome.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.ChangePasswordRepository
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val repository: ChangePasswordRepository
) : ViewModel() {

    val responseMessage: MutableLiveData<String> = repository.getResponseMessage()
    val error: MutableLiveData<String> = repository.getError()
    val loading: MutableLiveData<Int> = repository.getLoading()

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        // All three values go through exactly as typed. Comparing newPassword with
        // confirmNewPassword does not happen in this class, and the result comes back only through
        // the LiveData fields.
        repository.changePassword(currentPassword, newPassword, confirmNewPassword)
    }
}
