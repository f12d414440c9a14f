/*
 * Sends next-of-kin details to the repository for update and exposes its response message, error
 * and loading state.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.NextOfKinRepository
import javax.inject.Inject

class NextOfKinViewModel @Inject constructor(private val repository: NextOfKinRepository) : ViewModel() {

    /**
     * All seven values are strings passed in this order straight to the repository; no checks are
     * made here, and nothing runs until this is called.
     */
    fun updateNextOfKin(
        name: String,
        idNumber: String,
        nationality: String,
        relationship: String,
        occupation: String,
        phoneNumber: String,
        email: String
    ) {
        repository.updateNextOfKin(name, idNumber, nationality, relationship, occupation, phoneNumber, email)
    }

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading
}
