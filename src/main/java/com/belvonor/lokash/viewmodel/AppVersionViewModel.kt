/*
 * Exposes the app-version, error and loading LiveData that the repository returns. It asks the
 * repository for a refresh on creation and again on each refreshAppVersion call.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.appversion.response.AppVersionResponseBody
import com.belvonor.lokash.data.source.repository.AppVersionRepository
import javax.inject.Inject

class AppVersionViewModel @Inject constructor(
    private val repository: AppVersionRepository
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the fields below are assigned. That works only because refreshAppVersion uses nothing but
     * the constructor's repository.
     */
    init {
        refreshAppVersion()
    }

    val appVersion: MutableLiveData<AppVersionResponseBody> = repository.getAppVersion()
    val error: MutableLiveData<String> = repository.getError()
    val loading: MutableLiveData<Int> = repository.getLoading()

    fun refreshAppVersion() {
        repository.refreshAppVersion()
    }
}
