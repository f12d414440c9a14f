/*
 * Sends a phone number and password to the repository for login and exposes its response message,
 * login error and loading visibility.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.LoginRepository
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repository: LoginRepository)  : ViewModel() {

    fun login(phoneNumber: String, password: String) {
        repository.login(phoneNumber, password)
    }

    /**
     * Types are inferred from the repository properties; nothing is requested until login is
     * called.
     */
    val responseMessage = repository.responseMessage
    val loginError = repository.loginError
    val loadingVisibility = repository.loadingVisibility
}
