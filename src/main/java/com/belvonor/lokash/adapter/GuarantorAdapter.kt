/*
 * Shows a list of guarantors in a RecyclerView, one item_gurantor row each, and reports remove
 * taps to a shared view model instead of changing the list itself. The adapter keeps the list
 * reference it was given and never edits it. A tap only posts the guarantor's phone number to
 * removeGuarantor, so whoever owns the list must remove the entry and notify the adapter before
 * the row disappears.
 */
package com.belvonor.lokash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonor.lokash.R
import com.belvonor.lokash.data.model.Guarantor
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel

import java.util.ArrayList

class GuarantorAdapter(
    private val guarantors: ArrayList<Guarantor>,
    private val genPurposeViewModel: GeneralPurposeViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.item_gurantor, viewGroup, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever returns an EventViewHolder.
        configureViewHolderEvents(viewHolder as EventViewHolder, position)
    }

    override fun getItemCount(): Int {
        return guarantors.size
    }

    private fun configureViewHolderEvents(viewHolder: EventViewHolder, position: Int) {
        val guarantor = guarantors[position]

        viewHolder.tvCount.text = guarantor.count.toString()
        viewHolder.tvName.text = guarantor.name
        viewHolder.tvPhone.text = guarantor.phoneNumber
        // The listener captures the guarantor from this bind, and each bind replaces it, so a
        // recycled row reports the item it currently shows.
        viewHolder.btRemove.setOnClickListener {
            genPurposeViewModel.removeGuarantor.postValue(guarantor.phoneNumber)
        }
    }

    private class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCount: TextView = itemView.findViewById(R.id.tvCount)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        var btRemove: ImageButton = itemView.findViewById(R.id.btRemove)

    }

}
