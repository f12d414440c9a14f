/*
 * Sends profile edits to the repository and exposes the resulting message, error and loading
 * LiveData.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.EditProfileRepository
import javax.inject.Inject

class EditUserProfileViewModel @Inject constructor(
    private val repository: EditProfileRepository
) : ViewModel() {

    val responseMessage: MutableLiveData<String> = repository.responseMessage
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    fun editProfile(
        firstName: String,
        lastName: String,
        gender: String,
        phoneNumber: String
    ) {
        // The four fields are passed through unchanged. No trimming or checking happens here, so
        // any validation must happen before this call or in the repository.
        repository.editProfile(firstName, lastName, gender, phoneNumber)
    }
}
