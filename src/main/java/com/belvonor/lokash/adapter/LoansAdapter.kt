/*
 * Shows a list of loan records in a RecyclerView, one card per LoanResponseBody, and opens the
 * loan details screen when a card is tapped. onCreateViewHolder inflates the item_loan row and
 * captures the parent's Context. configureViewHolderEvents later uses that Context to format
 * money, so binding relies on RecyclerView creating a holder before binding one.
 */
package com.belvonor.lokash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.response.LoanResponseBody
import com.belvonor.lokash.ui.FragmentLoansDirections
import com.belvonor.lokash.util.Util
import java.util.ArrayList

class LoansAdapter(private val loans: ArrayList<LoanResponseBody>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return EventViewHolder(LayoutInflater.from(context).inflate(
            R.layout.item_loan,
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
        return loans.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val body = loans[position]

        // Requires loanApplication and its loanProduct to be non-null; a null in either makes the
        // !! throw and the bind crash.
        viewHolder.tvName.text = body.loanApplication!!.loanProduct!!.name
        viewHolder.tvDescription.text = body.loanApplication!!.loanProduct!!.description
        viewHolder.tvPurpose.text = body.loanApplication!!.purpose

        // Amount and interest are both passed as the format argument of the same ksh_ string
        // resource.
        viewHolder.tvAmount.text = context.resources.getString(R.string.ksh_,
            body.amount
        )
        viewHolder.tvInterest.text = context.resources.getString(R.string.ksh_,
            body.interest
        )
        viewHolder.tvStatus.text = body.status

        // The listener is replaced on every bind, so a recycled card navigates with the id of the
        // loan it now shows, not one it showed earlier.
        viewHolder.cvLoan.setOnClickListener {
            val directions = FragmentLoansDirections.actionFragmentLoansToFragmentLoanDetails(body.id)
            Navigation.findNavController(it).navigate(directions, Util.navOptions())
        }
    }

    /**
     * Looks up each view once when the holder is created, so binds only assign text and listeners.
     */
    private class EventViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var tvPurpose: TextView = itemView.findViewById(R.id.tvPurpose)
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var tvInterest: TextView = itemView.findViewById(R.id.tvInterest)
        var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        var cvLoan: CardView = itemView.findViewById(R.id.cvLoan)
    }
}
