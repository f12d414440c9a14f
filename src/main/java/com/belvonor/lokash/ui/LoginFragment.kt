/*
 * Runs the login screen: it checks the username and password fields, restyles them and the login
 * button as the user types, and sends the credentials to LoginViewModel. Observers set up in
 * initComponents respond to that view model. A success registers a stored FCM token if one exists
 * and then goes home, an error shows an alert, and a retry from GeneralPurposeViewModel resends
 * the last credentials that were submitted. The binding exists only between onCreateView and
 * onDestroyView, and the observers are tied to viewLifecycleOwner.
 */
package com.belvonor.lokash.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.preferences.Preferences
import com.belvonor.lokash.databinding.LayoutLoginFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.FCMTokenViewModel
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private var _binding: LayoutLoginFragmentBinding? = null
    /**
     * This throws if it is read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private val loginViewModel: LoginViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val fcmTokenViewModel: FCMTokenViewModel by viewModels()

    /**
     * These hold the last trimmed credentials sent by the login button, so the retry observer can
     * resend them without reading the fields again.
     */
    private var tempUserName = ""
    private var tempUserPass = ""

    companion object {
        val TAG = LoginFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = LayoutLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example while it sits on the back stack,
        // so the reference to the destroyed views is dropped here.
        _binding = null
    }

    private fun initComponents() {
        // Each observer here acts only when Util.lifeCycleResumed returns true for the view
        // lifecycle. This one resends tempUserName and tempUserPass.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) login(tempUserName, tempUserPass)
        }

        loginViewModel.responseMessage.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The token is read with an empty default. Only a non-empty token triggers
                // addFCMToken, and navigation happens either way.
                val fcmToken =
                    Preferences.readFCMToken(requireContext(), "fcm_token", "")
                if (fcmToken?.isNotEmpty() == true) {
                    fcmTokenViewModel.addFCMToken()
                }
                goToHome()
            }
        }

        loginViewModel.loginError.observe(viewLifecycleOwner) {
            // The alert receives generalPurposeViewModel, the same instance whose retry observer
            // above resubmits the login.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) Alerts.showErrorMessage(
                requireActivity(),
                it,
                generalPurposeViewModel
            )
        }

        loginViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Only View.VISIBLE shows the progress dialog. Any other value, such as GONE or
                // INVISIBLE, dismisses it.
                if (it == View.VISIBLE) ProgressDialog.showProgress(requireActivity()) else ProgressDialog.dismissProgressDialog()
            }
        }

        addEvents()
    }

    private fun addEvents() {

        binding.tvForgotPassword.setOnClickListener {
            findNavController().navigate(
                R.id.passwordResetFragment,
                null,
                Util.navOptions()
            )
        }

        binding.tvCreateAccount.setOnClickListener {
            findNavController().navigate(
                R.id.verifyPhoneNumberFragment,
                null,
                Util.navOptions()
            )
        }

        binding.btLogin.setOnClickListener {
            // The length check uses the raw text, and trimming happens later. A username of " a"
            // passes with length 2 but is sent as "a". Because the username is checked first, a
            // click shows at most one error.
            if (binding.etUsername.text.toString().length < 2) {
                binding.tvWrongUsername.text =
                    getString(R.string.access_denied_wrong_username)
                binding.tvWrongUsername.visibility = View.VISIBLE
                binding.etUsername.setBackgroundResource(R.drawable.bg_field_error)
                return@setOnClickListener
            }
            if (binding.etPassword.text.toString().length < 2) {
                binding.tvWrongPassword.text =
                    getString(R.string.access_denied_wrong_password)
                binding.tvWrongPassword.visibility = View.VISIBLE
                binding.etPassword.setBackgroundResource(R.drawable.bg_field_error)
                // The password error also resets the end icon tint to password_toggle_color, the
                // same tint used for an empty field.
                binding.tilPassword.setEndIconTintList(
                    ContextCompat.getColorStateList(
                        requireContext(), R.color.password_toggle_color
                    ))
                return@setOnClickListener
            }
            // These values are saved before the call so that a later retry sends exactly what this
            // click sent.
            tempUserName = binding.etUsername.text.toString().trim()
            tempUserPass = binding.etPassword.text.toString().trim()
            login(tempUserName, tempUserPass)
        }

        // A focused field always gets the ok background. When it loses focus, the background is
        // default if the field is empty and ok otherwise, which also replaces an error background.
        binding.etUsername.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.etUsername.setBackgroundResource(
                    R.drawable.bg_field_ok
                )
                else binding.etUsername.setBackgroundResource(
                    if (binding.etUsername.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }

        binding.etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.etPassword.setBackgroundResource(
                    R.drawable.bg_field_ok
                )
                else binding.etPassword.setBackgroundResource(
                    if (binding.etPassword.text?.isEmpty() == true) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }

        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // Typing hides the error label. The ok background is applied only when the text is
                // non-empty, so clearing the field keeps whatever background it had.
                if (charSequence.isNotEmpty()) binding.etUsername.setBackgroundResource(R.drawable.bg_field_ok)
                if (binding.tvWrongUsername.isShown) binding.tvWrongUsername.visibility = View.GONE
                showContinue()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // The end icon tint follows whether the password is empty: password_toggle_color
                // when empty, password_ok_toggle_color otherwise.
                when {
                    charSequence.isEmpty() -> {
                        binding.tilPassword.setEndIconTintList(
                            ContextCompat.getColorStateList(
                                requireContext(), R.color.password_toggle_color
                            ))
                    }
                    else -> {
                        binding.etPassword.setBackgroundResource(R.drawable.bg_field_ok)
                        binding.tilPassword.setEndIconTintList(
                            ContextCompat.getColorStateList(
                                requireContext(), R.color.password_ok_toggle_color
                            ))
                    }
                }
                if (binding.tvWrongPassword.isShown) binding.tvWrongPassword.visibility =
                    View.GONE
                showContinue()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Requesting focus fires the focus listener above, so the username field starts with the
        // ok background.
        binding.etUsername.requestFocus()
    }

    private fun showContinue() {
        // Both fields must be non-empty. A field containing only spaces counts as filled here,
        // because trimming happens only on submit.
        if (binding.etUsername.text.toString().isEmpty() || binding.etPassword.text.toString().isEmpty()
        ) {
            enableContinueButton(false)
        } else {
            enableContinueButton(true)
        }
    }

    /**
     * The tint and the enabled state change together, so the button looks inactive exactly when it
     * cannot be clicked. Typing a single character in each field, for example "a", enables it, and
     * the click handler's length check then shows the error.
     */
    private fun enableContinueButton(enable: Boolean) {
        binding.btLogin.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (enable) R.color.activeButton else R.color.inactiveButton
                )
            )
        binding.btLogin.isEnabled = enable
    }

    private fun login(userName: String, password: String) {
        // Only the username goes through Util.getFormattedPhoneNumber. The password reaches the
        // view model unchanged apart from the earlier trim.
        val username = Util.getFormattedPhoneNumber(userName)
        loginViewModel.login(username, password)
    }

    private fun goToHome() {
        // The current destination is popped before navigating, so the login screen is not left
        // underneath home on the back stack.
        findNavController().popBackStack()
        findNavController().navigate(R.id.homeFragment)
    }
}
