/*
 * Collects a four-digit verification code for the phone number passed as a navigation argument,
 * then sends it for verification and moves to the sign-up screen on success. initComponents wires
 * the flow: a local broadcast receiver fills the boxes from an "lokash_otp" extra and verifies at
 * once, while view-model observers handle success, errors, loading and the result of a code
 * request. An alert's retry repeats whichever call failed last, chosen by isResendOtp. Typing is
 * handled by text watchers that move focus forward, key listeners that clear backward and
 * showSend, which swaps in the activate button and builds otp. A three-minute countdown shows the
 * time left and replaces itself with the resend button when it runs out.
 */
package com.belvonor.lokash.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.custom.AsteriskPasswordTransformationMethod
import com.belvonor.lokash.databinding.LayoutOtpFragmentBinding
import com.belvonor.lokash.otp.SMSRetrieverClient
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.ShowToast
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel
import com.belvonor.lokash.viewmodel.VerifyPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws outside
     * that window, so view code must only run while the view exists.
     */
    private var _binding: LayoutOtpFragmentBinding? = null
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val verifyPhoneViewModel: VerifyPhoneViewModel by viewModels()
    private val requestPRCViewModel: RequestVerificationCodeViewModel by viewModels()
    /**
     * Assigned in initComponents, which runs from onViewCreated before onStart, so onStart and
     * onStop always find it initialized.
     */
    private lateinit var mBroadcastReceiver: BroadcastReceiver
    private lateinit var broadcastManager: LocalBroadcastManager
    /**
     * The code sent by validateOtp; filled by the broadcast receiver or by showSend once all four
     * boxes hold a character, and empty until then.
     */
    private var otp = ""
    private var phoneNumber = ""
    /**
     * Created once in initTimer and reused; every later start runs it again from the full three
     * minutes.
     */
    private var timer: CountDownTimer? = null
    private val args: OtpFragmentArgs by navArgs()
    /**
     * Records which call failed last: true after a code-request error, false after a verification
     * error, so the retry observer repeats the matching call.
     */
    private var isResendOtp = false


    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // Unregistering first keeps a single registration after the one made in initComponents.
        broadcastManager.unregisterReceiver(mBroadcastReceiver)
        broadcastManager.registerReceiver(mBroadcastReceiver, IntentFilter("lokash_otp"))
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registerReceiver calls in initComponents and onStart.
        broadcastManager.unregisterReceiver(mBroadcastReceiver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutOtpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initComponents() {
        Util.forceLayoutChanges(binding.llContainer)
        phoneNumber = args.phoneNumber
        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null && intent.hasExtra("lokash_otp")) {
                    // The extra must hold at least four characters. Only the first four fill the
                    // boxes, but the whole string is sent.
                    otp = intent.getStringExtra("lokash_otp") as String
                    binding.etOtp1.setText(otp[0].toString())
                    binding.etOtp2.setText(otp[1].toString())
                    binding.etOtp3.setText(otp[2].toString())
                    binding.etOtp4.setText(otp[3].toString())
                    binding.etOtp4.setSelection(binding.etOtp4.text.length)
                    validateOtp()
                }
            }
        }

        broadcastManager.registerReceiver(
            mBroadcastReceiver,
            IntentFilter("lokash_otp")
        )

        // The alert gets generalPurposeViewModel, and its retry signal lands here; the action
        // depends on isResendOtp as last set by one of the two error observers below.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                if (isResendOtp) {
                    requestNewOtp()
                } else {
                    validateOtp()
                }
            }
        }
        // A failed verification marks the next retry as another verification rather than a new
        // code request.
        verifyPhoneViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                this.isResendOtp = false
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
            }
        }
        requestPRCViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                this.isResendOtp = true
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
            }
        }
        // Any success message from verification moves on to sign-up; the message text itself is
        // not shown.
        verifyPhoneViewModel.responseMessage.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                otpValidated()
            }
        }
        // After a new code is requested, the SMS retriever restarts and initTimer restarts the
        // existing countdown, hiding the resend button again.
        requestPRCViewModel.responseMessage.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                ShowToast.showMessage(requireContext(), it, Toast.LENGTH_SHORT)
                SMSRetrieverClient.startSMSRetriever(requireActivity())
                initTimer()
            }
        }

        verifyPhoneViewModel.loading.observe(viewLifecycleOwner) {
            // The dialog is dismissed for null or any other value; only View.VISIBLE leaves it
            // showing.
            if (Util.lifeCycleResumed(viewLifecycleOwner) && (it == null || it != View.VISIBLE)) {
                ProgressDialog.dismissProgressDialog()
            }
        }
        // Same rule as the verification loader; both observers close the same shared progress
        // dialog.
        requestPRCViewModel.loading.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner) && (it == null || it != View.VISIBLE)) {
                ProgressDialog.dismissProgressDialog()
            }
        }
        addEvents()
        // The SMS retriever starts before the first code request so the incoming message can be
        // caught.
        SMSRetrieverClient.startSMSRetriever(requireActivity())
        if (Util.lifeCycleResumed(viewLifecycleOwner)) {
            requestNewOtp()
        }
    }

    /**
     * Stopping the timer first keeps the resend button from appearing mid-verification; the
     * progress dialog shown here is closed by the loading observer once verifyPhone reports a
     * state other than View.VISIBLE.
     */
    private fun validateOtp() {
        stopTimer()
        ProgressDialog.showProgress(requireActivity())
        verifyPhoneViewModel
            .verifyPhone(Util.getFormattedPhoneNumber(this.phoneNumber), otp)
    }

    /**
     * Shows the progress dialog and asks for a new code for the formatted number; the reply
     * reaches the requestPRCViewModel observers in initComponents.
     */
    private fun requestNewOtp() {
        ProgressDialog.showProgress(requireActivity())
        requestPRCViewModel.requestVerificationCode(
            Util.getFormattedPhoneNumber(this.phoneNumber),
        )
    }

    private fun addEvents() {
        binding.ivGoBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Each box shows its digit through AsteriskPasswordTransformationMethod rather than as
        // plain text.
        binding.etOtp1.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.etOtp2.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.etOtp3.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.etOtp4.transformationMethod = AsteriskPasswordTransformationMethod()

        // Forward chain: filling box 1, 2 or 3 moves focus to the next box; box 4 has no next
        // view.
        binding.etOtp1.addTextChangedListener(GenericTextWatcher(binding.etOtp1, binding.etOtp2))
        binding.etOtp2.addTextChangedListener(GenericTextWatcher(binding.etOtp2, binding.etOtp3))
        binding.etOtp3.addTextChangedListener(GenericTextWatcher(binding.etOtp3, binding.etOtp4))
        binding.etOtp4.addTextChangedListener(GenericTextWatcher(binding.etOtp4, null))

        // Backward chain: Delete in an empty box clears the box before it; box 1 has no previous
        // view.
        binding.etOtp1.setOnKeyListener(GenericKeyEvent(binding.etOtp1, null))
        binding.etOtp2.setOnKeyListener(GenericKeyEvent(binding.etOtp2, binding.etOtp1))
        binding.etOtp3.setOnKeyListener(GenericKeyEvent(binding.etOtp3, binding.etOtp2))
        binding.etOtp4.setOnKeyListener(GenericKeyEvent(binding.etOtp4, binding.etOtp3))

        binding.btResend.setOnClickListener {
            requestNewOtp()
        }

        binding.btActivate.setOnClickListener {
            validateOtp()
        }

        binding.tvEnterCodeText.text = getString(R.string.enter_activation_code, phoneNumber)

        // A second watcher on each box calls showSend after every change, so the activate button
        // and otp follow the boxes' contents.
        binding.etOtp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showSend()
            }
        })
        binding.etOtp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showSend()
            }
        })
        binding.etOtp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showSend()
            }
        })
        binding.etOtp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showSend()
            }
        })

        // A box shows the active background while focused, and keeps it after losing focus only if
        // it holds a character; an empty unfocused box turns inactive.
        binding.etOtp1.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.etOtp1.setBackgroundResource(R.drawable.bg_otp_active)
                } else {
                    binding.etOtp1.setBackgroundResource(if (binding.etOtp1.text.toString().length == 0) R.drawable.bg_otp_inactive else R.drawable.bg_otp_active)
                }
            }
        binding.etOtp2.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.etOtp2.setBackgroundResource(R.drawable.bg_otp_active)
                } else {
                    binding.etOtp2.setBackgroundResource(if (binding.etOtp2.text.toString().length == 0) R.drawable.bg_otp_inactive else R.drawable.bg_otp_active)
                }
            }
        binding.etOtp3.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.etOtp3.setBackgroundResource(R.drawable.bg_otp_active)
                } else {
                    binding.etOtp3.setBackgroundResource(if (binding.etOtp3.text.toString().length == 0) R.drawable.bg_otp_inactive else R.drawable.bg_otp_active)
                }
            }
        binding.etOtp4.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.etOtp4.setBackgroundResource(R.drawable.bg_otp_active)
                } else {
                    binding.etOtp4.setBackgroundResource(if (binding.etOtp4.text.toString().length == 0) R.drawable.bg_otp_inactive else R.drawable.bg_otp_active)
                }
            }
        binding.etOtp1.requestFocus()
        // The countdown starts at view setup, before any code-request reply arrives.
        initTimer()
    }

    /**
     * Counts down 180000 ms in 1000 ms ticks; the null check keeps a single timer object across
     * restarts.
     */
    private fun initTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(180000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millis: Long) {
                    // Integer division drops the fraction, e.g. millis 125000 gives secs 125,
                    // minute 2, second 5 and the text "02:05".
                    val secs = (millis / 1000).toInt()
                    val minute = secs / 60
                    val second = secs % 60
                    val time = "${String.format("%02d", minute)}:${
                        String.format(
                            "%02d", second
                        )
                    }"
                    binding.tvTimer.text = time
                    // This tick at 00:01 shows the resend option; onFinish also shows it in case
                    // the tick is skipped.
                    if (minute == 0 && second == 1) {
                        showResendOTP()
                    }
                }

                override fun onFinish() {
                    showResendOTP()
                }
            }
        }
        startTimer()
    }

    /**
     * Resets the timer area for a fresh countdown: timer shown, resend hidden, activate holder
     * shown and the activate button hidden until showSend finds all four boxes filled.
     */
    private fun startTimer() {
        if (timer != null) {
            binding.tvTimer.text = ""
            binding.cvTimer.visibility = View.VISIBLE
            binding.btResend.visibility = View.GONE
            // isShown also checks the view's ancestors, so visibility is changed only when the
            // view is not already on screen (holder) or is on screen (button).
            if (!binding.btActivateHolder.isShown)
                binding.btActivateHolder.visibility = View.VISIBLE
            if (binding.btActivate.isShown)
                binding.btActivate.visibility = View.GONE
            timer?.start()
        }
    }

    /**
     * Cancelling leaves the timer object in place so initTimer can start it again.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer?.cancel()
        }
    }

    /**
     * Stops the countdown when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * Ends the countdown and offers a new code: hides the timer, enables and shows resend, and
     * puts the activate holder back in place of the activate button.
     */
    internal fun showResendOTP() {
        stopTimer()
        binding.cvTimer.visibility = View.GONE
        binding.btResend.isEnabled = true
        binding.btResend.visibility = View.VISIBLE
        if (!binding.btActivateHolder.isShown)
            binding.btActivateHolder.visibility = View.VISIBLE
        if (binding.btActivate.isShown)
            binding.btActivate.visibility = View.GONE
    }

    /**
     * Called when all four boxes hold a character: resend is disabled and the activate button
     * replaces its holder.
     */
    private fun enableSendButton() {
        binding.btResend.isEnabled = false
        binding.btActivateHolder.visibility = View.GONE
        binding.btActivate.visibility = View.VISIBLE
    }

    /**
     * Called when any box is empty: resend is enabled again and the holder replaces the activate
     * button.
     */
    private fun disableSendButton() {
        binding.btResend.isEnabled = true
        binding.btActivateHolder.visibility = View.VISIBLE
        binding.btActivate.visibility = View.GONE
    }

    /**
     * Checks the boxes in order and stops at the first empty one, so otp is only rebuilt when
     * every box holds a character; otherwise it keeps its last value.
     */
    private fun showSend() {
        if (binding.etOtp1.text.isEmpty()) {
            disableSendButton()
            return
        }
        if (binding.etOtp2.text.isEmpty()) {
            disableSendButton()
            return
        }
        if (binding.etOtp3.text.isEmpty()) {
            disableSendButton()
            return
        }
        if (binding.etOtp4.text.isEmpty()) {
            disableSendButton()
            return
        }
        enableSendButton()
        // Example: boxes "1", "2", "3", "4" give otp "1234".
        otp =
            "" + binding.etOtp1.text + binding.etOtp2.text + binding.etOtp3.text + binding.etOtp4.text
    }

    /**
     * Navigates to signUpFragment with the trimmed phone number under the key "phoneNumber", using
     * Util.navOptions for the transition.
     */
    private fun otpValidated() {
        val bundle: Bundle = bundleOf("phoneNumber" to phoneNumber.trim())
        findNavController().navigate(R.id.signUpFragment, bundle, Util.navOptions())
    }

    /**
     * TAG holds the class's simple name, returned by getTAG.
     */
    companion object {
        private val TAG = OtpFragment::class.simpleName

        fun getTAG(): String? {
            return OtpFragment.TAG
        }
    }

    /**
     * Moves focus to nextView once box 1, 2 or 3 holds exactly one character; box 4 is not matched
     * by the when, so its null nextView is never dereferenced.
     */
    class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            when (currentView.id) {
                R.id.etOtp1 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.etOtp2 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.etOtp3 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * On Delete key-down in an empty box other than etOtp1, clears the previous box and moves
     * focus to it, returning true to consume the key; every other key event returns false so the
     * box handles it normally.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentView.id != R.id.etOtp1 && currentView.text.isEmpty()) {
                        //If current is empty then previous EditText's number will also be deleted
                        previousView!!.text = null
                        previousView.requestFocus()
                        return true
                    }
                }
            }
            return false
        }
    }
}
