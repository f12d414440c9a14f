/*
 * Forwards settings changes to the repository and exposes its settings, error and loading holders.
 * One call sets the fingerprint and push-notification flags together, and two further calls each
 * send a single Long last-read value.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.UpdateUserSettingsRepository
import javax.inject.Inject

class UpdateUserSettingsViewModel @Inject constructor(
    private val repository: UpdateUserSettingsRepository
) : ViewModel() {

    val settings = repository.settings
    val error = repository.error
    val loading = repository.loading

    /**
     * Both flags are always sent together, so changing one setting means the caller must also pass
     * the current value of the other.
     */
    fun updateSettings(fingerPrintAuthentication: Boolean, optIntoPushNotifications: Boolean) {
        repository.updateSettings(
            fingerPrintAuthentication = fingerPrintAuthentication,
            optIntoPushNotifications = optIntoPushNotifications
        )
    }

    fun updateLastReadTopicNotification(lastReadTopicNotification: Long) {
        repository.updateLastReadTopicNotification(lastReadTopicNotification)
    }

    fun updateLastReadDeviceNotification(lastReadDeviceNotification: Long) {
        repository.updateLastReadDeviceNotification(lastReadDeviceNotification)
    }
}
