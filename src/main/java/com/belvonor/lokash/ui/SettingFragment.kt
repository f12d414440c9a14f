/*
 * Shows and edits two account flags, fingerprint login and push notifications, on a settings
 * screen. Once the view exists it registers observers on four view models and then fetches the
 * current settings. Each tap on a row flips one cached flag and sends both flags in an update. The
 * fields actionType, isFingerPrintAuthentication and isOptedIntoPushNotifications are shared by
 * every observer and click handler: they decide which request a retry repeats and which values it
 * resends. A fetched fingerprint flag is checked against a locally stored opt-in preference before
 * it is shown.
 */
package com.belvonor.lokash.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.preferences.Preferences
import com.belvonor.lokash.databinding.LayoutSettingFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel
import com.belvonor.lokash.viewmodel.UserSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    private var _binding: LayoutSettingFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val helperViewModel: HelperViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val usViewModel: UserSettingsViewModel by viewModels()
    private val uusViewModel: UpdateUserSettingsViewModel by viewModels()

    /**
     * Starts as GET_SETTINGS, so a retry before any tap refetches. The first tap on either row
     * switches it to UPDATE_SETTINGS, and nothing here sets it back.
     */
    private var actionType = ActionType.GET_SETTINGS
    private var isFingerPrintAuthentication = false
    private var isOptedIntoPushNotifications = false

    companion object {
        val TAG: String? = SettingFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so the fragment does not hold them
        // while it lives on without a view.
        _binding = null
    }

    private fun initComponents() {
        // Repeats the request named by actionType, resending the flag values that the failed
        // update asked for.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            when (actionType) {
                ActionType.GET_SETTINGS -> usViewModel.fetchSettings()
                ActionType.UPDATE_SETTINGS -> {
                    uusViewModel.updateSettings(
                        isFingerPrintAuthentication,
                        isOptedIntoPushNotifications
                    )
                }
            }
        }

        // A cancel event leaves the screen through the navigation helper.
        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) {
            Util.performOnBackPressed(findNavController())
        }

        // Any success event from the shared view model logs the user out and navigates away.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            Util.logout(helperViewModel, findNavController())
        }

        // Observed with the view lifecycle as owner; the _binding check still guards the views
        // before touching them.
        usViewModel.settings.observe(viewLifecycleOwner) {
            isFingerPrintAuthentication = it.fingerPrintAuthentication
            isOptedIntoPushNotifications = it.optIntoPushNotifications
            // The server flag alone does not decide what is shown. If the server reports
            // fingerprint on but the local preference is false, the switch shows off and the
            // notice appears. For example, server true and preference false leave scFingerPrint
            // unchecked and make tvOptedIntoBiometrics visible.
            val optedIntoBiometrics = Preferences.readOptedIntoBiometrics(
                requireContext(),
                "opted_into_biometrics", false
            )
            if (_binding != null) {
                if (isFingerPrintAuthentication && !optedIntoBiometrics) {
                    isFingerPrintAuthentication = false
                    binding.tvOptedIntoBiometrics.visibility = View.VISIBLE
                }
                binding.scFingerPrint.isChecked = isFingerPrintAuthentication
                binding.scPushNotifications.isChecked = isOptedIntoPushNotifications
                // The settings panel stays hidden until the first fetch result arrives.
                binding.llSettings.visibility = View.VISIBLE
            }
        }

        usViewModel.error.observe(viewLifecycleOwner) {
            // The error dialog receives the shared view model, whose retry and cancel observers
            // are registered above.
            Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
        }

        usViewModel.loading.observe(viewLifecycleOwner) {
            toggleLoaderIndicator(it)
        }

        uusViewModel.settings.observe(viewLifecycleOwner) {
            binding.tvOptedIntoBiometrics.visibility = View.GONE
            isFingerPrintAuthentication = it.fingerPrintAuthentication
            // Stores the value the server confirmed, so the preference check in the fetch observer
            // passes on a later visit.
            Preferences.writeOptedIntoBiometrics(
                requireContext(),
                "opted_into_biometrics", isFingerPrintAuthentication
            )
            // Only the enabled case shows the dialog that asks for a new login. The disabled case
            // updates silently after emptying the stored values.
            if (!isFingerPrintAuthentication) {
                // Clear the stored cipher text and IV
                Preferences.writeCipherText(requireContext(), "random", "")
                Preferences.writeIV(requireContext(), "iv", "")
            } else {
                Alerts.showSuccessWithCallback(
                    requireActivity(),
                    "Settings updated successfully. Please login again to complete the setup.",
                    generalPurposeViewModel
                )
            }
            isOptedIntoPushNotifications = it.optIntoPushNotifications
            if (_binding != null) {
                binding.scFingerPrint.isChecked = isFingerPrintAuthentication
                binding.scPushNotifications.isChecked = isOptedIntoPushNotifications
            }
        }

        uusViewModel.error.observe(viewLifecycleOwner) {
            Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
        }

        uusViewModel.loading.observe(viewLifecycleOwner) {
            toggleLoaderIndicator(it)
        }

        addEvents()
    }

    private fun addEvents() {
        // Called after every observer is registered, so the result and loading states of the first
        // fetch are handled.
        usViewModel.fetchSettings()
        // Both flags are always sent; only push notifications is flipped, and fingerprint keeps
        // its current value. The flipped value is kept for a retry; a reply sets both flags again.
        binding.llPushNotifications.setOnClickListener {
            actionType = ActionType.UPDATE_SETTINGS
            isOptedIntoPushNotifications = !isOptedIntoPushNotifications
            uusViewModel.updateSettings(
                isFingerPrintAuthentication,
                isOptedIntoPushNotifications
            )
        }

        binding.llFingerPrint.setOnClickListener {
            // Fingerprint can only be toggled on API 23 and above. Older versions get an error
            // dialog, no request is sent, and both flags stay unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                actionType = ActionType.UPDATE_SETTINGS
                // Flipped before the request, so a retry after a failure resends the requested
                // value rather than the old one.
                isFingerPrintAuthentication = !isFingerPrintAuthentication
                uusViewModel.updateSettings(isFingerPrintAuthentication, isOptedIntoPushNotifications)
            } else {
                Alerts.showErrorWithoutActionDialog(
                    requireActivity(),
                    getString(R.string.request_failed),
                    "Your current Android OS version does not support Fingerprint Authentication"
                )
            }
        }
    }

    /**
     * Both view models report loading as a View visibility constant. VISIBLE shows the shared
     * progress dialog, and any other value dismisses it.
     */
    private fun toggleLoaderIndicator(visibilityStatus: Int) {
        if (visibilityStatus == View.VISIBLE) ProgressDialog.showProgress(requireActivity()) else ProgressDialog.dismissProgressDialog()
    }

    /**
     * Picks which request the retry observer repeats.
     */
    private enum class ActionType {
        GET_SETTINGS,
        UPDATE_SETTINGS
    }
}
