/*
 * Passes notification requests from the screen to the injected repository and republishes the
 * repository's result, error and loading holders, one trio per operation: fetch, mark some or all
 * as read, and delete some or all. Each holder is read once when the ViewModel is built, so
 * observers watch the repository's own objects for whatever follows the matching call.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.NotificationsRepository
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val repository: NotificationsRepository
) : ViewModel() {

    /**
     * These references are taken at construction; if the repository later replaced these objects
     * with new ones, this ViewModel would keep the old ones.
     */
    val notifications = repository.notifications
    val notificationsError = repository.notificationsError
    val notificationsLoading = repository.notificationsLoading

    val readMultipleNotificationsResponse = repository.readMultipleNotificationsResponse
    val readMultipleNotificationsError = repository.readMultipleNotificationsError
    val readMultipleNotificationsLoading = repository.readMultipleNotificationsLoading

    fun fetchNotifications() {
        repository.getNotifications()
    }

    val readAllNotificationsResponse = repository.readAllNotificationsResponse
    val readAllNotificationsError = repository.readAllNotificationsError
    val readAllNotificationsLoading = repository.readAllNotificationsLoading

    /**
     * The id list is handed over unchanged, and an empty list is not filtered out here.
     */
    fun readMultipleNotifications(notificationIds: ArrayList<String>) {
        repository.readMultipleNotifications(notificationIds)
    }

    fun readAllNotifications(userId: Int) {
        repository.readAllNotifications(userId)
    }

    val deleteAllNotificationsResponse = repository.deleteAllNotificationsResponse
    val deleteAllNotificationsError = repository.deleteAllNotificationsError
    val deleteAllNotificationsLoading = repository.deleteAllNotificationsLoading

    fun deleteAllNotifications() {
        repository.deleteAllNotifications()
    }
    val deleteMultipleNotificationsResponse =
        repository.deleteMultipleNotificationsResponse

    val deleteMultipleNotificationsError = repository.deleteMultipleNotificationsError
    val deleteMultipleNotificationsLoading = repository.deleteMultipleNotificationsLoading

    fun deleteMultipleNotifications(notificationIds: ArrayList<String>) {
        repository.deleteMultipleNotifications(notificationIds)
    }
}
