/*
 * Lists loan products as cards showing name, description, amount range, tenure range, interest
 * rate and late-fee penalty. A tap on a card opens the loan application screen. Binding formats
 * each field through Util helpers and string resources, using the context stored in
 * onCreateViewHolder, so a holder must be created before it is bound; RecyclerView always creates
 * one first. The tap passes the product's fields to the next screen as navigation arguments, and
 * the list itself is only read, never changed.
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
import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponseBody
import com.belvonor.lokash.ui.LoanProductsFragmentDirections
import com.belvonor.lokash.util.Util

import java.util.ArrayList

class LoanProductAdapter(
    private val loanProduct: ArrayList<LoanProductsResponseBody>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from the parent view in onCreateViewHolder and read in configureViewHolderEvents to
     * resolve resource strings.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.item_loan_product, viewGroup, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever returns an EventViewHolder.
        configureViewHolderEvents(viewHolder as EventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return loanProduct.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val body = loanProduct[position]
        viewHolder.tvLoanProductName.text = body.name
        viewHolder.tvLoanProductDescription.text = body.description
        // Amounts pass through Util.getLongStringFromDoubleString before the ksh_ format is
        // applied, while the click handler below passes the unconverted minimumAmount and
        // maximumAmount values.
        viewHolder.tvMinimumAmount.text = context.resources.getString(
            R.string.ksh_,
            Util.getLongStringFromDoubleString(body.minimumAmount)
        )
        viewHolder.tvMaximumAmount.text = context.resources.getString(
            R.string.ksh_,
            Util.getLongStringFromDoubleString(body.maximumAmount)
        )
        // Minimum and maximum tenure are both built with the same sentence-cased tenureType,
        // because a product has only one tenureType.
        viewHolder.tvMinimumTenure.text =
            Util.getTenure(body.minimumTenure, Util.getSentenceCase(body.tenureType))
        viewHolder.tvMaximumTenure.text =
            Util.getTenure(body.maximumTenure, Util.getSentenceCase(body.tenureType))
        viewHolder.tvInterestRate.text = context.resources.getString(R.string.perc, body.interestRate)
        // The perc_ format takes two arguments: the penalty value and the sentence-cased
        // penaltyApplication.
        viewHolder.tvLateFeePenalty.text = context.resources.getString(
            R.string.perc_,
            body.lateFeePenalty, Util.getSentenceCase(body.penaltyApplication)
        )

        // The action carries eleven product fields as positional arguments, in the order the
        // generated direction method declares them. Adding, removing or reordering a navigation
        // argument means updating this call to match.
        viewHolder.cvLoanProduct.setOnClickListener { view ->
            val action =
                LoanProductsFragmentDirections.actionLoansProductsFragmentToLoanApplicationFragment(
                    body.id,
                    body.name,
                    body.description,
                    body.minimumAmount,
                    body.maximumAmount,
                    body.minimumTenure,
                    body.maximumTenure,
                    body.tenureType,
                    body.interestRate,
                    body.lateFeePenalty,
                    body.penaltyApplication
                )
            Navigation.findNavController(view)
                .navigate(action, Util.navOptions())
        }
    }

    private class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLoanProductName: TextView = itemView.findViewById(R.id.tvLoanProductName)
        var tvLoanProductDescription: TextView = itemView.findViewById(R.id.tvLoanProductDescription)
        var tvMinimumAmount: TextView = itemView.findViewById(R.id.tvMinimumAmount)
        var tvMaximumAmount: TextView = itemView.findViewById(R.id.tvMaximumAmount)
        var tvMinimumTenure: TextView = itemView.findViewById(R.id.tvMinimumTenure)
        var tvMaximumTenure: TextView = itemView.findViewById(R.id.tvMaximumTenure)
        var tvInterestRate: TextView = itemView.findViewById(R.id.tvInterestRate)
        var tvLateFeePenalty: TextView = itemView.findViewById(R.id.tvLateFeePenalty)
        var cvLoanProduct: CardView = itemView.findViewById(R.id.cvLoanProduct)
    }

}
