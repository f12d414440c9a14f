/*
 * Shows the user's notifications in a vertical list, with an empty or error panel in its place
 * when there is nothing to show. The view model's notifications, error and loading streams are
 * observed with the view lifecycle, and they drive the list, the panel and a progress dialog.
 * Fetches start when the view is ready, on pull-to-refresh, and when the shared retry signal fires
 * while the screen is resumed. Each new result replaces the contents of one list that the adapter
 * was built with.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.AdapterNotifications
import com.belvonor.lokash.data.source.remote.notification.response.NotificationResponseBody
import com.belvonor.lokash.databinding.LayoutNotificationsFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentNotifications : Hilt_FragmentNotifications() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: LayoutNotificationsFragmentBinding? = null
    /**
     * Assigned in initComponents, so refreshList must not run before the view has been created.
     */
    private lateinit var nAdapter: AdapterNotifications

    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    /**
     * Handed to the adapter at creation; refreshList changes this same instance rather than
     * replacing it.
     */
    private val objectList = ArrayList<NotificationResponseBody>()

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            LayoutNotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the observers are tied to
        // viewLifecycleOwner, so they stop at the same point.
        _binding = null
    }

    private fun initComponents() {
        nAdapter = AdapterNotifications(objectList, requireActivity())
        binding.rvNotifications.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvNotifications.adapter = nAdapter

        // Retry requests that arrive while the screen is not resumed are ignored.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) notificationsViewModel.fetchNotifications()
        }
        //Observers
        notificationsViewModel.notifications.observe(viewLifecycleOwner) { response ->
            if (response.isEmpty()) {
                // An empty result reuses the error panel to show an empty-state message in place
                // of the list.
                showError(
                    getString(R.string.you_have_no_notifications),
                    getString(R.string.your_notifications_will_appear_here)
                )
            } else {
                // The list is refilled before it is made visible, so stale rows are never shown.
                refreshList(response)
                binding.rvNotifications.visibility = View.VISIBLE
                binding.llNoNotifications.visibility = View.GONE
            }
        }

        notificationsViewModel.notificationsError.observe(viewLifecycleOwner) {
            // Errors are shown only while resumed; a request that fails in the background leaves
            // the current contents on screen.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                showError(getString(R.string.request_failed), it)
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
            }
        }

        notificationsViewModel.notificationsLoading.observe(viewLifecycleOwner) {
            // A loading value of View.VISIBLE shows the progress dialog; any other value
            // dismisses it.
            if (it == View.VISIBLE) {
                ProgressDialog.showProgress(requireActivity())
            } else {
                ProgressDialog.dismissProgressDialog()
            }
        }

        // Hides the notifications menu entry while this screen is shown
        requireActivity().addMenuProvider(object : MenuProvider {
            // Adds no items of its own; this provider exists only to adjust the existing menu.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.fragmentNotifications)?.isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves every menu selection to other handlers.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Runs last, so every observer is registered before the first fetch starts.
        addEvents()
    }

    private fun addEvents() {
        notificationsViewModel.fetchNotifications()
        binding.srlNotifications.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.colorAccent
        )
        binding.srlNotifications.setOnRefreshListener {
            // Stops the swipe spinner at once and leaves the progress dialog to show loading; the
            // fetch runs on a later turn of the main loop.
            binding.srlNotifications.postDelayed({
                binding.srlNotifications.isRefreshing = false
                notificationsViewModel.fetchNotifications()
            }, 1)
        }
        // Pull-to-refresh only when the list is scrolled to the top
        binding.rvNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: if item 3 is the first fully visible row, the result is 3, not 0, so
                // swiping is turned off until the list is back at the top.
                binding.srlNotifications.isEnabled =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    /**
     * Shared by the empty and failure cases, and only the texts differ between them.
     */
    private fun showError(title: String, message: String) {
        binding.rvNotifications.visibility = View.GONE
        binding.llNoNotifications.visibility = View.VISIBLE
        binding.tvErrorTitle.text = title
        binding.tvErrorDescription.text = message
    }

    private fun refreshList(notifications: List<NotificationResponseBody>) {
        // Saved before clearing. For example, with 5 old rows and 3 new ones, rows 0 to 4 are
        // reported removed and rows 0 to 2 inserted.
        val oldItemCount = objectList.size
        objectList.clear()
        objectList.addAll(notifications)
        nAdapter.notifyItemRangeRemoved(0, oldItemCount)
        nAdapter.notifyItemRangeInserted(0, objectList.size)
    }

    companion object {
        val TAG: String = FragmentNotifications::class.java.simpleName
    }
}
