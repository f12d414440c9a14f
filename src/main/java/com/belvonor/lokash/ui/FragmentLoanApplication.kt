/*
 * Shows a loan product's terms taken from navigation arguments, lets the user type an amount and
 * pick a repayment period, checks both against the product's limits, and asks
 * LoanOfferCalculationViewModel for an offer to display before moving on to the loan purpose
 * screen. Setup runs once per view from onViewCreated: arguments are copied into fields and shown,
 * observers for the offer, errors, loading and retry are registered, the period spinner is filled,
 * then listeners are attached and the user's profile decides which of three panels is visible.
 * Changing the amount or the period hides any displayed offer and the Next button and shows the
 * offer button again. Profile gaps are kept as tag strings that choose the visible links and are
 * passed to the profile screens.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.spinner.RepaymentPeriodsAdapter
import com.belvonor.lokash.databinding.LayoutFragmentLoanApplicationBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanApplication : Hilt_FragmentLoanApplication() {

    /**
     * Set in onCreateView and cleared in onDestroyView so views aren't held after they are
     * destroyed; the binding getter throws through !! if used outside that window.
     */
    private var _binding: LayoutFragmentLoanApplicationBinding? = null
    private val binding: LayoutFragmentLoanApplicationBinding
        get() = _binding!!

    /**
     * All three view models are scoped to this fragment through viewModels.
     */
    private val locModel by viewModels<LoanOfferCalculationViewModel>()
    private val generalPurposeViewModel by viewModels<GeneralPurposeViewModel>()
    private val helperViewModel by viewModels<HelperViewModel>()

    private val args by navArgs<FragmentLoanApplicationArgs>()
    /**
     * Filled by checkUserProfile with the tags "front id", "back id", "mpesa statements" and "next
     * of kin"; read by showCompleteProfile and sent under "incomplete_profile" to the profile
     * screens.
     */
    private val incompleteProfile = ArrayList<String>()
    /**
     * Index 0 holds the prompt text and index i above 0 holds the label for tenure minimumTenure +
     * i - 1, so indices match spinner positions.
     */
    private val repaymentPeriods = ArrayList<String>()

    private var loanProductId = 0
    /**
     * Empty while no period is chosen, otherwise the label's leading number as text;
     * calculateLoanOffer receives it through toInt.
     */
    private var repaymentPeriod = ""
    private var name = ""
    private var description = ""
    private var minimumAmount = ""
    private var maximumAmount = ""
    private var tenureType = ""
    private var interestRate = ""
    private var lateFeePenalty = ""
    private var penaltyApplication = ""
    private var minimumTenure = 0
    private var maximumTenure = 0

    companion object {
        val TAG = FragmentLoanApplication::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = LayoutFragmentLoanApplicationBinding.inflate(inflater, container, false)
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
        // Copied into fields so the listeners and validation can read them without going back to
        // the arguments.
        loanProductId = args.loanProductId
        name = args.name
        description = args.description
        minimumAmount = args.minimumAmount
        maximumAmount = args.maximumAmount
        minimumTenure = args.minimumTenure
        maximumTenure = args.maximumTenure
        tenureType = args.tenureType
        interestRate = args.interestRate
        lateFeePenalty = args.lateFeePenalty
        penaltyApplication = args.penaltyApplication

        binding.tvLoanProductName.text = args.name
        binding.tvLoanProductDescription.text = args.description
        // Both limits go through Util.getLongStringFromDoubleString before being placed in the
        // ksh_ string.
        binding.tvMinimumAmount.text = requireContext().resources.getString(
            R.string.ksh_, Util.getLongStringFromDoubleString(
                args.minimumAmount
            )
        )
        binding.tvMaximumAmount.text = requireContext().resources.getString(
            R.string.ksh_,
            Util.getLongStringFromDoubleString(args.maximumAmount)
        )
        binding.tvMinimumTenure.text = Util.getTenure(
            args.minimumTenure, Util.getSentenceCase(args.tenureType)
        )
        binding.tvMaximumTenure.text = Util.getTenure(
            args.maximumTenure, Util.getSentenceCase(args.tenureType)
        )
        binding.tvInterestRate.text =
            requireContext().resources.getString(R.string.perc, args.interestRate)
        binding.tvLateFeePenalty.text =
            requireContext().resources.getString(
                R.string.perc_,
                args.lateFeePenalty,
                Util.getSentenceCase(args.penaltyApplication)
            )

        // Reruns the calculation with the amount text and period as they are now, not the values
        // from the earlier request.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                locModel.calculateLoanOffer(
                    loanProductId, binding.etAmount.text.toString().trim(),
                    repaymentPeriod.toInt()
                )
            }
        }

        // The applied amount shown is the typed text, not a value from the offer; the other fields
        // come from the offer object.
        locModel.loanOffer.observe(viewLifecycleOwner) { loanOffer ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvAmountApplied.text =
                    requireContext().resources.getString(
                        R.string.ksh_, binding.etAmount.text.toString().trim()
                    )
                binding.tvDisbursingAmount.text =
                    requireContext().resources.getString(
                        R.string.ksh_, loanOffer.disbursingAmount.toString()
                    )
                binding.tvServiceCharge.text =
                    requireContext().resources.getString(
                        R.string.ksh_, loanOffer.processingFee.toString()
                    )
                binding.tvInsuranceFee.text =
                    requireContext().resources.getString(
                        R.string.ksh_, loanOffer.insuranceFee.toString()
                    )
                binding.tvRepayingAmount.text =
                    requireContext().resources.getString(
                        R.string.ksh_, loanOffer.repayingAmount.toString()
                    )
                binding.tvInterest.text =
                    requireContext().resources.getString(
                        R.string.ksh_, loanOffer.interest.toString()
                    )
                // The percentage comes from the offer, but the application label comes from the
                // navigation arguments.
                binding.tvLateFee.text =
                    requireContext().resources.getString(
                        R.string.perc_, loanOffer.lateFeePenaltyPercentage,
                        Util.getSentenceCase(penaltyApplication)
                    )

                // Swapping the offer button for Next only happens here, once an offer has arrived.
                binding.btOffer.visibility = View.GONE
                binding.btNext.visibility = View.VISIBLE
                binding.llLoanOffer.visibility = View.VISIBLE
            }
        }
        // Errors go through Alerts together with generalPurposeViewModel, the same model whose
        // retry event the observer above turns into a new calculation.
        locModel.error.observe(viewLifecycleOwner) { errorMessage ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(requireActivity(), errorMessage, generalPurposeViewModel)
            }
        }
        locModel.loading.observe(viewLifecycleOwner) { loading ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // A loading value of View.VISIBLE shows the progress dialog. Any other value
                // dismisses it.
                if (loading != View.VISIBLE) {
                    ProgressDialog.dismissProgressDialog()

                } else {
                    ProgressDialog.showProgress(requireActivity())
                }
            }
        }
        // The spinner gets its adapter before addEvents attaches its listener; addEvents then ends
        // by choosing the visible panel.
        populateRepaymentPeriods()
        addEvents()
    }

    private fun addEvents() {
        // Tapping anywhere on the period row opens the spinner's dropdown.
        binding.llRepaymentPeriod.setOnClickListener {
            binding.spRepaymentPeriod.performClick()
        }
        // A focused field always looks valid; on losing focus it falls back to the default look
        // only when empty.
        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etAmount.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etAmount.setBackgroundResource(
                    if (binding.etAmount.text.toString().isEmpty())
                        R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }
        // Any edit to the amount invalidates a shown offer. isShown also needs every ancestor
        // visible and attached, so these checks test what is on screen rather than the view's own
        // flag.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etAmount.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (!binding.btOffer.isShown) {
                    binding.btOffer.visibility = View.VISIBLE
                }
                if (binding.btNext.isShown) {
                    binding.btNext.visibility = View.GONE
                    binding.llLoanOffer.visibility = View.GONE
                }
                if (binding.tvInvalidAmount.isShown) {
                    binding.tvInvalidAmount.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Validation runs first; the result arrives later through the loanOffer, error and loading
        // observers.
        binding.btOffer.setOnClickListener {
            if (formValid()) {
                locModel.calculateLoanOffer(
                    loanProductId, binding.etAmount.text.toString().trim(),
                    repaymentPeriod.toInt()
                )
            }
        }
        // Passes the product id, trimmed amount text and period string to the loan purpose screen.
        binding.btNext.setOnClickListener {
            val action =
                FragmentLoanApplicationDirections.actionLoanApplicationFragmentToLoanPurposeFragment(
                loanProductId,binding.etAmount.text.toString().trim(),repaymentPeriod)
            findNavController().navigate(action,Util.navOptions())
        }
        // Util.getNextDestinationId picks the destination from the gap list, and the same list
        // travels along in the bundle.
        binding.btCompleteProfile.setOnClickListener {
            findNavController()
                .navigate(
                    Util.getNextDestinationId(incompleteProfile),
                    bundleOf("incomplete_profile" to incompleteProfile),
                    Util.navOptions()
                )
        }
        // The national ID link covers both the front and back ID gaps.
        binding.tvNationalId.setOnClickListener {
            findNavController()
                .navigate(
                    R.id.fragmentUploadID, bundleOf(
                        "incomplete_profile" to incompleteProfile
                    ),
                    Util.navOptions()
                )
        }
        binding.tvMpesaStatements.setOnClickListener {
            findNavController()
                .navigate(
                    R.id.fragmentUploadMpesaStatements,
                    bundleOf("incomplete_profile" to incompleteProfile),
                    Util.navOptions()
                )
        }
        binding.tvNextOfKin.setOnClickListener {
            findNavController()
                .navigate(
                    R.id.nextOfKinFragment, bundleOf(
                        "incomplete_profile" to incompleteProfile
                    ),
                    Util.navOptions()
                )
        }
        // Every selection, including the prompt, clears the period error and invalidates a shown
        // offer like an amount edit does.
        binding.spRepaymentPeriod.onItemSelectedListener =
            (object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?,
                    position: Int, id: Long
                ) {
                    // Position 0 is the prompt entry, so it clears the chosen period and restores
                    // the hint colour and default background.
                    if (position == 0) {
                        repaymentPeriod = ""
                        binding.tvRepaymentPeriod.text = getString(R.string.select_repayment_period)
                        binding.tvRepaymentPeriod.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.hintColor
                            )
                        )
                        binding.vRepaymentPeriod.setBackgroundResource(R.drawable.bg_field_default)
                    } else {
                        // The leading number of the label is the period value
                        repaymentPeriod = repaymentPeriods[position].split(" ")[0]
                        // With minimumTenure 3, position 2 holds tenure 4, so its label starts
                        // with "4" and repaymentPeriod becomes "4".
                        binding.tvRepaymentPeriod.text = repaymentPeriods[position]
                        binding.tvRepaymentPeriod.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                        binding.vRepaymentPeriod.setBackgroundResource(R.drawable.bg_field_ok)
                    }
                    if (!binding.btOffer.isShown) {
                        binding.btOffer.visibility = View.VISIBLE
                    }
                    if (binding.btNext.isShown) {
                        binding.btNext.visibility = View.GONE
                        binding.llLoanOffer.visibility = View.GONE
                    }
                    binding.tvRPError.visibility = View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })

        // Profile checking comes last, after every listener is in place, because it sets which
        // panel and buttons are visible.
        binding.etAmount.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
        checkUserProfile()
    }

    /**
     * Checks the empty amount, then the amount range, then the period, and stops at the first
     * failure, so only one error shows at a time; each failure shows its message with a shake and
     * an error background.
     */
    private fun formValid(): Boolean {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)

        // The empty check uses the untrimmed text, while the range check gets the trimmed text.
        if (binding.etAmount.text.toString().isEmpty()) {
            binding.tvInvalidAmount.text = "Enter amount"
            binding.tvInvalidAmount.visibility = View.VISIBLE
            binding.tvInvalidAmount.startAnimation(animation)
            binding.etAmount.requestFocus()
            binding.etAmount.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else {
            // An empty string from amountIsValid means the amount is within limits.
            val errorMessage = amountIsValid(binding.etAmount.text.toString().trim())
            if (errorMessage.isNotEmpty()) {
                binding.tvInvalidAmount.text = errorMessage
                binding.tvInvalidAmount.visibility = View.VISIBLE
                binding.tvInvalidAmount.startAnimation(animation)
                binding.etAmount.requestFocus()
                binding.etAmount.setBackgroundResource(R.drawable.bg_field_error)
                return false
            }
        }
        // A period counts as missing when no number is stored or the label still shows the prompt.
        if (repaymentPeriod.trim().isEmpty() ||
            binding.tvRepaymentPeriod.text == getString(R.string.select_repayment_period)) {
            binding.tvRPError.text = getString(R.string.select_repayment_period)
            binding.tvRPError.visibility = View.VISIBLE
            binding.tvRPError.startAnimation(animation)
            binding.vRepaymentPeriod.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.tvRPError.isShown) {
            binding.tvRPError.visibility = View.GONE
        }

        // Hides an amount error left from an earlier failed attempt once everything passes.
        if (binding.tvInvalidAmount.isShown) {
            binding.tvInvalidAmount.visibility = View.GONE
        }
        if (binding.tvInvalidAmount.isShown) {
            binding.tvInvalidAmount.visibility = View.GONE
        }
        return true
    }

    /**
     * Returns an error message, or an empty string when valid; both bounds are inclusive. With
     * limits 500 and 50000, "300" gives the minimum message naming 500, "50000" passes, and
     * "60000" gives the maximum message.
     */
    private fun amountIsValid(amount: String): String {
        val min = Util.getLongFromDoubleString(minimumAmount)
        val max = Util.getLongFromDoubleString(maximumAmount)
        return if (amount.toLong() < min) {
            "Invalid amount. The minimum amount is Ksh. $min"
        } else if (amount.toLong() > max) {
            "Invalid amount. The maximum amount is Ksh. $max"
        } else {
            ""
        }
    }

    /**
     * Rebuilds the list from scratch on each call so tags never repeat; orEmpty makes a null value
     * count as missing.
     */
    private fun checkUserProfile() {
        incompleteProfile.clear()
        if (helperViewModel.frontId.orEmpty().isEmpty()) {
            incompleteProfile.add("front id")
        }
        if (helperViewModel.backId.orEmpty().isEmpty()) {
            incompleteProfile.add("back id")
        }
        if (helperViewModel.mpesaStatements.orEmpty().isEmpty()) {
            incompleteProfile.add("mpesa statements")
        }
        if (!helperViewModel.hasNextOfKin()) {
            incompleteProfile.add("next of kin")
        }
        updateUI()
    }

    /**
     * Any gap shows the complete-profile panel; a complete profile with creditLimit below 1, such
     * as 0, shows the review panel; otherwise the offer form shows.
     */
    private fun updateUI() {
        if (incompleteProfile.isEmpty()) {
            if (helperViewModel.creditLimit < 1) {
                showReviewOngoing()
            } else {
                showLoanOffer()
            }
        } else {
            showCompleteProfile()
        }
    }

    /**
     * Shows the offer form with the offer button and hides Next until an offer is calculated.
     */
    private fun showLoanOffer() {
        binding.llViewLoanOffer.visibility = View.VISIBLE
        binding.btOffer.visibility = View.VISIBLE
        binding.btNext.visibility = View.GONE
        binding.llReviewOngoing.visibility = View.GONE
        binding.llCompleteProfile.visibility = View.GONE
    }

    /**
     * Hides the form and both buttons and keeps the review icon spinning with an endlessly
     * rotating animation.
     */
    private fun showReviewOngoing() {
        binding.llViewLoanOffer.visibility = View.GONE
        binding.btOffer.visibility = View.GONE
        binding.btNext.visibility = View.GONE
        binding.llReviewOngoing.visibility = View.VISIBLE
        binding.llCompleteProfile.visibility = View.GONE

        val reviewAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_infinite)
        binding.ivReviewOngoing.startAnimation(reviewAnimation)
    }

    /**
     * Each link shows only when its gap is in the list, so the panel lists just what is still
     * needed.
     */
    private fun showCompleteProfile() {
        binding.llViewLoanOffer.visibility = View.GONE
        binding.btOffer.visibility = View.GONE
        binding.btNext.visibility = View.GONE
        binding.llReviewOngoing.visibility = View.GONE
        binding.llCompleteProfile.visibility = View.VISIBLE

        binding.tvNationalId.visibility =
            if (incompleteProfile.contains("front id") ||
                incompleteProfile.contains("back id")
            ) View.VISIBLE else View.GONE
        binding.tvMpesaStatements.visibility =
            if (incompleteProfile.contains("mpesa statements")) View.VISIBLE else View.GONE
        binding.tvNextOfKin.visibility =
            if (incompleteProfile.contains("next of kin")) View.VISIBLE else View.GONE
    }

    /**
     * Adds the prompt, then one label per tenure from minimumTenure to maximumTenure inclusive;
     * with 1 and 3 the list holds 4 entries, and if the maximum is below the minimum only the
     * prompt remains.
     */
    private fun populateRepaymentPeriods() {
        binding.tvRPError.visibility = View.GONE
        repaymentPeriods.clear()
        repaymentPeriods.add(getString(R.string.select_repayment_period))

        for (tenure in minimumTenure..maximumTenure) {
            // The tenure is both the plural quantity and the format argument, so the number
            // appears in the label's text.
            repaymentPeriods
                .add(
                    requireContext().resources
                        .getQuantityString(R.plurals.repayment_period, tenure, tenure)
                )
        }
        // The adapter also receives the spinner itself along with the activity and labels.
        val adapter = RepaymentPeriodsAdapter(
            requireActivity(),
            repaymentPeriods,
            binding.spRepaymentPeriod
        )
        binding.spRepaymentPeriod.setAdapter(adapter)
    }
}
