package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.nextofkin.reponse.NextOfKinResponseBody
import com.belvonor.lokash.data.source.repository.GetNextOfKinRepository
import javax.inject.Inject

class GetNextOfKinViewModel @Inject constructor(
    private val repository: GetNextOfKinRepository
) : ViewModel() {

    /**
     * Loading starts on construction; call getNextOfKin again to reload.
     */
    init {
        getNextOfKin()
    }

    /**
     * Result, failure text and loading state all arrive through these fields.
     */
    val nextOfKin: MutableLiveData<NextOfKinResponseBody> = repository.nextOfKin
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    fun getNextOfKin() {
        repository.getNextOfKin()
    }
}
