/*
 * Shows one loan, chosen by the loanId navigation argument, by asking three view models for the
 * loan, its repayment schedule and its payments, and filling the layout as each result arrives.
 * The observers store loan, amountDue and outstandingAmount, and the click handlers later read
 * them to build the arguments for the pay screen. onCreateView inflates the binding, then
 * onViewCreated calls initComponents, which attaches every observer before addEvents starts the
 * requests. onDestroyView drops the binding, so view code must run only between these two calls.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.RepaymentScheduleAdapter
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleBody
import com.belvonor.lokash.databinding.LayoutLoanDetailsFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoanPaymentViewModel
import com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel
import com.belvonor.lokash.viewmodel.SingleLoanViewModel
import com.belvonor.lokash.data.source.remote.loan.response.LoanResponseBody
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanDetails : Hilt_FragmentLoanDetails() {
    private var _binding: LayoutLoanDetailsFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var loanId: Int = 0
    private var outstandingAmount: String = "0"

    /**
     * Stays empty until a non-empty repayment schedule arrives, and the pay screen receives it
     * empty if that never happens.
     */
    private var amountDue: String = ""

    private val args: FragmentLoanDetailsArgs by navArgs()

    private val slViewModel: SingleLoanViewModel by viewModels()
    private val lrsViewModel: LoanRepaymentScheduleViewModel by viewModels()
    private val lpViewModel: LoanPaymentViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    /**
     * Stays null until the single-loan observer stores a result, and the pay button handler
     * dereferences it with !!.
     */
    private var loan: LoanResponseBody? = null

    companion object {
        val TAG = FragmentLoanDetails::class.simpleName
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoanDetailsFragmentBinding.inflate(inflater, container, false)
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

        // A retry fetches only the single loan again; the schedule and the payments are not
        // requested again here.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                slViewModel.getSingleLoan(loanId = loanId)
            }
        }

        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                findNavController().popBackStack()
            }
        }

        // Every observer in this method acts only while Util.lifeCycleResumed is true for the view
        // owner, and emissions outside that state are dropped.
        slViewModel.let { vw ->
            vw.loan.observe(viewLifecycleOwner) { res ->
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    loan = res

                    // Throws if the loan has no loanApplication or the application has no
                    // loanProduct.
                    binding.tvName.text = res.loanApplication!!.loanProduct!!.name
                    binding.tvAmount.text = requireContext().resources.getString(
                        R.string.ksh_,
                        res.amount
                    )
                    binding.tvInterest.text = requireContext().resources.getString(
                        R.string.ksh_,
                        res.interest
                    )
                    binding.tvDueDate.text = res.dueDate
                    // The pay button is shown only after loan has been assigned just above, so its
                    // click handler finds a stored loan.
                    binding.btPayLoan.visibility = View.VISIBLE
                }
            }
            vw.error.observe(viewLifecycleOwner) { err ->
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    // generalPurposeViewModel is handed over with the message, and its retry and
                    // cancel events are observed at the top of this method.
                    Alerts.showErrorMessage(requireActivity(), err!!, generalPurposeViewModel)
                }
            }
            vw.loading.observe(viewLifecycleOwner) { L ->
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    // Any value other than View.VISIBLE, including null, dismisses the progress
                    // dialog.
                    if (L == View.VISIBLE) {
                        ProgressDialog.showProgress(requireActivity())
                    } else {
                        ProgressDialog.dismissProgressDialog()
                    }
                }
            }
        }

        lrsViewModel.let { vw ->
            vw.repaymentSchedules.observe(viewLifecycleOwner) { s ->
                if (Util.lifeCycleResumed(viewLifecycleOwner) && s.isNotEmpty()) {
                    // Only the first entry is used, and its amount becomes amountDue, which is
                    // passed to the pay screen.
                    amountDue = s[0].amount

                    // Only the next scheduled repayment is shown here
                    val obj = ArrayList<LoanRepaymentScheduleBody>()
                    obj.add(s[0])

                    val adapter = RepaymentScheduleAdapter(obj)
                    binding.rvRepaymentSchedule.also { vw1 ->
                        vw1.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        vw1.adapter = adapter
                    }

                    // isShown is also false while an ancestor is hidden, so this check looks at
                    // more than this view's own visibility flag.
                    if (!binding.llPaymentSchedules.isShown) {
                        binding.llPaymentSchedules.visibility = View.VISIBLE
                    }

                    if (binding.tvError.isShown) {
                        binding.tvError.visibility = View.GONE
                    }
                }
            }
            // A schedule error hides only the schedule section and shows the message; tapping the
            // message requests the schedule again.
            vw.error.observe(viewLifecycleOwner) { err ->
                if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                    binding.tvError.text = err
                    if (binding.llPaymentSchedules.isShown) {
                        binding.llPaymentSchedules.visibility = View.GONE
                    }
                    if (!binding.tvError.isShown) {
                        binding.tvError.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The schedule animation follows the repayment schedule loading state, and a null value
        // throws.
        lrsViewModel.loading.observe(viewLifecycleOwner) { L ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.lavRepaymentSchedules.visibility = L!!
            }
        }

        lpViewModel.loanPayments.observe(viewLifecycleOwner) { lp ->
            if (Util.lifeCycleResumed(viewLifecycleOwner) && lp.isNotEmpty()) {
                // Until a first payment arrives, outstandingAmount stays "0", and the pay button
                // would pass that value on.
                outstandingAmount = lp[0].outstandingAmount
                binding.tvOutstandingAmount.text = requireContext().resources.getString(
                    R.string.ksh_,
                    outstandingAmount
                )
            }
        }

        // Requests start only after every observer above is attached.
        addEvents()
    }

    private fun addEvents() {
        // The three requests are issued one after another without waiting, so their results can
        // arrive in any order.
        slViewModel.getSingleLoan(loanId)
        lrsViewModel.getLoanPaymentSchedule(loanId)
        lpViewModel.getLoanPayments(loanId)

        // Hides both the schedule list and the error text before asking again, so neither shows
        // until the schedule observer or the error observer runs.
        binding.tvError.setOnClickListener {
            if (binding.llPaymentSchedules.isShown) {
                binding.llPaymentSchedules.visibility = View.GONE
            }
            if (binding.tvError.isShown) {
                binding.tvError.visibility = View.GONE
            }
            lrsViewModel.getLoanPaymentSchedule(loanId = loanId)
        }

        binding.tvLoanPayments.setOnClickListener {
            val action = FragmentLoanDetailsDirections.actionFragmentLoanDetailsToFragmentLoanPayments(loanId)
            findNavController().navigate(action, Util.navOptions())
        }

        binding.btPayLoan.setOnClickListener {
            // Writes the current outstandingAmount to the error log on each tap.
            Log.e("FragmentLoanDetails", "outstandingAmount -> $outstandingAmount")
            val l: LoanResponseBody = loan!!
            // The values come from three separate results. For example, if the payments arrived
            // but the schedule failed, outstandingAmount holds the first payment's value and
            // amountDue is still empty.
            val action = FragmentLoanDetailsDirections
                .actionFragmentLoanDetailsToFragmentPayLoan(
                        loanId,
                        l.loanApplication!!.loanProduct!!.name,
                        l.amount,
                        outstandingAmount,
                        amountDue,
                        l.interest,
                        l.dueDate
                )
            findNavController().navigate(action, Util.navOptions())
        }

        // Passes only loanId, so the full schedule is loaded by the destination screen and not
        // taken from this screen's single entry.
        binding.tvViewAllPaymentSchedules.setOnClickListener {
            val action = FragmentLoanDetailsDirections
                .actionFragmentLoanDetailsToFragmentLoanRepaymentSchedules(loanId)
            findNavController().navigate(action, Util.navOptions())
        }
    }
}
