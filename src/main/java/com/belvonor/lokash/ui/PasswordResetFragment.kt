/*
 * Runs a two-step PIN reset: a phone number panel asks for a reset code, then a second panel takes
 * that code and a new PIN entered twice and submits them. Clicks go through form checks into
 * requestOtp or resetPassword, which show a progress dialog, record requestType and call the
 * matching view model. LiveData observers then switch panels, show alerts, retry or leave the
 * screen. A local broadcast with action "lokash_otp" fills in the code, and a one-minute
 * CountDownTimer decides when the resend link appears. initComponents must run before onStop,
 * since onStop unregisters the receiver without checking.
 */
package com.belvonor.lokash.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutPasswordResetFragmentBinding
import com.belvonor.lokash.otp.SMSRetrieverClient
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel
import com.belvonor.lokash.viewmodel.ResetPinViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point lets this fragment receive injected dependencies. The three view models
 * come from by viewModels(), so each one is scoped to this fragment instance.
 */
@AndroidEntryPoint
class PasswordResetFragment : Hilt_PasswordResetFragment() {

    companion object {
        val TAG = PasswordResetFragment::class.simpleName
    }

    /**
     * Records which server call was sent last, so that the retry observer can repeat that same
     * call after an error.
     */
    private enum class RequestType {
        REQUEST_OTP, RESET_PASSWORD
    }

    private var _binding: LayoutPasswordResetFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Created only once, by initTimer, and reused for every countdown. It is cancelled by
     * stopTimer from showResendOTP, from a successful reset, from going back and from onDestroy.
     */
    private var timer: CountDownTimer? = null
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val resetPinViewModel: ResetPinViewModel by viewModels()
    private val requestPRCViewModel: RequestPinResetCodeViewModel by viewModels()
    /**
     * Set at the start of requestOtp and resetPassword, before either view model is called. An
     * error dialog, and so a retry, can only follow one of those calls, so the field is set by the
     * time the retry observer reads it.
     */
    private lateinit var requestType: RequestType
    private lateinit var broadcastManager: LocalBroadcastManager
    /**
     * Created and first registered in initComponents. Later starts register it again.
     */
    private lateinit var mBroadcastReceiver: BroadcastReceiver

    /**
     * On the first start the receiver is already registered, because onViewCreated runs
     * initComponents before onStart.
     */
    override fun onStart() {
        super.onStart()
        // Registers again after a stop. Removing first keeps the receiver from being added twice.
        if (::mBroadcastReceiver.isInitialized) {
            broadcastManager.unregisterReceiver(mBroadcastReceiver)
            broadcastManager.registerReceiver(mBroadcastReceiver, IntentFilter("lokash_otp"))
        }
    }

    /**
     * Balances the registration in initComponents and onStart, so no broadcasts arrive while the
     * fragment is stopped. It relies on both lateinit fields having been set in onViewCreated.
     */
    override fun onStop() {
        super.onStop()
        broadcastManager.unregisterReceiver(mBroadcastReceiver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = LayoutPasswordResetFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone. After this, any use of binding throws
        // through its !! operator.
        _binding = null
    }

    private fun initComponents() {

        //Register broadcast receiver
        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Any broadcast on this action switches to the resend link, even one without an extra.
        // When the "lokash_otp" extra is present, its text goes into the code field and focus
        // moves on to the new PIN field.
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                showResendOTP()
                if (intent != null && intent.hasExtra("lokash_otp")) {
                    val otp = intent.getStringExtra("lokash_otp")!!
                    binding.etOtp.setText(otp)
                    binding.etNewPassword.requestFocus()
                    // Puts the cursor after any text already typed in the new PIN field, so the
                    // user can keep typing where they left off.
                    binding.etNewPassword.setSelection(binding.etNewPassword.text.toString().length)
                }
            }
        }
        // Registered in initComponents and onStart, and unregistered in onStop. The "lokash_otp"
        // action must match what the broadcast sender uses.
        broadcastManager.registerReceiver(mBroadcastReceiver, IntentFilter("lokash_otp"))

        // generalPurposeViewModel is handed to Alerts.showErrorMessage below, and retry fires from
        // that error alert. The branch on requestType repeats whichever request failed, with the
        // current field contents.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner, { message ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                if (requestType == RequestType.REQUEST_OTP) {
                    requestOtp()
                } else {
                    resetPassword()
                }
            }
        })

        // generalPurposeViewModel is also handed to Alerts.showSuccessWithCallback after a reset.
        // When that alert reports success, popping the back stack closes this screen.
        generalPurposeViewModel.success.observe(viewLifecycleOwner, { message ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                //Reset successful
                findNavController().popBackStack()
            }
        })

        requestPRCViewModel.error.observe(viewLifecycleOwner, { error ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                // The !! operator means a null error value would throw here instead of showing an
                // alert.
                Alerts.showErrorMessage(requireActivity(), error!!, generalPurposeViewModel)
            }
        })

        // A reply to the code request moves the user to the second panel. It starts SMS retrieval,
        // shows the phone number as typed in the prompt, focuses the code field and starts the
        // resend countdown. A resend also lands here, which restarts the countdown.
        requestPRCViewModel.responseMessage.observe(viewLifecycleOwner, { message ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                //Start SMSRetriever
                SMSRetrieverClient.startSMSRetriever(requireActivity())
                binding.llRequestOtp.visibility = View.GONE
                binding.llResetPassword.visibility = View.VISIBLE
                binding.tvEnterOTP.text = resources.getString(
                        R.string.enter_the_otp,
                        binding.etPhoneNumber.text
                )
                binding.etOtp.requestFocus()
                startTimer()
            }
        })

        requestPRCViewModel.loading.observe(viewLifecycleOwner, { enabled ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                // The loading value is compared with zero. A null or non-zero value hides the
                // dialog, and zero shows it. For example, 0 shows the dialog and 1 hides it.
                // requestOtp has already shown the dialog before the call.
                if (enabled == null || enabled != 0)
                    ProgressDialog.dismissProgressDialog()
                else
                    ProgressDialog.showProgress(requireActivity())
            }
        })

        resetPinViewModel.error.observe(viewLifecycleOwner, { error ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                // Reset errors use the same alert path as code request errors, so a retry here
                // calls resetPassword because requestType is RESET_PASSWORD.
                Alerts.showErrorMessage(requireActivity(), error!!, generalPurposeViewModel)
            }
        })

        resetPinViewModel.responseMessage.observe(viewLifecycleOwner, { message ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                stopTimer()
                // The countdown is stopped first so that a later tick cannot swap the views behind
                // the success alert.
                Alerts.showSuccessWithCallback(requireActivity(), message, generalPurposeViewModel)
            }
        })

        // Unlike the code request observer, this one only hides the dialog. resetPassword is what
        // shows it.
        resetPinViewModel.loading.observe(viewLifecycleOwner, { enabled ->
            if (Util.lifeCycleResumed(
                            viewLifecycleOwner
                    )) {
                if (enabled == null || enabled != 0)
                    ProgressDialog.dismissProgressDialog()
            }
        })

        addEvents()

    }

    private fun addEvents() {

        // The phone number length is checked before any request is sent. The check fails at fewer
        // than 10 characters.
        binding.btContinue.setOnClickListener {
            if (phoneNumberFormValid()) {
                requestOtp()
            }
        }

        binding.btResetPassword.setOnClickListener {
            if (formValid()) {
                resetPassword()
            }
        }

        // A resend skips validation and reuses the phone number still held in the hidden first
        // panel.
        binding.tvResendOTP.setOnClickListener {
            requestOtp()
        }

        // A focused field always gets the OK background. On losing focus, an empty field goes back
        // to the default background and a filled one keeps the OK background. This replaces any
        // error background that validation set earlier.
        binding.etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etPhoneNumber.setBackgroundResource(
                        if (binding.etPhoneNumber.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }
        binding.etOtp.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etOtp.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etOtp.setBackgroundResource(
                        if (binding.etOtp.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }
        binding.etNewPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etNewPassword.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etNewPassword.setBackgroundResource(
                        if (binding.etNewPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }
        binding.etConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etConfirmPassword.setBackgroundResource(
                        if (binding.etConfirmPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        // Typing in the phone field clears its error label and enables Continue only while the
        // field is not empty. The length rule is enforced later, at click time.
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etPhoneNumber.setBackgroundResource(
                        if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
                if (binding.tvInvalidPhoneNoFormat.isShown) binding.tvInvalidPhoneNoFormat.visibility =
                        View.GONE
                enableContinueButton(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.etOtp.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etOtp.setBackgroundResource(
                        if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
                if (binding.tvWrongOtp.isShown) binding.tvWrongOtp.visibility = View.GONE
                // Each edit to the code, new PIN or confirm field re-checks whether all three are
                // filled before the reset button is enabled.
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etNewPassword.setBackgroundResource(
                        if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
                // The password toggle icon takes the OK tint once the field has text, and goes
                // back to the default tint when the field is empty.
                binding.tilNewPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                                requireContext(),
                                if (s.isEmpty()) R.color.password_toggle_color else R.color.password_ok_toggle_color
                        )
                )
                if (binding.tvWrongNewPassword.isShown) binding.tvWrongNewPassword.visibility =
                        View.GONE
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etConfirmPassword.setBackgroundResource(
                        if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
                binding.tilConfirmPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                                requireContext(),
                                if (s.isEmpty()) R.color.password_toggle_color else R.color.password_ok_toggle_color
                        )
                )
                if (binding.tvWrongConfirmedPassword.isShown) binding.tvWrongConfirmedPassword.visibility =
                        View.GONE
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}

        })

        // On the reset panel, back returns to the phone panel and clears the code and both PINs
        // while keeping the phone number. On the phone panel, it leaves the screen.
        binding.ivGoBack.setOnClickListener {
            if (binding.llResetPassword.isShown) {
                stopTimer()
                binding.llRequestOtp.visibility = View.VISIBLE
                binding.etOtp.setText("")
                binding.etNewPassword.setText("")
                binding.etConfirmPassword.setText("")
                binding.llResetPassword.visibility = View.GONE
                binding.etPhoneNumber.requestFocus()
            } else {
                findNavController().popBackStack()
            }
        }

        binding.etPhoneNumber.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
        // Creates the countdown once here, because startTimer does nothing while timer is null.
        initTimer()
    }

    private fun phoneNumberFormValid(): Boolean {

        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)

        // The check uses the raw text length, before trimming. For example, "0123456789" has 10
        // characters and passes, while "012345678" has 9 and fails.
        if (binding.etPhoneNumber.text.toString().length < 10) {
            binding.tvInvalidPhoneNoFormat.text = getString(R.string.enter_valid_phone_number)
            if (!binding.tvInvalidPhoneNoFormat.isShown) binding.tvInvalidPhoneNoFormat.visibility =
                    View.VISIBLE
            binding.tvInvalidPhoneNoFormat.startAnimation(shake)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        }

        if (binding.tvInvalidPhoneNoFormat.isShown) binding.tvInvalidPhoneNoFormat.visibility =
                View.GONE
        return true
    }

    private fun formValid(): Boolean {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        // The checks run in order and stop at the first failure: the trimmed code must have at
        // least 4 characters, the trimmed new PIN must have at least 4, and then both PIN fields
        // must match exactly, untrimmed. For example, "1234 " against "1234" fails the match even
        // though the trimmed lengths pass.
        if (binding.etOtp.text.toString().trim().length < 4) {
            binding.tvWrongOtp.text = getString(R.string.enter_valid_otp)
            binding.tvWrongOtp.visibility = View.VISIBLE
            binding.tvWrongOtp.startAnimation(shake)
            binding.etOtp.requestFocus()
            binding.etOtp.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etNewPassword.text.toString().trim().length < 4) {
            binding.tvWrongNewPassword.text = getString(R.string.enter_valid_pin)
            binding.tvWrongNewPassword.visibility = View.VISIBLE
            binding.tvWrongNewPassword.startAnimation(shake)
            binding.etNewPassword.requestFocus()
            binding.etNewPassword.setBackgroundResource(R.drawable.bg_field_error)
            binding.tilNewPassword.setEndIconTintList(
                    ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.password_toggle_color
                    )
            )
            return false
        } else if (binding.etNewPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
            binding.tvWrongConfirmedPassword.text = getString(R.string.pins_do_not_match)
            binding.tvWrongConfirmedPassword.visibility = View.VISIBLE
            binding.tvWrongConfirmedPassword.startAnimation(shake)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_error)
            binding.tilConfirmPassword.setEndIconTintList(
                    ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.password_toggle_color
                    )
            )
            return false
        }

        // Reached only when every check passes, so all three error labels are hidden.
        if (binding.tvWrongOtp.isShown) binding.tvWrongOtp.visibility = View.GONE
        if (binding.tvWrongNewPassword.isShown) binding.tvWrongNewPassword.visibility = View.GONE
        if (binding.tvWrongConfirmedPassword.isShown) binding.tvWrongConfirmedPassword.visibility =
                View.GONE
        return true
    }

    private fun requestOtp() {
        // The dialog shown here is hidden by the requestPRCViewModel loading observer once that
        // value is null or non-zero.
        ProgressDialog.showProgress(requireActivity())
        requestType = RequestType.REQUEST_OTP
        requestPRCViewModel.requestPinResetCode(
                Util.getFormattedPhoneNumber(binding.etPhoneNumber.text.toString().trim())
        )
    }

    private fun resetPassword() {
        ProgressDialog.showProgress(requireActivity())
        requestType = RequestType.RESET_PASSWORD
        // The phone number is trimmed and formatted the same way as in requestOtp. The code and
        // the new PIN are sent trimmed, so trailing spaces are dropped.
        resetPinViewModel.resetPin(
                Util.getFormattedPhoneNumber(binding.etPhoneNumber.text.toString().trim()),
                binding.etOtp.text.toString().trim(),
                binding.etNewPassword.text.toString().trim()
        )
    }

    private fun showContinue() {
        // The button only needs all three fields to be non-empty here. Lengths and the PIN match
        // are checked when it is clicked.
        if (binding.etOtp.text.toString().isEmpty() ||
                binding.etNewPassword.text.toString().isEmpty() ||
                binding.etConfirmPassword.text.toString().isEmpty()
        ) {
            enableResetPasswordButton(false)
            return
        }
        enableResetPasswordButton(true)
    }

    private fun enableContinueButton(enable: Boolean) {
        // The tint and the enabled flag always change together, so the button's colour matches
        // whether it can be clicked.
        val color =
                ContextCompat.getColor(requireContext(), if (enable) R.color.activeButton else R.color.inactiveButton)
        binding.btContinue.backgroundTintList =
                ColorStateList.valueOf(color)
        binding.btContinue.isEnabled = enable
    }

    private fun enableResetPasswordButton(enable: Boolean) {
        val color = ContextCompat
                .getColor(requireContext(), if (enable) R.color.activeButton else R.color.inactiveButton)
        binding.btResetPassword.backgroundTintList = ColorStateList.valueOf(color)
        binding.btResetPassword.isEnabled = enable
    }

    private fun initTimer() {
        // The null check keeps a single timer instance. The timer lasts 60000 ms and ticks every
        // 1000 ms.
        if (timer == null) {
            // One minute countdown, ticking every second
            timer =
                    object : CountDownTimer(
                            60000L,
                            1000L
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Whole seconds are split into minutes and seconds. For example, 45300
                            // ms gives 45 s, so minutes 0 and seconds 45, shown as "00:45".
                            val time = (millisUntilFinished / 1000).toInt()
                            val minutes =
                                    time / 60
                            val seconds = time % 60
                            val minute = String.format("%02d", minutes)
                            val second = String.format("%02d", seconds)
                            val timer = "$minute:$second"
                            val counter = "Did not receive OTP? Request again in $timer"
                            binding.tvTimer.text = counter
                            // The resend link is shown on the tick at 00:01 rather than in
                            // onFinish, which is empty. showResendOTP also cancels the timer.
                            if (minutes == 0 && seconds == 1) {
                                showResendOTP()
                            }
                        }

                        override fun onFinish() {
                        }
                    }
        }
    }

    private fun startTimer() {
        if (timer != null) {
            // Before the countdown starts, the timer label is emptied and shown and the resend
            // link is hidden. The label fills in on the first tick.
            binding.tvTimer.text = ""
            binding.tvTimer.visibility = View.VISIBLE
            binding.tvResendOTP.visibility = View.GONE
            timer!!.start()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Called from the broadcast receiver and from the 00:01 tick. It ends the countdown and swaps
     * the timer label for the resend link.
     */
    fun showResendOTP() {
        stopTimer()
        binding.tvTimer.visibility = View.GONE
        binding.tvResendOTP.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any countdown still running when the fragment itself is destroyed.
        stopTimer()
    }

}
