/*
 * Supplies a list of strings to a Spinner. getView builds the closed-spinner view from
 * item_spinner_view and keeps a ViewHolder in the view's tag for reuse. getDropDownView builds
 * each open-list row from row_spinner_dropdown and highlights the row that matches the Spinner's
 * current selection, which is why the Spinner itself is held.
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

class IncomeFrequencyAdapter(private val activity: Activity, items: List<String>, private var spinner: Spinner) : BaseAdapter(), SpinnerAdapter {
    private var itemList: List<String> = items
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(i: Int): Any {
        return itemList[i]
    }

    /**
     * The id is simply the position; for example, the third item gets 2.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        val holder: ViewHolder
        // A view is inflated only when no recycled view is passed in; otherwise the holder stored
        // in its tag is taken back.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner_view, parent, false)
            holder.tv_title = convertView!!.findViewById(R.id.tv_title)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        return convertView
    }

    class ViewHolder {
        var tv_title: TextView? = null
    }

    override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
        val inflater = activity.layoutInflater
        // A fresh row is inflated on every call, and cnvtView is not consulted.
        val convertView = inflater.inflate(R.layout.row_spinner_dropdown, null)
        val tv_name_upcoming = convertView.findViewById<TextView>(R.id.tv_name_upcoming)
        tv_name_upcoming.text = itemList[position]

        // Keeps each row at least as tall as the forty_eight_dp dimension, which is truncated to
        // whole pixels.
        convertView.minimumHeight = prnt.context.resources.getDimension(R.dimen.forty_eight_dp).toInt()

        // Reads the selection at the moment the row is built. With item 1 selected, row 1 gets a
        // colorPrimary background and white text, and every other row gets a transparent
        // background and colorPrimary text.
        if (position == spinner.selectedItemPosition) {
            convertView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            tv_name_upcoming.setTextColor(ContextCompat.getColor(prnt.context, R.color.white))
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT)
            tv_name_upcoming.setTextColor(ContextCompat.getColor(prnt.context, R.color.colorPrimary))
        }
        return convertView
    }
}
