/*
 * Shows one loan's details, passed in as navigation arguments, and lets the user pay either the
 * full outstanding amount or an amount they type, to a phone number. initComponents copies the
 * arguments into fields, fills the labels, pre-fills the phone and wires the observers; addEvents
 * then wires the input listeners. The payment view model's message, error and loading streams
 * drive alerts and the progress dialog, and generalPurposeViewModel's retry and success streams
 * re-run payLoan or pop the back stack. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutPayLoanBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.InitiatePaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentPayLoan : Hilt_FragmentPayLoan(){
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutPayLoanBinding ?= null

    /**
     * These fields keep their defaults until initComponents copies the navigation arguments into
     * them.
     */
    private var loanId: Int = 0
    private val args: FragmentPayLoanArgs by navArgs()
    private var loanName: String = ""
    private var loanAmount: String = ""
    private var amountDue: String = ""
    /**
     * Kept as text and parsed only in getFullAmount, so a non-numeric value throws there, not
     * here.
     */
    private var outstandingAmount: String = ""
    private var loanInterest: String = ""

    private val ipViewModel: InitiatePaymentViewModel by viewModels()
    /**
     * Passed to every Alerts call so that dialogs share the streams observed in initComponents.
     */
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val helperViewModel: HelperViewModel by viewModels()

    companion object {
        val TAG: String? = FragmentPayLoan::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LayoutPayLoanBinding.inflate(inflater, container, false)
        _binding = view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment holds no destroyed views.
        _binding = null
    }

    private var loanDueDate = ""

    private fun initComponents() {
        loanId = args.loanId
        loanName = args.loanName
        loanAmount = args.loanAmount
        amountDue = args.amountDue
        outstandingAmount = args.outstandingAmount
        Log.e("FragmentPayLoan", "outstandingAmount -> $outstandingAmount")
        loanInterest = args.loanInterest
        loanDueDate = args.loanDueDate

        binding.tvName.text = loanName
        // The ksh_ string resource takes the amount as its format argument.
        binding.tvAmount.text = requireContext().resources.getString(R.string.ksh_, loanAmount)
        binding.tvAmountDue.text = requireContext().resources.getString(R.string.ksh_, amountDue)
        binding.tvOutstandingAmount.text = requireContext().resources.getString(R.string.ksh_, outstandingAmount)
        binding.tvDueDate.text = loanDueDate

        // The stored phone is shown unformatted; payLoan formats it again before sending.
        binding.etPhoneNumber.setText(Util.getUnFormattedPhoneNumber(helperViewModel.userPhone))
        binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)

        // Each handler below acts only when Util.lifeCycleResumed reports the view lifecycle as
        // resumed. A retry re-runs payLoan, which validates the form again.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner))
                payLoan()
        }
        generalPurposeViewModel.cancel.observe(viewLifecycleOwner) { }
        // Success leaves this screen by popping the back stack.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner))
                findNavController().popBackStack()
        }

        ipViewModel.initPaymentResponseMessage.observe(viewLifecycleOwner){
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showSuccessWithCallback(requireActivity(), it, generalPurposeViewModel)
            }
        }
        ipViewModel.error.observe(viewLifecycleOwner){
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The error value is force-unwrapped, so a null error throws a
                // NullPointerException.
                Alerts.showErrorMessage(
                    requireActivity(),
                    it!!,
                    generalPurposeViewModel
                )
            }
        }
        ipViewModel.loading.observe(viewLifecycleOwner){
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // A loading value of View.VISIBLE shows the progress dialog. Any other value
                // dismisses it.
                if (it == View.VISIBLE) ProgressDialog.showProgress(requireActivity())
                else ProgressDialog.dismissProgressDialog()
            }
        }

        addEvents()
    }

    private fun addEvents() {
        binding.btPayLoan.setOnClickListener {
            payLoan()
        }
        // The checked option is drawn in the primary colour and the unchecked one in the field
        // colour. Choosing yes locks in the full amount.
        binding.rbYes.setOnCheckedChangeListener { v, isChecked ->
            v.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isChecked) R.color.colorPrimary
                    else R.color.fieldColor
                )
            )
            if (isChecked) updateAmountText(true)
        }
        binding.rbNo.setOnCheckedChangeListener { v, isChecked ->
            v.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isChecked) R.color.colorPrimary
                    else R.color.fieldColor
                )
            )
            // Choosing no clears the amount field and re-enables it for typing.
            if (isChecked) updateAmountText(false)
        }
        // On focus the field looks valid; on blur it falls back to the default style only if
        // empty, and any phone error is hidden.
        binding.etPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
            else {
                binding.etPhoneNumber.setBackgroundResource(
                    if (binding.etPhoneNumber.text.toString().isEmpty())
                        R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

                if (binding.tvPhoneError.isShown)
                    binding.tvPhoneError.visibility = View.GONE
            }
        }

        binding.etAmount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                binding.etAmount.setBackgroundResource(R.drawable.bg_field_ok)
            else {
                binding.etAmount.setBackgroundResource(
                    if (binding.etAmount.text.toString().isEmpty())
                        R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
                // Leaving the amount field also hides a pending amount error.
                if (binding.tvAmountError.isShown)
                    binding.tvAmountError.visibility = View.GONE
            }
        }

        // Any edit hides the amount error, and non-empty text restores the valid background.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.tvAmountError.isShown)
                    binding.tvAmountError.visibility = View.GONE
                if (s.isNotEmpty())
                    binding.etAmount.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvPhoneError.isShown)
                    binding.tvPhoneError.visibility = View.GONE
                if (s.isNotEmpty())
                    binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}

        })

        // The amount field gets focus first when the screen opens.
        binding.etAmount.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
    }

    /**
     * With true, fills in the rounded-up outstanding amount and locks the field; with false,
     * clears it and unlocks it.
     */
    private fun updateAmountText(isFullAmount: Boolean) {
        if (isFullAmount){
            if (binding.tvAmountError.isShown)
                binding.tvAmountError.visibility = View.GONE
            // setText also fires the amount TextWatcher, which marks the field valid.
            binding.etAmount.setText(getFullAmount())
            // Disabled so that the full amount cannot be edited while yes is checked.
            binding.etAmount.isFocusable = false
            binding.etAmount.isEnabled = false
        } else {
            binding.etAmount.setText("")
            if (binding.tvAmountError.isShown)
                binding.tvAmountError.visibility = View.GONE
            binding.etAmount.isFocusable = true
            // Needed because setting isFocusable to false also clears focusable-in-touch-mode, so
            // without this line the field could not take touch focus again.
            binding.etAmount.isFocusableInTouchMode = true
            binding.etAmount.isEnabled = true
            binding.etAmount.requestFocus()
        }
    }

    // Outstanding amount rounded up to the next whole unit
    private fun getFullAmount(): String{
        // Example: "1250.40" gives 1250 plus a remainder of 0.40, so the result is "1251"; "1250"
        // gives a zero remainder and stays "1250".
        val fullAmount = outstandingAmount.toDouble()
        val amount = fullAmount.toLong()
        val remainder = fullAmount - amount
        val result = if (remainder > 0) amount + 1 else amount
        return result.toString()
    }

    /**
     * Checks in order: phone empty, phone shorter than 10 characters, amount empty. It stops at
     * the first failure, which shakes the error text, focuses the field and marks it red. For
     * example, "071234567" has 9 characters and fails.
     */
    private fun formValid(): Boolean {
        val animShake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)

        if (binding.etPhoneNumber.text.toString().trim().isEmpty()) {
            binding.tvPhoneError.text = getString(R.string.enter_phone)
            if (!binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.VISIBLE
            binding.tvPhoneError.startAnimation(animShake)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etPhoneNumber.text.toString().trim().length < 10) {
            binding.tvPhoneError.text = getString(R.string.enter_valid_phone_number)
            if (!binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.VISIBLE
            binding.tvPhoneError.startAnimation(animShake)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etAmount.text.toString().trim().isEmpty()) {
            binding.tvAmountError.text = getString(R.string.enter_amount)
            // The amount error is made visible directly; the phone branches check isShown first.
            binding.tvAmountError.visibility = View.VISIBLE
            binding.tvAmountError.startAnimation(animShake)
            binding.etAmount.requestFocus()
            binding.etAmount.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else {
            // All checks passed, so any leftover error text is hidden.
            if (binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.GONE
            if (binding.tvAmountError.isShown) binding.tvAmountError.visibility = View.GONE
            return true
        }
    }

    private fun payLoan() {
        if (formValid()) {
            // Sends the loan id, the trimmed amount text and the phone formatted by
            // Util.getFormattedPhoneNumber. The view model reports back through its loading,
            // message and error streams.
            ipViewModel.initiatePayment(loanId, binding.etAmount.text.toString().trim(), Util.getFormattedPhoneNumber(binding.etPhoneNumber.text.toString().trim()))
        }
    }
}
