/*
 * Fetches income frequencies on creation and exposes the list together with error and loading
 * LiveData from the repository.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.IncomeFrequencyRepository
import javax.inject.Inject

class IncomeFrequencyViewModel @Inject constructor(
    private val repository: IncomeFrequencyRepository
) : ViewModel() {

    /**
     * Runs before the fields below are assigned because Kotlin initializes in declaration order.
     * It works because the refresh uses only the constructor's repository.
     */
    init {
        refreshIncomeFrequencies()
    }

    val incomeFrequencies: MutableLiveData<List<String>> = repository.incomeFrequencies
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    fun refreshIncomeFrequencies() {
        repository.refreshIncomeFrequencies()
    }
}
