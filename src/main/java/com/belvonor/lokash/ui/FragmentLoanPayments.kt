/*
 * Shows the payments of one loan, whose id comes from the navigation arguments, in a RecyclerView
 * inside a swipe-to-refresh layout. Payments are fetched through LoanPaymentViewModel when the
 * view is created, on each swipe and on each retry event. LiveData delivers the results, errors
 * and loading state back to observers here. Errors go to an alert that is given the
 * GeneralPurposeViewModel, whose retry and cancel events refetch or pop the back stack. Every
 * observer is bound to viewLifecycleOwner and acts only while that lifecycle is resumed.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.AdapterLoanPayments
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponseBody
import com.belvonor.lokash.databinding.LayoutLoanPaymentsFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoanPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanPayments : Hilt_FragmentLoanPayments() {

    private val args: FragmentLoanPaymentsArgs by navArgs()
    /**
     * Holds 0 until initComponents copies the argument, so the fetch in addEvents depends on
     * initComponents running first, which it ensures by calling addEvents last.
     */
    private var loanId: Int = 0
    private val lpViewModel: LoanPaymentViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    private var _binding: LayoutLoanPaymentsFragmentBinding? = null

    /**
     * Throws once onDestroyView has nulled _binding, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoanPaymentsFragmentBinding.inflate(inflater, container, false)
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
        loanId = args.loanId

        // The lifeCycleResumed guard used by each observer drops values delivered while the view
        // lifecycle is not resumed.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) lpViewModel.getLoanPayments(loanId)
        }
        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) findNavController().popBackStack()
        }

        lpViewModel.loanPayments.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Each emission builds a new adapter and layout manager, replacing the shown list
                // wholesale rather than updating it.
                val adapter = AdapterLoanPayments(it as ArrayList<LoanPaymentsResponseBody>)
                binding.rvPayments.also { rv ->
                    rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    rv.adapter = adapter
                    // The list is made visible on the first data that arrives and is never hidden
                    // again here.
                    if (!binding.rvPayments.isShown) binding.rvPayments.visibility = View.VISIBLE
                }

            }
        })

        lpViewModel.error.observe(viewLifecycleOwner, { error ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(requireActivity(), error, generalPurposeViewModel)
            }
        })

        // a loading value of 0 (View.VISIBLE) shows the progress dialog, anything else hides it
        lpViewModel.loading.observe(viewLifecycleOwner, { loading ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // A null loading value falls to the else branch and dismisses the dialog.
                if (loading != null && loading == View.VISIBLE) ProgressDialog.showProgress(
                    requireActivity()
                ) else ProgressDialog.dismissProgressDialog()
            }
        })


        addEvents()
    }

    private fun addEvents() {
        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // again.
        lpViewModel.getLoanPayments(loanId)

        binding.srlLoans.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.colorAccent
        )
        binding.srlLoans.setOnRefreshListener {
            // The spinner is cleared and the fetch started in a posted callback, after the
            // listener has returned.
            binding.srlLoans.postDelayed({
                binding.srlLoans.isRefreshing = false
                lpViewModel.getLoanPayments(loanId)
            }, 1)
        }

        // pull-to-refresh is only enabled while the list is scrolled to the top
        binding.rvPayments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val enable =
                    mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                binding.srlLoans.isEnabled = enable
            }
        })
    }

    companion object{
        const val TAG = "LoanRepaymentSchedules"
    }
}
