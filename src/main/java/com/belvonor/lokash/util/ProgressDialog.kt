/*
 * Shows one shared loading dialog that cannot be cancelled, with a transparent window and the
 * custom dialog layout, and closes it again. The dialog is kept in a single object-level field, so
 * showProgress and dismissProgressDialog work as a pair. A second showProgress while a dialog is
 * visible is logged and ignored.
 */
package com.belvonor.lokash.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.belvonor.lokash.databinding.LayoutCustomDialogBinding

object ProgressDialog {

    /**
     * Shared by every caller. showProgressDialog sets it and dismissProgressDialog clears it.
     */
    private var progressDialog: Dialog? = null

    fun showProgress(activity: Activity) {
        // A dialog that exists but is no longer showing does not block a new one. The code below
        // replaces it.
        progressDialog?.apply {
            if (isShowing) {
                Log.e("ProgressDialog", "ProgressDialog is already showing")
                return
            }
        }
        showProgressDialog(activity)
    }

    /**
     * Shows the loader animation
     */
    private fun showProgressDialog(activity: Activity) {
        progressDialog = Dialog(activity)
        progressDialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancel turned off, back presses and outside taps leave the dialog up until
            // dismissProgressDialog runs.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding = LayoutCustomDialogBinding.inflate(activity.layoutInflater)
            setContentView(binding.root)

            // show() throws BadTokenException when the activity's window is unusable. The error is
            // logged, and the field still holds the unshown dialog, which the next showProgress
            // replaces.
            try {
                show()
            } catch (e: WindowManager.BadTokenException) {
                Log.e("showProgress", "WindowManager: $e")
            }
        }
    }

    /**
     * Closes the loader animation
     */
    fun dismissProgressDialog() {
        // Does nothing when no dialog was created; the reference is cleared after dismissing.
        progressDialog?.dismiss()
        progressDialog = null
    }
}
