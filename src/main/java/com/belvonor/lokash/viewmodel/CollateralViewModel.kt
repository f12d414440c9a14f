/*
 * Loads the collateral list from the repository on creation and exposes it together with error and
 * loading LiveData.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.CollateralRepository
import javax.inject.Inject

class CollateralViewModel @Inject constructor(
    private val repository: CollateralRepository
) : ViewModel() {

    /**
     * Runs before the fields below are assigned because of declaration order. It relies only on
     * the constructor's repository.
     */
    init {
        getCollaterals()
    }

    val collaterals: MutableLiveData<List<String>> = repository.collaterals
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    fun getCollaterals() {
        repository.getCollaterals()
    }
}
