/*
 * Shows modal result dialogs over an activity: success, alert and several error variants. Each
 * method builds a new Dialog in the CustomDialog style, inflates its own layout binding, fills in
 * the text, restarts the header animation from its first frame and wires the buttons. Buttons that
 * need a response post a value to one field of the given GeneralPurposeViewModel, so any reaction
 * happens outside this object. showErrorMessage picks one of two error dialogs for a failure
 * message. Each show() is guarded, so a window that can no longer host a dialog only produces a
 * log entry.
 */
package com.belvonor.lokash.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutAlertBinding
import com.belvonor.lokash.databinding.LayoutErrorBinding
import com.belvonor.lokash.databinding.LayoutErrorNoActionBinding
import com.belvonor.lokash.databinding.LayoutSuccessBinding
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel

object Alerts {

    // ==================================  Success Dialogs ==================================

    fun showSuccessDialog(activity: Activity, message: String?) {
        // A new dialog is built on every call and nothing is reused, so two calls put up two
        // dialogs.
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close it; only a button listener dismisses it.
        dialog.setCancelable(false)
        // Clears the default window background so only the inflated layout's own shape is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutSuccessBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvMessage.text = message
        // Rewinding to progress 0 and pausing before play makes the animation start from its first
        // frame each time the dialog opens.
        binding.lavSuccess.progress = 0.0f
        binding.lavSuccess.pauseAnimation()
        binding.lavSuccess.playAnimation()
        binding.cvDone.setOnClickListener {
            dialog.dismiss()
        }
        // show() throws BadTokenException when the activity's window token is no longer valid, for
        // instance after the activity has finished; the dialog is then dropped with a log line
        // rather than crashing the app.
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("successDialog", "WindowManager: $wme")
        }
    }

    fun showSuccessWithCallback(activity: Activity, message: String?, generalPurposeViewModel: GeneralPurposeViewModel) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutSuccessBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvMessage.text = message
        binding.lavSuccess.progress = 0.0f
        binding.lavSuccess.pauseAnimation()
        binding.lavSuccess.playAnimation()
        binding.cvDone.setOnClickListener {
            // The act of posting marks that Done was pressed; every callback in this object posts
            // 0 except enableCameraPermission, which gets true.
            generalPurposeViewModel.success.postValue(0)
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("successWithCallback", "WindowManager: $wme")
        }


    }

    // ==================================  Alert Dialogs ==================================

    fun showAlertWithCallback(activity: Activity, message: String?, generalPurposeViewModel: GeneralPurposeViewModel) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutAlertBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvMessage.text = message
        binding.lavAlert.progress = 0.0f
        binding.lavAlert.pauseAnimation()
        binding.lavAlert.playAnimation()
        // Cancel only closes the dialog; only Okay reports back, through alert.
        binding.btCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btOkay.setOnClickListener {
            generalPurposeViewModel.alert.postValue(0)
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("alertWithCallback", "WindowManager: $wme")
        }

    }

    // ================================== Error Dialogs ==================================

    fun showErrorDialog(activity: Activity, title: String?, message: String?) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutErrorBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.lavError.progress = 0.0f
        binding.lavError.pauseAnimation()
        binding.lavError.playAnimation()
        // Both buttons only dismiss, so the caller cannot tell which one was pressed.
        binding.btCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btRetry.setOnClickListener {
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("showErrorDialog", "WindowManager: $wme")
        }
    }

    fun showGeneralErrorDialog(activity: Activity, title: String?, message: String?, generalPurposeViewModel: GeneralPurposeViewModel) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutErrorBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.lavError.progress = 0.0f
        binding.lavError.pauseAnimation()
        binding.lavError.playAnimation()
        // Reuses the error layout but relabels Retry as Enable and sets Cancel from string
        // resources; Enable dismisses first and then posts true to enableCameraPermission.
        binding.btRetry.text = activity.getString(R.string.enable)
        binding.btCancel.text = activity.getString(R.string.cancel)
        binding.btRetry.setOnClickListener {
            dialog.dismiss()
            generalPurposeViewModel.enableCameraPermission.postValue(true)
        }
        binding.btCancel.setOnClickListener {
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("generalErrorDialog", "WindowManager: $wme")
        }
    }

    fun showErrorDialogWithCallbacks(activity: Activity, title: String?, message: String?, generalPurposeViewModel: GeneralPurposeViewModel) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutErrorBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.lavError.progress = 0.0f
        binding.lavError.pauseAnimation()
        binding.lavError.playAnimation()
        // Unlike showErrorDialog, each button reports back: Cancel posts 0 to cancel and Retry
        // posts 0 to retry, in each case before dismissing.
        binding.btCancel.setOnClickListener {
            generalPurposeViewModel.cancel.postValue(0)
            dialog.dismiss()
        }
        binding.btRetry.setOnClickListener {
            generalPurposeViewModel.retry.postValue(0)
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("errorWithCallbacks", "WindowManager: $wme")
        }
    }

    fun showErrorWithoutActionDialog(activity: Activity, title: String?, message: String?) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A separate layout with a single mtOk button, which only dismisses.
        val binding = LayoutErrorNoActionBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.lavError.progress = 0.0f
        binding.lavError.pauseAnimation()
        binding.lavError.playAnimation()
        binding.mtOk.setOnClickListener {
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (wme: WindowManager.BadTokenException) {
            Log.e("errorWithoutAction", "WindowManager: $wme")
        }
    }

    fun showErrorMessage(activity: Activity, errorMessage: String, generalPurposeViewModel: GeneralPurposeViewModel) {
        // Closes the progress dialog before either error dialog opens.
        ProgressDialog.dismissProgressDialog()
        // errorMessage must equal the localized session_expired text exactly. A match gets the
        // OK-only dialog, so no retry is offered. Any other text gets the Cancel and Retry
        // callbacks. Both dialogs use request_failed as the title.
        if (errorMessage == activity.getString(R.string.session_expired)) {
            showErrorWithoutActionDialog(activity, activity.getString(R.string.request_failed), errorMessage)
        } else {
            showErrorDialogWithCallbacks(activity, activity.getString(R.string.request_failed), errorMessage, generalPurposeViewModel)
        }

    }

}
