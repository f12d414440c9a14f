/*
 * Builds the navigation action that leaves the notifications destination, packing one
 * notification's fields and the two display flags into its arguments. The action type is private,
 * so callers reach it only through the companion factory and see a plain NavDirections. Strings
 * default to "-" and the flags default to the same values that FragmentNotificationsArgs falls
 * back to.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvonor.lokash.R

class FragmentNotificationsDirections private constructor() {
    private data class ActionFragmentNotificationsToFragmentNotification(
        val notificationId: String = "-",
        val title: String = "-",
        val message: String = "-",
        val time: String = "-",
        val isRead: Boolean = false,
        val ShowBottomNav: Boolean = false,
        val ShowToolBar: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentNotifications_to_fragmentNotification

        /**
         * The bundle is rebuilt on each access and writes every key, defaults included, so the
         * destination receives all seven values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notificationId", this.notificationId)
                result.putString("title", this.title)
                result.putString("message", this.message)
                result.putString("time", this.time)
                result.putBoolean("isRead", this.isRead)
                result.putBoolean("ShowBottomNav", this.ShowBottomNav)
                result.putBoolean("ShowToolBar", this.ShowToolBar)
                return result
            }
    }

    companion object {
        /**
         * Callers may pass only the fields they have; an omitted string arrives as "-", never null
         * or empty.
         */
        fun actionFragmentNotificationsToFragmentNotification(
            notificationId: String = "-",
            title: String = "-",
            message: String = "-",
            time: String = "-",
            isRead: Boolean = false,
            ShowBottomNav: Boolean = false,
            ShowToolBar: Boolean = true
        ): NavDirections = ActionFragmentNotificationsToFragmentNotification(
                notificationId, title, message, time, isRead, ShowBottomNav, ShowToolBar
        )
    }
}
