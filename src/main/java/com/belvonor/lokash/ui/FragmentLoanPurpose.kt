/*
 * Collects a loan's purpose, source of repayment and existing-loan details, then passes them with
 * the product id, amount and repayment period received as navigation arguments to the guarantor
 * screen. onCreateView inflates the binding, and onViewCreated calls initComponents, which copies
 * the arguments, observes the view model's income sources and errors, and then calls addEvents to
 * attach every listener. The spinner and radio-button listeners write repaymentSource and
 * hasExistingLoans, which formValid reads when Next is tapped. The binding exists only between
 * onCreateView and onDestroyView, so every listener depends on the view still being alive.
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
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.spinner.IncomeSourcesAdapter
import com.belvonor.lokash.databinding.LayoutLoanPurposeBinding
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.IncomeSourcesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanPurpose : Hilt_FragmentLoanPurpose() {
    private var _binding : LayoutLoanPurposeBinding?= null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: LayoutLoanPurposeBinding get() = _binding!!
    private val args: FragmentLoanPurposeArgs by navArgs()
    private var loanProductId:Int = 0
    private var amount: String = ""
    private val isViewModel: IncomeSourcesViewModel by viewModels()
    /**
     * Index 0 always holds the prompt text and the real sources follow it, so a spinner position
     * indexes this list directly and position 0 means nothing is chosen.
     */
    private val repaymentSources = ArrayList<String>()
    /**
     * Holds the label of the last radio button that was checked. It stays empty until one is
     * checked, and formValid treats empty as no answer.
     */
    private var hasExistingLoans: String  = ""
    /**
     * Stays empty while the spinner shows the prompt. formValid rejects an empty value.
     */
    private var repaymentSource:String = ""
    private var repaymentPeriod:String = ""

    companion object {
        val TAG = FragmentLoanPurpose::class.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding  = LayoutLoanPurposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it keeping the
        // destroyed views.
        _binding = null
    }

    private fun initComponents(){
        loanProductId = args.loanProductId
        amount = args.amount
        repaymentPeriod = args.repaymentPeriod

        // Each emission rebuilds the list as the prompt plus the new sources and sets a new
        // adapter. An update is applied only when Util.lifeCycleResumed returns true, so the
        // hidden error text is cleared only then.
        isViewModel.incomeSources.observe(viewLifecycleOwner, Observer {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvSORError.visibility = View.GONE
                repaymentSources.clear()
                repaymentSources.add(getString(R.string.select_source_of_repayment))
                repaymentSources.addAll(it)
                val adapter = IncomeSourcesAdapter(requireActivity(), repaymentSources, binding.spSourceOfRepayment)
                binding.spSourceOfRepayment.adapter = adapter
            }
        })

        // The load error appears in the same text view that a successful load hides.
        isViewModel.error.observe(viewLifecycleOwner, Observer {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("loan purpose", "incomeSources error - ${it}")
                binding.tvSORError.text = it
                binding.tvSORError.visibility = View.VISIBLE
            }
        })

        addEvents()
    }

    private fun addEvents(){
        binding.btPrevious.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btNext.setOnClickListener {
            if(formValid()){
                // When No is checked, the next screen receives "0". When Yes is checked, it
                // receives the trimmed text, for example " 5000 " becomes "5000".
                var extAmount = "0"
                if(binding.rbYes.isChecked) extAmount = binding.etExistingLoansAmount.text.toString().trim()

                // The arguments are positional, so their order must match the arguments declared
                // for this navigation action.
                val action = FragmentLoanPurposeDirections.actionLoanPurposeFragmentToAddGuarantorFragment(
                    loanProductId,
                    amount,
                    binding.etPurpose.text.toString().trim(),
                    repaymentPeriod,
                    repaymentSource,
                    binding.rbYes.isChecked,
                    extAmount
                )
                findNavController().navigate(action, Util.navOptions())
            }
        }

        // Forwards taps on the surrounding row to the spinner, so tapping anywhere in the row
        // opens the dropdown.
        binding.llSourceOfRepayment.setOnClickListener {
            binding.spSourceOfRepayment.performClick()
        }

        // source of income
        binding.spSourceOfRepayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the prompt, so the selection is cleared and the field goes back to
                // its hint colour and default background.
                if(position == 0) {
                    repaymentSource = ""
                    binding.tvSourceOfRepayment.text = getString(R.string.select_source_of_repayment)
                    binding.tvSourceOfRepayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.hintColor))
                    binding.vSourceOfRepayment.setBackgroundResource(R.drawable.bg_field_default)
                } else {
                    // This index is valid because the adapter was built from this same list.
                    repaymentSource = repaymentSources[position]
                    binding.tvSourceOfRepayment.text = repaymentSource
                    binding.tvSourceOfRepayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    binding.vSourceOfRepayment.setBackgroundResource(R.drawable.bg_field_ok)
                }
                binding.tvSORError.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // rb for has other loans
        binding.rbYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                // Stores the button's label, not a flag. The boolean sent forward comes from
                // rbYes.isChecked instead.
                hasExistingLoans = buttonView.text.toString()
                // Moves focus to the amount field only if a purpose is already entered. Otherwise
                // focus goes back to the purpose field.
                if(binding.etPurpose.text.toString().isNotEmpty()) binding.existingLoansAmount.requestFocus()
                else binding.etPurpose.requestFocus()
            } else binding.etPurpose.requestFocus()
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), if (isChecked) R.color.colorPrimary else R.color.fieldColor))
            // The amount field is shown only while Yes is checked.
            binding.existingLoansAmount.isVisible = isChecked
            binding.tvRBError.visibility = View.GONE
        }
        // Unchecking No does not clear hasExistingLoans, because checking Yes overwrites it
        // anyway.
        binding.rbNo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) hasExistingLoans = buttonView.text.toString()
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), if (isChecked) R.color.colorPrimary else R.color.fieldColor))
            binding.tvRBError.visibility = View.GONE
        }

        // focus changers
        binding.etPurpose.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus) binding.etPurpose.setBackgroundResource(R.drawable.bg_field_ok)
            else binding.etPurpose.setBackgroundResource(if (binding.etPurpose.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
        }
        // A focused field always shows the ok background. An unfocused field shows the ok
        // background only if it has text, otherwise the default one.
        binding.etExistingLoansAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus) binding.etExistingLoansAmount.setBackgroundResource(R.drawable.bg_field_ok)
            else binding.etExistingLoansAmount.setBackgroundResource(if (binding.etExistingLoansAmount.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)
        }

        // text change listeners
        binding.etPurpose.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }
            // The first character typed hides the purpose error. Deleting all the text does not
            // restore the default background.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if(charSequence.isNotEmpty()) binding.etPurpose.setBackgroundResource(R.drawable.bg_field_ok)
                if(binding.tvPurposeError.isShown) binding.tvPurposeError.visibility = View.GONE
            }
        })

        binding.etExistingLoansAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Hides the amount error as soon as the user edits the amount.
                if(binding.tvInvalidAmount.isShown) binding.tvInvalidAmount.visibility = View.GONE
                if(charSequence.isNotEmpty()) binding.etExistingLoansAmount.setBackgroundResource(R.drawable.bg_field_ok)
            }
        })

        // The purpose field gets focus first, since it is the first field checked by formValid.
        binding.etPurpose.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
    }

    /**
     * Checks the fields in a fixed order and returns at the first failure, so each tap shows and
     * shakes only one error.
     */
    private fun formValid(): Boolean{
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        if (binding.etPurpose.text.toString().trim().isEmpty()){
            binding.tvPurposeError.text = "Enter purpose"
            binding.tvPurposeError.visibility = View.VISIBLE
            binding.tvPurposeError.startAnimation(shake)

            binding.etPurpose.requestFocus()
            binding.etPurpose.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (repaymentSource.trim().isEmpty() || binding.tvSourceOfRepayment.text == getString(R.string.select_source_of_repayment)){
            binding.tvSORError.text = getString(R.string.select_source_of_repayment)
            binding.tvSORError.visibility = View.VISIBLE
            binding.tvSORError.startAnimation(shake)

            binding.vSourceOfRepayment.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if ((!binding.rbYes.isChecked && !binding.rbNo.isChecked) || hasExistingLoans.trim().isEmpty()){
            binding.tvRBError.text = "Do you have existing loans?"
            binding.tvRBError.visibility = View.VISIBLE
            binding.tvRBError.startAnimation(shake)
            return false
        } else if(binding.rbYes.isChecked && binding.etExistingLoansAmount.text.toString().trim().isEmpty()) {
            binding.tvInvalidAmount.text = "Enter amount"
            binding.tvInvalidAmount.visibility = View.VISIBLE
            binding.tvInvalidAmount.startAnimation(shake)

            binding.etExistingLoansAmount.requestFocus()
            binding.etExistingLoansAmount.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if(binding.rbYes.isChecked && binding.etExistingLoansAmount.isShown && binding.etExistingLoansAmount.text.toString().isNotEmpty() && (binding.etExistingLoansAmount.text.toString().trim().toDoubleOrNull() ?: 0.0) < 1) {
            binding.tvInvalidAmount.text = "Enter valid amount"
            binding.tvInvalidAmount.visibility = View.VISIBLE
            binding.tvInvalidAmount.startAnimation(shake)

            binding.etExistingLoansAmount.requestFocus()
            binding.etExistingLoansAmount.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else {
            // On success, any error still showing from an earlier tap is hidden.
            if(binding.tvPurposeError.isShown) binding.tvPurposeError.visibility = View.GONE
            if(binding.tvSORError.isShown) binding.tvSORError.visibility = View.GONE
            if(binding.tvRBError.isShown) binding.tvRBError.visibility = View.GONE
            if(binding.tvInvalidAmount.isShown) binding.tvInvalidAmount.visibility = View.GONE
            return true
        }
    }

}
