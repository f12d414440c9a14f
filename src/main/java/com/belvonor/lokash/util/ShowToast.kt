/*
 * Shows a toast with the given text and duration, and does nothing when the context is null.
 */
package com.belvonor.lokash.util

import android.content.Context
import android.widget.Toast

object ShowToast {

    fun showMessage(context: Context?, text: String?, duration: Int) {
        context ?: return
        Toast.makeText(context, text, duration).show()
    }
}
