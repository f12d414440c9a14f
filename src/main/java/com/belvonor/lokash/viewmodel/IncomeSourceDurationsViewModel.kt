/*
 * Fetches income source duration options through the repository's getIncomeSourceDurations_2 as
 * soon as it is constructed and exposes the repository's LiveData for the list, error text and
 * loading state.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.IncomeSourceDurationsRepository
import javax.inject.Inject

class IncomeSourceDurationsViewModel @Inject constructor(private val repository: IncomeSourceDurationsRepository) : ViewModel() {

    init {
        getIncomeSourceDurations()
    }

    /**
     * Can be called again to re-fetch; results arrive only through the LiveData fields, never as a
     * return value.
     */
    fun getIncomeSourceDurations() {
        repository.getIncomeSourceDurations_2()
    }
    val incomeSourceDurations: MutableLiveData<List<String>> = repository.incomeSourceDurations
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
