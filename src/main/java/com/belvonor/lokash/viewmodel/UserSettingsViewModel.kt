/*
 * Exposes the settings, error text and loading state held by the repository to the UI, and passes
 * fetch requests to it, so the view model keeps no state of its own.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.settings.response.SettingsResponseBody
import com.belvonor.lokash.data.source.repository.UserSettingsRepository
import javax.inject.Inject

class UserSettingsViewModel  @Inject constructor(
    private val repository: UserSettingsRepository
): ViewModel() {
    /**
     * These fields hold the repository's own LiveData objects, so any value the repository posts
     * reaches observers of this view model.
     */
    val settings: MutableLiveData<SettingsResponseBody> = repository.settings
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading


    // Asks the repository to load the settings; results arrive through the LiveData above.
    fun fetchSettings(){
        repository.fetchSettings()
    }

}
