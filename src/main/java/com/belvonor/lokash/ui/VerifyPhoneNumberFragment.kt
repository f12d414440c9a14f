/*
 * Collects a phone number, checks that it has at least ten characters and asks
 * RequestVerificationCodeViewModel to send a verification code. When that view model posts a
 * response message, the fragment navigates to otpFragment, passing the trimmed number under
 * "phoneNumber". initComponents attaches the view model observers before addEvents wires the input
 * listeners. Each observer acts only while Util.lifeCycleResumed returns true for the view
 * lifecycle. Errors are shown through Alerts together with generalPurposeViewModel, whose retry
 * event sends the same request again.
 */
package com.belvonor.lokash.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutVerifyPhoneNumberFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {
    private var _binding: LayoutVerifyPhoneNumberFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val requestPRCViewModel: RequestVerificationCodeViewModel by viewModels()

    companion object {
        val TAG = VerifyPhoneNumberFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutVerifyPhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later access to binding from this fragment
        // would throw.
        _binding = null
    }

    private fun initComponents() {
        // Repeat the verification code request when a retry is triggered
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if(Util.lifeCycleResumed(viewLifecycleOwner))
                requestOtp()
        }

        requestPRCViewModel.error.observe(viewLifecycleOwner) {
            if(Util.lifeCycleResumed(viewLifecycleOwner))
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
        }

        // The bundle holds the trimmed text as typed, not the Util.getFormattedPhoneNumber result
        // that was sent in requestOtp.
        requestPRCViewModel.responseMessage.observe(viewLifecycleOwner) {
            if(Util.lifeCycleResumed(viewLifecycleOwner)) {
                val bundle = bundleOf(
                    "phoneNumber" to binding.etPhoneNumber.text.toString().trim()
                )

                findNavController().navigate(
                    R.id.otpFragment,
                    bundle,
                    Util.navOptions()
                )
            }
        }

        // Only View.VISIBLE shows the dialog; any other emitted value dismisses it.
        requestPRCViewModel.loading.observe(viewLifecycleOwner) {
            if(Util.lifeCycleResumed(viewLifecycleOwner)) {
                when (it) {
                    View.VISIBLE -> ProgressDialog.showProgress(requireActivity())
                    else -> ProgressDialog.dismissProgressDialog()
                }
            }
        }

        addEvents()
    }

    private fun addEvents() {
        binding.btContinue.setOnClickListener {
            if(phoneNumberFormValid()) {
                requestOtp()
            }
        }

        // A focused field always gets the ok background. On losing focus, only empty text returns
        // it to default. This also replaces the error background set by phoneNumberFormValid.
        binding.etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            binding.etPhoneNumber.setBackgroundResource(
                if(hasFocus) R.drawable.bg_field_ok else if(binding.etPhoneNumber.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
            )
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so any change clears the invalid-format message and error
            // styling. Empty text disables the continue button, for example after the last
            // character is deleted.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Change the background of the text field based on the text length
                binding.etPhoneNumber.setBackgroundResource(
                    if(s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )

                // Hide the error message if it's visible
                if(binding.tvInvalidPhoneNoFormat.isShown)
                    binding.tvInvalidPhoneNoFormat.visibility = View.GONE

                // Enable the continue button based on the phone number length: if not greater than 0 disable
                enableContinueButton(s.length > 0)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.ivGoBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Focus is requested here so the field starts focused and the focus listener applies the
        // ok background at once.
        binding.etPhoneNumber.requestFocus()

        Util.forceLayoutChanges(binding.llContainer)
    }

    private fun phoneNumberFormValid(): Boolean {
        val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        // Length is measured before trimming, so spaces count. For example, nine digits fail,
        // while nine digits plus a trailing space pass the check and are then trimmed before
        // sending.
        if(binding.etPhoneNumber.text.toString().length < 10) {
            binding.tvInvalidPhoneNoFormat.text = getString(R.string.enter_valid_phone_number)
            if(!binding.tvInvalidPhoneNoFormat.isShown)
                binding.tvInvalidPhoneNoFormat.visibility = View.VISIBLE

            binding.tvInvalidPhoneNoFormat.startAnimation(shakeAnimation)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        }

        else if(binding.tvInvalidPhoneNoFormat.isShown) {
            binding.tvInvalidPhoneNoFormat.visibility = View.GONE
            return true
        }

        return true
    }

    private fun requestOtp() {
        // The dialog is shown directly, so it also appears when the call comes from the retry
        // observer. It is dismissed once the loading observer receives a value other than
        // View.VISIBLE.
        ProgressDialog.showProgress(requireActivity())
        requestPRCViewModel.requestVerificationCode(
            Util.getFormattedPhoneNumber(binding.etPhoneNumber.text.toString().trim())
        )
    }

    /**
     * Tint and enabled state are changed together so the button colour always matches whether it
     * accepts clicks.
     */
    private fun enableContinueButton(enable: Boolean) {
        // Get the color based on the enable/disable condition
        val color = ContextCompat.getColor(
            requireContext(),
            if (enable) R.color.activeButton else R.color.inactiveButton
        )

        // Set the background tint
        binding.btContinue.backgroundTintList = ColorStateList.valueOf(color)

        // Enable/disable the button
        binding.btContinue.isEnabled = enable
    }
}
