/*
 * Shows one notification passed in through navigation arguments and lets the user delete it from
 * the toolbar menu. The title, message and time come straight from the arguments, and an unread
 * notification gets a read request for its id when the view is set up. Deletion goes through a
 * confirmation alert, and the outcome comes back as events on GeneralPurposeViewModel LiveData:
 * alert or retry events send the delete request, while success or cancel events pop the back
 * stack. Every observer is bound to the view lifecycle and first checks Util.lifeCycleResumed
 * before acting.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutNotificationFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentNotification : Hilt_FragmentNotification() {

    companion object {
        val TAG = FragmentNotification::class.simpleName
    }

    private var _binding: LayoutNotificationFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!
    private val args: FragmentNotificationArgs by navArgs()

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    /**
     * Stays empty until initComponents copies the argument in; both the read and the delete
     * requests send it as a single-element list.
     */
    private var notificationId = ""
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released, so nothing may touch
        // binding after this point.
        _binding = null
    }

    //Init UI Components
    private fun initComponents() {

        notificationId = args.notificationId

        binding.tvTitle.text = args.title
        binding.tvMessage.text = args.message
        binding.tvTime.text = args.time

        // A retry event sends the same single-id delete request again.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                notificationsViewModel.deleteMultipleNotifications(arrayListOf(notificationId))
            }
        }

        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                findNavController().popBackStack()
            }
        }

        // An alert event sends the delete request, which matches the confirmation prompt opened
        // from the delete menu item.
        generalPurposeViewModel.alert.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                notificationsViewModel.deleteMultipleNotifications(arrayListOf(notificationId))
            }
        }

        // After a successful delete the screen leaves, since the notification it shows no longer
        // exists.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                findNavController().popBackStack()
            }
        }

        // The read request's response, error and loading state are only logged and never change
        // the screen.
        notificationsViewModel.readMultipleNotificationsResponse.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e(TAG, "readAllNotificationsResponse -> $it")
            }
        }

        notificationsViewModel.readMultipleNotificationsError.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e(TAG, "readMultipleNotificationsError -> $it")
            }
        }

        // A loading value of View.VISIBLE means the request is in progress.
        notificationsViewModel.readMultipleNotificationsLoading.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e(TAG, "readMultipleNotifications isLoading -> ${it == View.VISIBLE}")
            }
        }

        notificationsViewModel.deleteMultipleNotificationsResponse.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showSuccessWithCallback(
                    requireActivity(),
                    it,
                    generalPurposeViewModel
                )
            }
        }

        notificationsViewModel.deleteMultipleNotificationsError.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The !! throws if the error LiveData ever emits null.
                Alerts.showErrorMessage(
                    requireActivity(),
                    it!!,
                    generalPurposeViewModel
                )
            }
        }

        notificationsViewModel.deleteMultipleNotificationsLoading.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Only View.VISIBLE shows the dialog; null or any other value dismisses it.
                if (it == null || it != View.VISIBLE) {
                    ProgressDialog.dismissProgressDialog()
                } else {
                    ProgressDialog.showProgress(requireActivity())
                }
            }
        }

        // Registering with viewLifecycleOwner and RESUMED limits these menu changes to while this
        // view is resumed and removes them along with the view. onCreateMenu inflates nothing, so
        // this only toggles items that already exist in the activity's menu.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                override fun onPrepareMenu(menu: Menu) {
                    menu.findItem(R.id.fragmentNotifications)?.isVisible = false
                    menu.findItem(R.id.deleteNotification)?.isVisible = true
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.deleteNotification) {
                        Alerts.showAlertWithCallback(
                            requireActivity(),
                            "This notification will be deleted permanently. Press okay to proceed.",
                            generalPurposeViewModel
                        )
                        // Returning true marks the delete item as handled; any other item returns
                        // false and is left to other handlers.
                        return true
                    }
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        addEvents()
    }

    private fun addEvents() {
        // Already-read notifications skip the request, but this runs on every view creation, so an
        // unread argument sends the read request again each time the view is recreated.
        if (!args.isRead) {
            notificationsViewModel.readMultipleNotifications(arrayListOf(notificationId))
        }
    }
}
