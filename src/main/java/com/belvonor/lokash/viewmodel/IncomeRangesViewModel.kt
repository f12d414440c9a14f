/*
 * Requests income range options from the repository when created and exposes the repository's
 * list, error and loading LiveData, so the repository does the fetching and this class only
 * forwards it.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.IncomeRangesRepository
import javax.inject.Inject

class IncomeRangesViewModel @Inject constructor(private val repository: IncomeRangesRepository) : ViewModel() {

    /**
     * This runs before the property initializers below, since Kotlin initializes in declaration
     * order.
     */
    init {
        refreshIncomeRanges()
    }

    fun refreshIncomeRanges() {
         repository.refreshIncomeRanges()
    }
    val incomeRanges: MutableLiveData<List<String>> = repository.incomeRanges
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading
}
