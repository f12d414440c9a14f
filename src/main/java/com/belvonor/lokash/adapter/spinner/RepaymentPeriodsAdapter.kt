/*
 * Shows a list of repayment-period strings in a Spinner. getView reuses the recycled row when
 * there is one and keeps its TextView in a ViewHolder stored in the row's tag. getDropDownView
 * inflates a new row on every call, sets its text, and gives it a minimum height. It also reads
 * the Spinner it was given, so the row at the current selection is drawn in the highlight colours.
 */
package com.belvonor.lokash.adapter.spinner

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvonor.lokash.R

class RepaymentPeriodsAdapter(
    private val activity: Activity,
    items: List<String>,
    spinner: Spinner
) : BaseAdapter(), SpinnerAdapter {

    val inflater: LayoutInflater = LayoutInflater.from(activity)
    private var itemList = items
    /**
     * Kept so getDropDownView can compare each row with the spinner's current
     * selectedItemPosition.
     */
    private var spinner = spinner

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    /**
     * The position is used as the id, so ids stay unique only within the current list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

     /**
      * Stored in each row's tag so a recycled row can skip findViewById.
      */
     class ViewHolder {
        var tv_title: TextView? = null
    }

     override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
         val holder: ViewHolder?

         return if (convertView == null) {
             holder = ViewHolder()
             val convertView1 =
                 LayoutInflater.from(parent.context)
                     .inflate(R.layout.item_spinner_view, parent, false)
             holder.tv_title = convertView1.findViewById(R.id.tv_title)
             convertView1.tag = holder
             convertView1
         } else {
             // The cast expects the tag that the other branch set; a recycled view with any other
             // tag throws ClassCastException.
             holder = convertView.tag as RepaymentPeriodsAdapter.ViewHolder
             convertView
         }
     }

    override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
        val layoutInflater = this.activity.layoutInflater
        // With a null root, the layout params on the row's root element are dropped, and no
        // convertView is reused.
        val myView: View = layoutInflater.inflate(R.layout.row_spinner_dropdown, null)

        val tvName = myView.findViewById<TextView>(R.id.tv_name_upcoming)
        tvName.text = itemList[position]

        // getDimension returns pixels and toInt truncates them, so 48dp at density 2.0 gives 96.
        val minimumHeight = prnt.context.resources.getDimension(R.dimen.forty_eight_dp).toInt()
        myView.minimumHeight = minimumHeight

        // The selected row gets a primary background with white text, and every other row is
        // transparent with primary text.
        if (position == spinner.selectedItemPosition) {
            myView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorPrimary))
            tvName.setTextColor(ContextCompat.getColor(prnt.context, R.color.white))
        } else {
            myView.setBackgroundColor(Color.TRANSPARENT)
            tvName.setTextColor(ContextCompat.getColor(prnt.context, R.color.colorPrimary))
        }
        return myView
    }
}
