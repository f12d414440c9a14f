/*
 * Lists repayment schedule entries in a RecyclerView, with each row showing an amount formatted
 * through the ksh_ string and the entry's date text. The Context used for formatting is captured
 * in onCreateViewHolder, so it is already set before any bind reads it.
 */
package com.belvonor.lokash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleBody
import java.util.ArrayList

class RepaymentScheduleAdapter(private val repaymentSchedules: ArrayList<LoanRepaymentScheduleBody>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return EventViewHolder(LayoutInflater.from(context).inflate(
            R.layout.item_repayment_schedule,
            viewGroup,
            false
        ))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an EventViewHolder.
        val eventViewHolder = viewHolder as EventViewHolder
        configureViewHolderEvents(eventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return repaymentSchedules.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val body = repaymentSchedules[position]
        viewHolder.tvAmount.text = context.resources.getString(R.string.ksh_,
            body.amount
        )
        // The date string is shown exactly as received, with no parsing or reformatting.
        viewHolder.tvDate.text = body.date
    }

    /**
     * Finds both TextViews once per inflated row, so rebinding a recycled row only sets text.
     */
    private class EventViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }
}
