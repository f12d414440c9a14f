/*
 * Requests the education-level list on creation and exposes it together with error and loading
 * LiveData from the repository.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.EducationLevelsRepository
import javax.inject.Inject

class EducationLevelsViewModel @Inject constructor(
    private val repository: EducationLevelsRepository
) : ViewModel() {

    init {
        refreshAppVersion()
    }

    val educationLevels: MutableLiveData<List<String>> = repository.educationLevels
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    /**
     * Despite its name, this asks the repository only for education levels. The init block above
     * calls it before the fields are assigned.
     */
    fun refreshAppVersion() {
        repository.refreshEducationLevels()
    }
}
