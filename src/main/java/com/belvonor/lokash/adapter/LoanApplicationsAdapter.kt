/*
 * Lists loan applications as cards showing product name and description, purpose, amount and
 * status. A tap on a card navigates to the details screen for that application's id.
 * onCreateViewHolder stores the parent's context, which binding later needs to format the amount,
 * so binding relies on RecyclerView creating a holder before it binds one. The list is held by
 * reference and is never changed here.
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
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanApplicationResponseBody
import com.belvonor.lokash.ui.FragmentLoanApplicationsDirections
import com.belvonor.lokash.util.Util

import java.util.ArrayList

class LoanApplicationsAdapter(
    private val loanApplications: ArrayList<SingleLoanApplicationResponseBody>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every onCreateViewHolder call and read only while binding, to look up string
     * resources.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.item_loan_application, viewGroup, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever returns an EventViewHolder.
        configureViewHolderEvents(viewHolder as EventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return loanApplications.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val body = loanApplications[position]

        // Every application must carry a loanProduct: a null one throws a NullPointerException at
        // the !! while the row binds.
        viewHolder.tvName.text = body.loanProduct!!.name
        viewHolder.tvDescription.text = body.loanProduct!!.description
        viewHolder.tvPurpose.text = body.purpose
        // The ksh_ resource is used as a format string and filled with the raw amount value.
        viewHolder.tvAmount.text = context.resources.getString(R.string.ksh_, body.amount)
        viewHolder.tvStatus.text = body.status

        // Only the application id is passed as the navigation argument, and the clicked view is
        // used to find the NavController.
        viewHolder.cvLoanApplication.setOnClickListener { view ->
            val action =
                FragmentLoanApplicationsDirections.actionFragmentLoanApplicationsToFragmentLoanApplicationDetails(
                    body.id
                )
            Navigation.findNavController(view)
                .navigate(action, Util.navOptions())
        }
    }

    private class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var tvPurpose: TextView = itemView.findViewById(R.id.tvPurpose)
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        var cvLoanApplication: CardView = itemView.findViewById(R.id.cvLoanApplication)
    }

}
