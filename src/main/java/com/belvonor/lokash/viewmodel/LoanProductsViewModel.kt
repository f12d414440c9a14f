/*
 * Loads the available loan products when created and exposes them with error and loading state;
 * error and loading come from repository getter methods rather than properties.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponseBody
import com.belvonor.lokash.data.source.repository.LoanProductsRepository
import javax.inject.Inject

class LoanProductsViewModel @Inject constructor(private val repository: LoanProductsRepository) : ViewModel() {

    init {
        getLoanProducts()
    }

    fun getLoanProducts() {
        repository.getLoanProducts()
    }
    /**
     * Read after the init fetch has been requested, since initializers run in declaration order.
     */
    val loanProducts: MutableLiveData<List<LoanProductsResponseBody>> = repository.loanProducts
    val error: MutableLiveData<String> = repository.getError()
    val loading: MutableLiveData<Int> = repository.getLoading()
}
