/*
 * Runs a change-password screen in which the user enters a current value, a new value and a
 * confirmation, and submits them through cpViewModel. Typing restyles each field and enables the
 * continue button once all three fields hold text. A click submits only if formValid passes. The
 * outcome comes back through LiveData observers. responseMessage clears the stored cipher text and
 * IV and shows a success alert, which is given generalPurposeViewModel. That view model's success
 * event then drops bearer tokens, clears tables and goes home. Its retry event, reachable from the
 * error alert, re-submits the fields.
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.preferences.Preferences
import com.belvonor.lokash.databinding.LayoutChangePasswordBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.ChangePasswordViewModel
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentChangePassword : Hilt_FragmentChangePassword() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, which nulls it so the
     * fragment does not keep the destroyed view tree.
     */
    private var _binding: LayoutChangePasswordBinding? = null

    /**
     * Throws if read while _binding is null, so any callback that touches binding must run only
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * All three view models are scoped to this fragment through viewModels(), so they survive view
     * re-creation but are not shared with other screens.
     */
    private val cpViewModel by viewModels<ChangePasswordViewModel>()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val helperViewModel: HelperViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutChangePasswordBinding.inflate(inflater, container, false)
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
        // Retry re-submits whatever the fields hold now, without running formValid again; like the
        // other observers, it acts only when Util.lifeCycleResumed reports true for the view
        // lifecycle.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                changePassword()
            }
        }
        // Fires after the success alert from responseMessage calls back through
        // generalPurposeViewModel. Tokens and tables are cleared before navigation, so the home
        // screen is reached with no stored session.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                helperViewModel.deleteAllBearerTokens()
                helperViewModel.clearTables()
                Util.goBackToHome(findNavController(), false)
            }
        }
        cpViewModel.apply {
            responseMessage.observe(viewLifecycleOwner) {
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    // Reset the stored cipher text and IV
                    Preferences.writeCipherText(requireContext(), "random", "")
                    Preferences.writeIV(requireContext(), "iv", "")
                    Alerts.showSuccessWithCallback(
                        requireActivity(), it, generalPurposeViewModel
                    )
                }
            }
            error.observe(viewLifecycleOwner) {
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    // The error value is dereferenced with !!, so a null emission throws here
                    // rather than showing an alert.
                    Alerts.showErrorMessage(requireActivity(), it!!, generalPurposeViewModel)
                }
            }
            loading.observe(viewLifecycleOwner) {
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    // Only View.VISIBLE shows the progress dialog; null or any other value
                    // dismisses it.
                    if (it != null && it == View.VISIBLE) {
                        ProgressDialog.showProgress(requireActivity())
                    } else {
                        ProgressDialog.dismissProgressDialog()
                    }
                }
            }
        }

        addEvents()
    }

    private fun addEvents() {
        // The button is enabled by showContinue only when all three fields are non-empty, and
        // formValid adds the length and match checks before anything is sent.
        binding.btContinue.setOnClickListener {
            if (formValid()) {
                changePassword()
            }
        }
        // While focused, a field always shows the ok background; on losing focus it reverts to the
        // default background only if it is empty.
        binding.etCurrentPassword.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etCurrentPassword.setBackgroundResource(R.drawable.bg_field_ok)
                } else {
                    binding.etCurrentPassword.setBackgroundResource(if (binding.etCurrentPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                }
            }
        binding.etNewPassword.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etNewPassword.setBackgroundResource(R.drawable.bg_field_ok)
                } else {
                    binding.etNewPassword.setBackgroundResource(if (binding.etNewPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                }
            }
        binding.etConfirmPassword.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_ok)
                } else {
                    binding.etConfirmPassword.setBackgroundResource(if (binding.etConfirmPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                }
            }
        // Each keystroke restyles the field and end icon by emptiness and recomputes the continue
        // button state.
        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etCurrentPassword.setBackgroundResource(if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                binding.tilCurrentPassword.setEndIconTintList(ContextCompat.getColorStateList(
                    requireContext(), if (s.isEmpty()) R.color.password_toggle_color
                    else R.color.password_ok_toggle_color
                ))
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etNewPassword.setBackgroundResource(if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                binding.tilNewPassword.setEndIconTintList(ContextCompat.getColorStateList(
                    requireContext(), if (s.isEmpty()) R.color.password_toggle_color
                    else R.color.password_ok_toggle_color
                ))
                // Hides the format error as soon as the new value is edited, so a stale message
                // never sits beside changed input.
                if (binding.tvInvalidPasswordFormat.isShown)
                    binding.tvInvalidPasswordFormat.visibility = View.GONE
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etConfirmPassword.setBackgroundResource(if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
                binding.tilConfirmPassword.setEndIconTintList(ContextCompat.getColorStateList(
                    requireContext(), if (s.isEmpty()) R.color.password_toggle_color
                    else R.color.password_ok_toggle_color
                ))
                // Clears the mismatch message on any edit of the confirmation, matching the
                // new-value watcher above.
                if (binding.tvWrongConfirmedPassword.isShown)
                    binding.tvWrongConfirmedPassword.visibility = View.GONE
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // No initial showContinue call is made, so the button keeps its layout state until the
        // first edit.
        binding.etCurrentPassword.requestFocus()
    }

    /**
     * Checks run in order and stop at the first failure. For example, new "12 " trims to length 2,
     * which is under 4 and fails. New "1234 " with confirm "1234" passes the length check but
     * fails the match, because that comparison uses untrimmed text.
     */
    private fun formValid(): Boolean {
        // One shake animation is loaded per call and is used on whichever error label is shown.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        if (binding.etNewPassword.text.toString().trim().length < 4) {
            binding.tvInvalidPasswordFormat.text = getString(R.string.enter_valid_pin)
            binding.tvInvalidPasswordFormat.visibility = View.VISIBLE
            binding.tvInvalidPasswordFormat.startAnimation(animation)
            binding.etNewPassword.requestFocus()
            binding.etNewPassword.setBackgroundResource(R.drawable.bg_field_error)
            binding.tilNewPassword.setEndIconTintList(ContextCompat.getColorStateList(
                requireContext(), R.color.password_toggle_color
            ))
            return false
        } else if (binding.etNewPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
            binding.tvWrongConfirmedPassword.text = getString(R.string.pins_do_not_match)
            binding.tvWrongConfirmedPassword.visibility = View.VISIBLE
            binding.tvWrongConfirmedPassword.startAnimation(animation)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_error)
            binding.tilConfirmPassword.setEndIconTintList(
                ContextCompat.getColorStateList(requireContext(), R.color.password_toggle_color))
            return false
        }
        // Reached only when both checks pass; both error labels are hidden so none lingers from an
        // earlier attempt.
        if (binding.tvInvalidPasswordFormat.isShown)
            binding.tvInvalidPasswordFormat.visibility = View.GONE
        if (binding.tvWrongConfirmedPassword.isShown)
            binding.tvWrongConfirmedPassword.visibility = View.GONE
        return true
    }

    /**
     * Sends trimmed text to cpViewModel, so leading and trailing spaces are dropped. The result
     * arrives through the loading, responseMessage and error observers set up in initComponents.
     */
    private fun changePassword() {
        cpViewModel.changePassword(
            binding.etCurrentPassword.text.toString().trim(),
            binding.etNewPassword.text.toString().trim(),
            binding.etNewPassword.text.toString().trim()
        )
    }

    private fun showContinue() {
        // Uses isEmpty without trimming, so a field holding only spaces counts as filled here.
        if (binding.etCurrentPassword.text.toString().isEmpty() || binding.etNewPassword.text.toString().isEmpty() || binding.etConfirmPassword.text.toString().isEmpty()) {
            enableContinueButton(false)
        } else {
            enableContinueButton(true)
        }
    }

    private fun enableContinueButton(enable: Boolean) {
        // The tint and isEnabled are set together so that the button's look always matches whether
        // it can be clicked.
        binding.btContinue.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (enable) R.color.activeButton else R.color.inactiveButton
            )
        )
        binding.btContinue.isEnabled = enable
    }

    companion object {
        /**
         * The type is nullable because KClass.simpleName returns String?.
         */
        val TAG: String? = FragmentChangePassword::class.simpleName
    }
}
