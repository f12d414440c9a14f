/*
 * Feeds a list of strings into a Spinner, with count, items and ids all indexed by list position.
 * getView inflates the closed-state row once and then reuses a recycled view along with the
 * ViewHolder kept in its tag. getDropDownView builds a new row on every call and colors it by
 * comparing its position with the spinner's current selection.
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

class IncomeSourceDurationsAdapter constructor(
    private val activity: Activity,
    private var itemList: List<String>,
    private var spinner: Spinner
) : BaseAdapter(), SpinnerAdapter {
    val inflater: LayoutInflater = LayoutInflater.from(activity)


    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(i: Int): Any {
        return itemList[i]
    }

    /**
     * The id is just the position, so the item at index 2 has id 2.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spinner_view, parent, false)
            holder.tv_title = view.findViewById<TextView>(R.id.tv_title)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        return view
    }

    override fun getDropDownView(
        position: Int, cnvtView: View?,
        prnt: ViewGroup
    ): View {
        val layoutInflater = activity.layoutInflater
        val view = layoutInflater.inflate(R.layout.row_spinner_dropdown, null)

        val tv_name = view.findViewById<TextView>(R.id.tv_name_upcoming)
        tv_name.text = itemList[position]

        // getDimension returns pixels as a float and toInt truncates, so 72.5 px becomes 72.
        view.minimumHeight = prnt.context.resources.getDimension(
            R.dimen.forty_eight_dp
        ).toInt()

        // The selection is read as each row is built; with item 0 selected, row 0 gets the primary
        // background and white text, and every other row gets a transparent background and primary
        // text.
        if (position==spinner.selectedItemPosition)
        {
            view.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorPrimary))

            tv_name.setTextColor(ContextCompat.getColor(prnt.context,R.color.white))
        }else{
            // Set the background color of drop down items

            view.setBackgroundColor(Color.TRANSPARENT)

            tv_name.setTextColor(ContextCompat.getColor(prnt.context,R.color.colorPrimary))
        }
        return view
    }

    /**
     * Holds the title view that is looked up once, when a closed-state row is inflated.
     */
    class ViewHolder {
        var tv_title: TextView? = null
    }
}
