package com.belvonor.lokash.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.notification.response.NotificationResponseBody
import com.belvonor.lokash.ui.FragmentNotificationsDirections
import com.belvonor.lokash.util.Util
import java.util.ArrayList

/**
 * One row per notification from the list given at construction, which the fragment changes in
 * place and then notifies. Unread rows (no read_at) show their title in bold.
 */
class AdapterNotifications(
    private val notifications: ArrayList<NotificationResponseBody>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventViewHolder(LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_notification,
            viewGroup,
            false
        ))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The adapter has a single view type, so every holder is an EventViewHolder.
        val eventViewHolder = viewHolder as EventViewHolder
        configureViewHolderEvents(eventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val body = notifications[position]
        val isRead = body.readAt != null
        val time = Util.parseDate(body.createdAt)

        viewHolder.tvTitle.text = body.title
        viewHolder.tvTitle.setTypeface(null, if (isRead) Typeface.NORMAL else Typeface.BOLD)
        viewHolder.tvMessage.text = body.message
        viewHolder.tvTime.text = time

        // Replaced on every bind, so a recycled row opens the notification it currently shows.
        // Missing values go as "-", the destination's marker for an unset string.
        viewHolder.cvNotification.setOnClickListener {
            val directions =
                FragmentNotificationsDirections.actionFragmentNotificationsToFragmentNotification(
                    notificationId = body.id ?: "-",
                    title = body.title ?: "-",
                    message = body.message ?: "-",
                    time = time,
                    isRead = isRead
                )
            Navigation.findNavController(activity, R.id.my_nav_host_fragment)
                .navigate(directions, Util.navOptions())
        }
    }

    private class EventViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var cvNotification: View = itemView.findViewById(R.id.cvNotification)
    }
}
