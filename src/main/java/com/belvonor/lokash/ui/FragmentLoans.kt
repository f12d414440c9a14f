/*
 * Shows the user's loans in a vertical list fed by LoansViewModel, and swaps in an empty-state
 * panel with a title and description when the result is null or empty or a request fails. The view
 * binding exists only between onCreateView and onDestroyView. initComponents ties its observers to
 * viewLifecycleOwner, so they stop when the view goes away. Each retry emission from
 * GeneralPurposeViewModel, and each pull-to-refresh, calls getLoans again, and the new result
 * comes back through the loans observer.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.LoansAdapter
import com.belvonor.lokash.databinding.LayoutLoansFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoansViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @see LoansViewModel
 */
@AndroidEntryPoint
class FragmentLoans : Hilt_FragmentLoans() {

    //region variables
    companion object {
        val TAG = FragmentLoans::class.simpleName
    }

    /**
     * Non-null accessor over the backing field; it throws if used after onDestroyView has cleared
     * that field.
     */
    private val binding get() = _binding!!

    private var _binding: LayoutLoansFragmentBinding? = null

    private val lViewModel by viewModels<LoansViewModel>()

    private val generalPurposeViewModel by viewModels<GeneralPurposeViewModel>()
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoansFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    private fun initComponents() {
        //region create observers.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            lViewModel.getLoans()
        }

        lViewModel.loans.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Every emission builds a new adapter and layout manager from a copy of the list,
                // so each refresh replaces the whole list.
                val adapter = LoansAdapter(ArrayList(it))
                val rvLoans = binding.rvLoans
                rvLoans.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                rvLoans.adapter = adapter

                binding.tvSelectLoan.visibility = View.VISIBLE
                binding.rvLoans.visibility = View.VISIBLE
                binding.llNoLoans.visibility = View.GONE
            } else {
                // Null and empty results both lead to the same empty-state panel.
                showError(
                    getString(R.string.no_loans),
                    getString(R.string.loans_will_appear_here)
                )
            }
        }

        lViewModel.error.observe(viewLifecycleOwner) {
            // Errors and loading changes are acted on only while Util.lifeCycleResumed returns
            // true for the view's lifecycle.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The error value must be non-null here, or the `!!` throws.
                showError(
                    getString(R.string.request_failed),
                    it!!
                )
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
            }
        }

        lViewModel.loading.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The value View.VISIBLE shows the progress dialog, and any other value dismisses
                // it.
                if (it == View.VISIBLE) {
                    ProgressDialog.showProgress(requireActivity())
                } else {
                    ProgressDialog.dismissProgressDialog()
                }
            }
        }
        //endregion

        addEvents()
    }

    private fun addEvents() {
        binding.srlLoans.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent)
        binding.srlLoans.setOnRefreshListener {
            // Posting with a 1 ms delay hides the refresh spinner after this callback returns,
            // then requests the loans again.
            binding.srlLoans.postDelayed({
                binding.srlLoans.isRefreshing = false

                lViewModel.getLoans()
            }, 1)
        }

        binding.rvLoans.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pull-to-refresh is enabled only when item 0 is fully visible. After scrolling
                // down, the first fully visible position is higher, or -1 if none, so a downward
                // swipe scrolls the list instead.
                val enable = (recyclerView.layoutManager as LinearLayoutManager?)!!
                        .findFirstCompletelyVisibleItemPosition() == 0

                binding.srlLoans.isEnabled = enable
            }
        })
    }

    /**
     * Hides the header and list and shows the empty-state panel with the given texts. It is used
     * both for empty results and for failed requests.
     */
    private fun showError(title: String, message: String) {
        binding.tvSelectLoan.visibility = View.GONE
        binding.rvLoans.visibility = View.GONE
        binding.llNoLoans.visibility = View.VISIBLE
        binding.tvErrorTitle.text = title
        binding.tvErrorDescription.text = message
    }
}
