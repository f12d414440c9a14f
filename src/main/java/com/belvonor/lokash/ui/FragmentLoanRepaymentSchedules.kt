/*
 * Shows a loan's repayment schedule as a vertical list, loading it through
 * LoanRepaymentScheduleViewModel for the loanId passed in the navigation arguments. Observers on
 * the view model's schedule, error and loading LiveData fill the RecyclerView, show an error alert
 * or toggle a progress dialog, and each acts only while the view lifecycle is resumed. The error
 * alert receives GeneralPurposeViewModel, whose retry and cancel events either repeat the request
 * or pop the back stack. All observers are registered before the first request is made, and
 * pull-to-refresh repeats the same request.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.RepaymentScheduleAdapter
import com.belvonor.lokash.databinding.LayoutLoanRepaymentSchedulesFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanRepaymentSchedules : Hilt_FragmentLoanRepaymentSchedules() {
    private var _binding: LayoutLoanRepaymentSchedulesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val args by navArgs<FragmentLoanRepaymentSchedulesArgs>()
    private val lrsViewModel: LoanRepaymentScheduleViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    /**
     * Holds the id that the first load, retries and refreshes all request.
     */
    private var loanId = 0

    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutLoanRepaymentSchedulesFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    private fun initComponents(){
        // Must be set before the retry observer or addEvents can issue a request, or they would
        // ask for loan 0.
        loanId = args.loanId

        generalPurposeViewModel.retry.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                lrsViewModel.getLoanPaymentSchedule(loanId)
            }
        })

        generalPurposeViewModel.cancel.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                findNavController().popBackStack()
            }
        })

        lrsViewModel.repaymentSchedules.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Every emission builds a fresh adapter and layout manager over a new ArrayList
                // copy, replacing the whole list rather than updating it.
                val adapter = RepaymentScheduleAdapter(ArrayList(it))
                binding.rvRepaymentSchedule.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rvRepaymentSchedule.adapter = adapter

                if (!binding.rvRepaymentSchedule.isShown) {
                    binding.rvRepaymentSchedule.visibility = View.VISIBLE
                }
            }
        })

        lrsViewModel.error.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(requireActivity(), it, generalPurposeViewModel)
            }
        })

        lrsViewModel.loading.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The loading value is a View visibility constant: VISIBLE shows the dialog, and
                // any other value such as GONE dismisses it.
                if (it == View.VISIBLE) {
                    ProgressDialog.showProgress(requireActivity())
                } else {
                    ProgressDialog.dismissProgressDialog()
                }
            }
        })

        // Runs last so the initial request's loading, result and error emissions reach observers
        // that are already attached.
        addEvents()
    }

    private fun addEvents() {
        lrsViewModel.getLoanPaymentSchedule(loanId)

        binding.srlLoans.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent)
        binding.srlLoans.setOnRefreshListener {
            // Stops the swipe spinner immediately and posts the reload 1 ms later, leaving the
            // progress dialog to show loading.
            binding.srlLoans.postDelayed( {
                binding.srlLoans.isRefreshing = false
                lrsViewModel.getLoanPaymentSchedule(loanId)
            }, 1)
        }

        // Pull-to-refresh is only enabled while the list is scrolled to the top
        binding.rvRepaymentSchedule.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // If row 0 is partly scrolled off, the first completely visible position is 1, so
                // refresh is disabled; with no fully visible row it is -1 (NO_POSITION), which
                // also disables it.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                binding.srlLoans.isEnabled = (firstVisibleItemPosition == 0)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, for example on the back
        // stack.
        _binding = null
    }

    companion object {
        const val TAG = "LoanRepaymentSchedules"
    }

}
