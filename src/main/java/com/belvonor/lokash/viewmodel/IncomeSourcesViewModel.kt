/*
 * Requests income source options from the repository on creation and republishes its list, error
 * and loading LiveData for the UI to observe.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.IncomeSourcesRepository
import javax.inject.Inject

class IncomeSourcesViewModel @Inject constructor(private val repository: IncomeSourcesRepository) : ViewModel() {

    init {
        refreshIncomeSources()
    }

    fun refreshIncomeSources() {
         repository.refreshIncomeSources()
    }
    /**
     * Each field is read from the repository once at construction, so observers see whatever that
     * repository object publishes.
     */
    val incomeSources: MutableLiveData<List<String>> = repository.incomeSources
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
