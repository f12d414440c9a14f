/*
 * Starts loading relationships as soon as it is built and exposes the repository's list, error
 * text and integer loading holders.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.RelationshipRepository
import javax.inject.Inject

class RelationshipViewModel @Inject constructor(
    private val repository: RelationshipRepository
) : ViewModel() {

    val relationships: MutableLiveData<List<String>>
    val error: MutableLiveData<String>
    val loading: MutableLiveData<Int>

    /**
     * The fetch runs before the three fields are read, so they take whatever holders the
     * repository has once getRelationships returns.
     */
    init {
        fetchRelationships()
        relationships = repository.relationships
        error = repository.error
        loading = repository.loading
    }

    fun fetchRelationships() {
        repository.getRelationships()
    }
}
