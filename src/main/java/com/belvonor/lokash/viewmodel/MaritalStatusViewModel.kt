/*
 * Loads marital status options on creation and exposes them with error and loading LiveData taken
 * from the repository.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.MaritalStatusRepository
import javax.inject.Inject

class MaritalStatusViewModel @Inject constructor(private val repository: MaritalStatusRepository) : ViewModel() {

    init {
        refreshIncomeSources()
    }

    /**
     * refreshIncomeSources here calls the repository's refreshMaritalStatus, so calling it again
     * reloads the maritalStatus list.
     */
    fun refreshIncomeSources() {
         repository.refreshMaritalStatus()
    }

    val maritalStatus: MutableLiveData<List<String>> = repository.maritalStatus
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
