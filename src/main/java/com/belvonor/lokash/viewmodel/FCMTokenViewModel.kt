/*
 * Exposes one action that asks the repository to add the FCM token. There is no LiveData here, so
 * callers get no result or error back from it.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.FCMTokenRepository
import javax.inject.Inject

class FCMTokenViewModel @Inject constructor(
    private val repository: FCMTokenRepository
) : ViewModel() {

    fun addFCMToken() {
        repository.addFCMToken()
    }
}
