/*
 * Each row is filled by configureViewHolderEvents, which onBindViewHolder calls with the holder
 * that onCreateViewHolder inflated from item_loan_payment. The payment at that position supplies
 * the holder's four TextViews. getItemCount and every bind read the constructor's list by
 * reference, not from a copy.
 */
package com.belvonor.lokash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponseBody
import com.belvonor.lokash.util.Util
import java.util.ArrayList

/**
 * Lists the payments made on a loan, one row each with amount, reference, method and date.
 */
class AdapterLoanPayments(private val loanPayments: ArrayList<LoanPaymentsResponseBody>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Because this is lateinit, reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for the amount's string resource; a holder is always created before one is bound.
        context = viewGroup.context
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params come from it.
        return EventViewHolder(LayoutInflater.from(context).inflate(
            R.layout.item_loan_payment,
            viewGroup,
            false
        ))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val eventViewHolder = viewHolder as EventViewHolder
        configureViewHolderEvents(eventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return loanPayments.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        // position lies in 0 until getItemCount(); an index past the list's current size throws
        // IndexOutOfBoundsException.
        val body = loanPayments[position]
        // The amount fills the format argument of the ksh_ string resource.
        viewHolder.tvAmount.text = context.resources.getString(R.string.ksh_, body.amount)
        viewHolder.tvReference.text = body.paymentReference
        viewHolder.tvMethod.text = body.paymentMethod
        viewHolder.tvDate.text = Util.parseDate(body.createdAt)
    }

    private class EventViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var tvReference: TextView = itemView.findViewById(R.id.tvReference)
        var tvMethod: TextView = itemView.findViewById(R.id.tvMethod)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }
}
