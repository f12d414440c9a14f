/*
 * Shows one loan application by taking the loan id from the navigation arguments and asking
 * SingleLoanApplicationViewModel to fetch it. Observers on that view model's LiveData fill the
 * text fields and guarantor cards, show error alerts and toggle the progress dialog. Retry and
 * cancel events from GeneralPurposeViewModel either fetch the same loan again or leave the screen.
 * All five observers act only when Util.lifeCycleResumed approves the view lifecycle owner. The
 * first fetch runs only after every observer is registered.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.response.GuarantorResponseBody
import com.belvonor.lokash.databinding.LayoutLoanApplicationDetailsBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanApplicationDetails : Hilt_FragmentLoanApplicationDetails() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after its views are destroyed.
     */
    private var _binding: LayoutLoanApplicationDetailsBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val args: FragmentLoanApplicationDetailsArgs by navArgs()
    /**
     * Fragment-scoped; this instance is passed to Alerts.showErrorMessage, and its retry and
     * cancel are observed in initComponents.
     */
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val slaViewModel: SingleLoanApplicationViewModel by viewModels()

    /**
     * Stays 0 until initComponents copies it from args; the retry observer reuses the stored
     * value.
     */
    private var loanId: Int = 0

    companion object {
        val TAG: String = FragmentLoanApplicationDetails::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment's view is attached to the container for it.
        _binding = LayoutLoanApplicationDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later use of binding throws, because its getter asserts non-null.
        _binding = null
    }

    private fun initComponents() {
        loanId = args.loanId

        // A retry fetches the same loanId again.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner))
                slaViewModel.getSingleLoanApplication(loanId)
        }
        // A cancel leaves this screen by popping the back stack.
        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner))
                findNavController().popBackStack()
        }
        slaViewModel.loanApplication.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvName.text = it.loanProduct!!.name
                // The amount is inserted into the R.string.ksh_ format string.
                binding.tvAmount.text = requireContext().resources.getString(
                    R.string.ksh_,
                    it.amount
                )
                binding.tvPurpose.text = it.purpose
                binding.tvApprovalStatus.text = it.status
                // Guarantor cards become visible only if the list has entries.
                populateGuarantors(it.guarantors)
            }
        }
        // The alert receives generalPurposeViewModel, which links it to the retry and cancel
        // observers above.
        slaViewModel.error.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) Alerts.showErrorMessage(
                requireActivity(),
                it!!,
                generalPurposeViewModel
            )
        })

        slaViewModel.loading.observe(viewLifecycleOwner, {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // A loading value of View.VISIBLE shows the progress dialog; any other value
                // dismisses it.
                if (it == View.VISIBLE)
                    ProgressDialog.showProgress(requireActivity())
                else ProgressDialog.dismissProgressDialog()
            }

        })
        // Runs last, so the observers are in place before the fetch can post loading, error or
        // data.
        addEvents()
    }

    private fun addEvents() {
        slaViewModel.getSingleLoanApplication(loanId)
    }

    /**
     * Shows up to two guarantors; entries after the second are not shown. A null or empty list
     * returns before any guarantor card is made visible.
     */
    private fun populateGuarantors(guarantors: List<GuarantorResponseBody>?) {
        if (guarantors.isNullOrEmpty()) return

        binding.tvGuarantor1Name.text = guarantors[0].name
        binding.tvGuarantor1Phone.text = guarantors[0].phoneNumber
        binding.tvGuarantor1Status.text = guarantors[0].status
        // The guarantor status header is shown together with the first card.
        binding.tvGuarantorStatus.visibility = View.VISIBLE
        binding.cvGuarantor1.visibility = View.VISIBLE

        // With exactly one guarantor, cvGuarantor2 keeps the visibility set in the layout.
        if (guarantors.size > 1) {
            binding.tvGuarantor2Name.text = guarantors[1].name
            binding.tvGuarantor2Phone.text = guarantors[1].phoneNumber
            binding.tvGuarantor2Status.text = guarantors[1].status
            binding.cvGuarantor2.visibility = View.VISIBLE
        }
    }

}
