/*
 * Asks the repository to log out and republishes its response message, error and loading state
 * under shorter names.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.LogoutRepository
import javax.inject.Inject

class LogoutViewModel @Inject constructor(private val repository: LogoutRepository) : ViewModel() {

    fun logout() {
        repository.logout()
    }

    /**
     * The repository's responseMessage is exposed here as message.
     */
    val message = repository.responseMessage
    val error = repository.error
    val loading = repository.loading
}
