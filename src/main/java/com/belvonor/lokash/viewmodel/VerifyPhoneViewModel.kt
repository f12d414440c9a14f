/*
 * Sends a phone number and code to the repository for verification, and shows the UI the
 * repository's reply, error and loading LiveData objects.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.VerifyPhoneRepository
import javax.inject.Inject

class VerifyPhoneViewModel @Inject constructor(
    private val repository: VerifyPhoneRepository
):ViewModel() {

    val responseMessage: MutableLiveData<String> = repository.responseMessage
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    /**
     * Returns nothing, so callers learn the outcome by observing responseMessage, error and
     * loading.
     */
    fun verifyPhone(phoneNumber : String, code: String){
        repository.verifyPhone(phoneNumber, code)
    }
}
