/*
 * Loads nationality options on creation and exposes them with error and loading LiveData taken
 * from the repository.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.NationalitiesRepository
import javax.inject.Inject

class NationalitiesViewModel @Inject constructor(private val repository: NationalitiesRepository) : ViewModel() {

    init {
        refreshIncomeSources()
    }

    /**
     * refreshIncomeSources here calls the repository's refreshNationalities, so calling it again
     * reloads the nationalities list.
     */
    fun refreshIncomeSources() {
         repository.refreshNationalities()
    }

    val nationalities: MutableLiveData<List<String>> = repository.nationalities
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
