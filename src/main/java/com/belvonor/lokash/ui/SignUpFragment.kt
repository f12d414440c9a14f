/*
 * Runs the sign-up form. It inflates a view binding and fills six selection spinners and a
 * nationality suggestion list from their own view models. It watches every input to decide whether
 * the submit button is enabled, and on submit it checks the fields in a fixed order before handing
 * all values to SignUpViewModel.signUp. Spinner choices and gender are kept in plain string
 * fields, while text values are read from the binding at submit time. Results come back through
 * SignUpViewModel's message, error and loading values, and GeneralPurposeViewModel's retry and
 * success values either resubmit or pop back to the login screen.
 */
package com.belvonor.lokash.ui

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.spinner.EducationLevelsAdapter
import com.belvonor.lokash.adapter.spinner.IncomeFrequencyAdapter
import com.belvonor.lokash.adapter.spinner.IncomeRangesAdapter
import com.belvonor.lokash.adapter.spinner.IncomeSourceDurationsAdapter
import com.belvonor.lokash.adapter.spinner.IncomeSourcesAdapter
import com.belvonor.lokash.adapter.spinner.MaritalStatusAdapter
import com.belvonor.lokash.databinding.LayoutSignUpFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.EducationLevelsViewModel
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel
import com.belvonor.lokash.viewmodel.IncomeRangesViewModel
import com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel
import com.belvonor.lokash.viewmodel.IncomeSourcesViewModel
import com.belvonor.lokash.viewmodel.MaritalStatusViewModel
import com.belvonor.lokash.viewmodel.NationalitiesViewModel
import com.belvonor.lokash.viewmodel.SignUpViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the fragment can receive Hilt dependencies; Hilt requires the hosting
 * activity to be an entry point as well.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null and the binding getter below throws.
     */
    private var _binding: LayoutSignUpFragmentBinding? = null

    /**
     * Read from the fragment arguments in initComponents and passed through
     * Util.getFormattedPhoneNumber when the sign-up request is built.
     */
    private var phoneNumber: String = ""
    private var oldPass: String = ""
    /**
     * Set to the text of whichever gender radio button was last checked; an empty value keeps the
     * submit button disabled.
     */
    private var gender: String = ""
    private var educationLevel: String = ""
    private var maritalState: String = ""
    private var incomeFrequency: String = ""

    /**
     * Like the three fields above, each holds the text of the chosen spinner entry and stays empty
     * until the user picks a real option, which is what showContinue tests.
     */
    private var incomeSource: String = ""
    private var incomeRange: String = ""
    private var incomeSourceDuration: String = ""

    /**
     * Each delegate creates or reuses a view model scoped to this fragment, so the lists and
     * sign-up state survive a configuration change of the fragment's view.
     */
    private val elViewModel: EducationLevelsViewModel by viewModels()
    private val ifViewModel: IncomeFrequencyViewModel by viewModels()
    private val irViewModel: IncomeRangesViewModel by viewModels()
    private val isViewModel: IncomeSourcesViewModel by viewModels()
    private val msViewModel: MaritalStatusViewModel by viewModels()
    private val nViewModel: NationalitiesViewModel by viewModels()
    private val suViewModel: SignUpViewModel by viewModels()
    private val isdViewModel: IncomeSourceDurationsViewModel by viewModels()
    /**
     * Passed to the success and error alerts; its retry and success values are observed in
     * initComponents to resubmit or leave the screen.
     */
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    /**
     * Backing lists for the spinner adapters. Each is cleared and refilled on every emission from
     * its view model, and the adapter receives the same list reference. Spinner positions
     * therefore index directly into these lists.
     */
    private val educationLevels = ArrayList<String>()
    private val incomeFrequencies = ArrayList<String>()
    private val incomeRanges = ArrayList<String>()
    private val incomeSources = ArrayList<String>()
    private val maritalStatus = ArrayList<String>()
    private val nationalities = ArrayList<String>()
    private val incomeSourceDurations = ArrayList<String>()

    /**
     * Non-null view of _binding for code that runs while the view exists. It is internal rather
     * than private, so other code in the same module can reach the views, as the date-of-birth
     * callback is given this fragment.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = LayoutSignUpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance stays alive on the back stack.
        _binding = null
    }

    private fun initComponents() {
        // A missing argument makes the safe call yield null, and toString then turns it into the
        // text "null" rather than an empty string.
        phoneNumber = arguments?.getString("phoneNumber").toString()
        oldPass = arguments?.getString("oldPass").toString()

        // Retry runs signUp directly with the current field values and does not call formValid
        // again. The earlier validation is relied on because retry follows a failed submission.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                signUp()
            }
        }

        // On success the back stack is popped down to the login destination; inclusive is false,
        // so the login screen itself stays and becomes visible.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                findNavController().popBackStack(R.id.loginFragment, false)
            }
        }

        //Sign Up
        suViewModel.responseMessage.observe(viewLifecycleOwner) { message ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Shows the server's success message; the alert is given generalPurposeViewModel,
                // the same instance whose success value triggers the navigation above.
                Alerts.showSuccessWithCallback(
                    requireActivity(),
                    message,
                    generalPurposeViewModel
                )
            }
        }
        // A sign-up failure is shown as an error alert that also receives generalPurposeViewModel,
        // whose retry value is observed above to resubmit.
        suViewModel.error.observe(viewLifecycleOwner) { error ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(requireActivity(), error!!, generalPurposeViewModel)
            }
        }

        suViewModel.loading.observe(viewLifecycleOwner) { i ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Only the value 0 shows the progress dialog; null or any other number dismisses
                // it. For example, an emission of 0 shows the dialog, and a later emission of 1
                // hides it.
                if (i == null || i != 0) {
                    ProgressDialog.dismissProgressDialog()
                } else {
                    ProgressDialog.showProgress(requireActivity())
                }
            }
        }

        //Education Levels
        elViewModel.educationLevels.observe(viewLifecycleOwner) {
            // Each list observer below follows the same steps: hide its error text, rebuild the
            // backing list with a prompt at index 0, and install a fresh adapter on the spinner.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvELError.visibility = View.GONE
                educationLevels.clear()
                // The prompt occupies position 0, so server values start at position 1. This is
                // why the selection listeners ignore position 0. With server values [A, B], the
                // list becomes [prompt, A, B].
                educationLevels.add("Select education level")
                educationLevels.addAll(it)
                // A new adapter is built on every emission; the spinner is also passed in, which
                // the adapter class receives alongside the list.
                binding.spEducationLevel.adapter = EducationLevelsAdapter(
                    requireActivity(),
                    educationLevels, binding.spEducationLevel
                )
            }
        }

        // Load failures are logged and shown in the field's own error text; the spinner keeps
        // whatever adapter it had, or none.
        elViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "educationLevels error - $it")
                binding.tvELError.text = it
                binding.tvELError.visibility = View.VISIBLE
            }
        }

        // Same rebuild pattern for income frequencies, with their own prompt at index 0.
        ifViewModel.incomeFrequencies.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvIFError.visibility = View.GONE
                incomeFrequencies.clear()
                incomeFrequencies.add("Select income frequency")
                incomeFrequencies.addAll(it)
                binding.spIncomeFrequency.adapter = IncomeFrequencyAdapter(
                    requireActivity(),
                    incomeFrequencies, binding.spIncomeFrequency
                )
            }
        }

        ifViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "incomeFrequencies error - $it")
                binding.tvIFError.text = it
                binding.tvIFError.visibility = View.VISIBLE
            }
        }

        // Same rebuild pattern for average monthly income ranges.
        irViewModel.incomeRanges.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvAMIRError.visibility = View.GONE
                incomeRanges.clear()
                incomeRanges.add("Select average monthly income range")
                incomeRanges.addAll(it)
                binding.spAverageMonthlyIncomeRange.adapter = IncomeRangesAdapter(
                    requireActivity(),
                    incomeRanges, binding.spAverageMonthlyIncomeRange
                )
            }
        }

        irViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "incomeRanges error - $it")
                binding.tvAMIRError.text = it
                binding.tvAMIRError.visibility = View.VISIBLE
            }
        }

        // Same rebuild pattern for income sources.
        isViewModel.incomeSources.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvISError.visibility = View.GONE
                incomeSources.clear()
                incomeSources.add("Select income source")
                incomeSources.addAll(it)
                binding.spIncomeSource.adapter = IncomeSourcesAdapter(
                    requireActivity(),
                    incomeSources, binding.spIncomeSource
                )
            }
        }

        isViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "incomeSources error - $it")
                binding.tvISError.text = it
                binding.tvISError.visibility = View.VISIBLE
            }
        }

        // Same rebuild pattern for marital status values.
        msViewModel.maritalStatus.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvMSError.visibility = View.GONE
                maritalStatus.clear()
                maritalStatus.add("Select marital status")
                maritalStatus.addAll(it)
                binding.spMaritalStatus.adapter = MaritalStatusAdapter(
                    requireActivity(),
                    maritalStatus, binding.spMaritalStatus
                )
            }
        }

        msViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "maritalStatus error - $it")
                binding.tvMSError.text = it
                binding.tvMSError.visibility = View.VISIBLE
            }
        }

        // Nationalities feed a suggestion list on the text field instead of a spinner, and the
        // same list is later used by formValid to check the typed country.
        nViewModel.nationalities.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvNationalityError.visibility = View.GONE
                nationalities.clear()
                // No prompt entry is added here, because the field is free text and a prompt would
                // appear as a suggestion and count as a valid country.
                nationalities.addAll(it)
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_spinner_popup,
                    nationalities
                )
                binding.etNationality.setAdapter(adapter)
            }
        }

        // Nationality load errors share tvNationalityError with the invalid-country message from
        // formValid.
        nViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "nationalities error - $it")
                binding.tvNationalityError.text = it
                binding.tvNationalityError.visibility = View.VISIBLE
            }
        }

        // Same rebuild pattern for income source durations.
        isdViewModel.incomeSourceDurations.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvISDError.visibility = View.GONE
                incomeSourceDurations.clear()
                incomeSourceDurations.add("Select income source duration")
                incomeSourceDurations.addAll(it)
                binding.spIncomeSourceDurations.adapter = IncomeSourceDurationsAdapter(
                    requireActivity(),
                    incomeSourceDurations, binding.spIncomeSourceDurations
                )
            }
        }

        isdViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("sign up", "incomeSourceDurations error - $it")
                binding.tvISDError.text = it
                binding.tvISDError.visibility = View.VISIBLE

            }
        }

        // Listeners are attached only after all observers are registered, and every listener reads
        // the binding, so this must stay after the view is created.
        addEvents()
    }

    private fun addEvents() {
        // The button can only be tapped once showContinue has enabled it, so formValid only sees a
        // form whose required fields are all non-blank.
        binding.btSubmit.setOnClickListener {
            if (formValid()) {
                signUp()
            }
        }

        // Leaves the form by popping one destination; nothing typed is saved.
        binding.ivGoBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Both the end icon and the text field open the same picker, so the date is always set by
        // the picker and not by typing.
        binding.tilDoB.setEndIconOnClickListener {
            pickDateOfBirth()
        }

        binding.etDoB.setOnClickListener {
            pickDateOfBirth()
        }

        // Each wrapping layout forwards its click to the hidden or compact spinner, so a tap
        // anywhere on the row opens the dropdown.
        binding.llEducationLevel.setOnClickListener {
            binding.spEducationLevel.performClick()
        }

        binding.llMaritalStatus.setOnClickListener {
            binding.spMaritalStatus.performClick()
        }

        binding.llIncomeSource.setOnClickListener {
            binding.spIncomeSource.performClick()
        }

        binding.llIncomeFrequency.setOnClickListener {
            binding.spIncomeFrequency.performClick()
        }

        binding.llAverageMonthlyIncomeRange.setOnClickListener {
            binding.spAverageMonthlyIncomeRange.performClick()
        }

        binding.llIncomeSourceDurations.setOnClickListener {
            binding.spIncomeSourceDurations.performClick()
        }

        // The six spinner listeners share one shape. They ignore the prompt at position 0, store
        // the chosen text in a field, restyle the row and then recheck the submit button.
        binding.spEducationLevel.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position 0 is the prompt; picking it again leaves the previous choice stored, so
                // a value once chosen cannot be cleared back to empty here.
                if (position > 0) {
                    // With the list [prompt, Primary, Secondary], position 2 stores "Secondary".
                    educationLevel = educationLevels[position]
                    binding.tvEducationLevel.text = educationLevel
                    binding.tvEducationLevel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    // The row's background changes to the accepted style; it is never switched
                    // back by this listener.
                    binding.vEducationLevel.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }

        binding.spMaritalStatus.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same prompt-skipping rule as education level, applied to marital status.
                if (position > 0) {
                    maritalState = maritalStatus[position]
                    binding.tvMaritalStatus.text = maritalState
                    binding.tvMaritalStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vMaritalStatus.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }
        binding.spIncomeSource.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same prompt-skipping rule, applied to income source.
                if (position > 0) {
                    incomeSource = incomeSources[position]
                    binding.tvIncomeSource.text = incomeSource
                    binding.tvIncomeSource.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vIncomeSource.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }

        binding.spIncomeFrequency.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same prompt-skipping rule, applied to income frequency.
                if (position > 0) {
                    incomeFrequency = incomeFrequencies[position]
                    binding.tvIncomeFrequency.text = incomeFrequency
                    binding.tvIncomeFrequency.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vIncomeFrequency.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }

        binding.spAverageMonthlyIncomeRange.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same prompt-skipping rule, applied to the average monthly income range.
                if (position > 0) {
                    incomeRange = incomeRanges[position]
                    binding.tvAverageMonthlyIncomeRange.text = incomeRange
                    binding.tvAverageMonthlyIncomeRange.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vAverageMonthlyIncomeRange.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }

        binding.spIncomeSourceDurations.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same prompt-skipping rule, applied to income source duration.
                if (position > 0) {
                    incomeSourceDuration = incomeSourceDurations[position]
                    binding.tvIncomeSourceDurations.text = incomeSourceDuration
                    binding.tvIncomeSourceDurations.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vIncomeSourceDurations.setBackgroundResource(R.drawable.bg_field_ok)
                    showContinue()
                }
            }
        }

        // Each radio button listener fires for both the newly checked button and the one being
        // unchecked. Only the checked one writes gender, but both recolour their own label.
        binding.rbMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The stored gender is the button's visible label text, so changing the label text
                // also changes the value that is sent.
                gender = buttonView.text.toString()
            }

            // Checked buttons take the primary colour and unchecked ones the field colour, so
            // exactly the selected label stands out after a change.
            buttonView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (isChecked) {
                        R.color.colorPrimary
                    } else {
                        R.color.fieldColor
                    }
                )
            )
            showContinue()
        }

        binding.rbFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                gender = buttonView.text.toString()
            }

            buttonView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (isChecked) {
                        R.color.colorPrimary
                    } else {
                        R.color.fieldColor
                    }
                )
            )
            showContinue()
        }

        binding.rbOther.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                gender = buttonView.text.toString()
            }

            buttonView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (isChecked) {
                        R.color.colorPrimary
                    } else {
                        R.color.fieldColor
                    }
                )
            )
            showContinue()
        }

        // Focus listeners give a field the accepted background while focused. On losing focus it
        // returns to the default background only if the field is empty.
        binding.etFirstName.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etFirstName.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                // Emptiness here is checked without trimming, so a field holding only spaces keeps
                // the accepted background, while showContinue still treats it as empty.
                binding.etFirstName.setBackgroundResource(
                    if (binding.etFirstName.text.toString().isEmpty()) {
                        R.drawable.bg_field_default
                    } else {
                        R.drawable.bg_field_ok
                    }
                )
            }
        }

        binding.etLastName.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etLastName.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etLastName.setBackgroundResource(
                    if (binding.etLastName.text.toString().isEmpty()) {
                        R.drawable.bg_field_default
                    } else {
                        R.drawable.bg_field_ok
                    }
                )
            }
        }

        binding.etIdNumber.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etIdNumber.setBackgroundResource(
                    if (binding.etIdNumber.text.toString()
                            .isEmpty()
                    ) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etEmail.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etEmail.setBackgroundResource(
                    if (binding.etEmail.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etNationality.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etNationality.setBackgroundResource(
                    if (binding.etNationality.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etAddress.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etAddress.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etAddress.setBackgroundResource(
                    if (binding.etAddress.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etLandmark.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etLandmark.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etLandmark.setBackgroundResource(
                    if (binding.etLandmark.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etPassword.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etPassword.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etPassword.setBackgroundResource(
                    if (binding.etPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etConfirmPassword.setOnFocusChangeListener { view, focus ->
            if (focus) {
                binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etConfirmPassword.setBackgroundResource(
                    if (binding.etConfirmPassword.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )
            }
        }

        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Non-empty text marks the field as accepted; deleting everything does not reset the
            // background here, which is left to the focus listener when focus moves away.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etFirstName.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etLastName.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit hides the shared tvInvalidIDNumber message, since formValid uses that
                // one view for both ID and email errors.
                if (binding.tvInvalidIDNumber.isShown) {
                    binding.tvInvalidIDNumber.visibility = View.GONE
                }

                if (s.isNotEmpty()) {
                    binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // the email error is shown in the ID number error view
                if (binding.tvInvalidIDNumber.isShown) {
                    binding.tvInvalidIDNumber.visibility = View.GONE
                }

                if (s.isNotEmpty()) {
                    binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etNationality.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvNationalityError.isShown) {
                    binding.tvNationalityError.visibility = View.GONE
                }

                // The nationality watcher likewise hides a visible invalid-country or load error
                // as soon as the text changes.
                if (s.isNotEmpty()) {
                    binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etAddress.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etLandmark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etLandmark.setBackgroundResource(R.drawable.bg_field_ok)
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Unlike the other fields, the password watchers reset the background on every
                // change, so clearing the field returns it to the default style immediately.
                binding.etPassword.setBackgroundResource(
                    if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )

                // The visibility toggle icon is tinted to match: the plain tint when empty, the
                // accepted tint once anything is typed.
                binding.tilPassword.setEndIconTintList(
                    ContextCompat.getColorStateList(
                        requireContext(), if (s.isEmpty()) R.color.password_toggle_color else R.color.password_ok_toggle_color
                    ))

                if (binding.tvInvalidPassword.isShown) {
                    binding.tvInvalidPassword.visibility = View.GONE
                }

                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same background and icon tint handling as the password field, applied to the
                // confirmation field.
                binding.etConfirmPassword.setBackgroundResource(
                    if (s.isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok
                )

                binding.tilConfirmPassword.setEndIconTintList(
                    ContextCompat.getColorStateList(
                        requireContext(), if (s.isEmpty()) R.color.password_toggle_color else R.color.password_ok_toggle_color
                    ))

                // Editing the confirmation hides the mismatch message; formValid shows it again on
                // the next submit if the two still differ.
                if (binding.tvPasswordDoNotMatch.isShown) {
                    binding.tvPasswordDoNotMatch.visibility = View.GONE
                }
                showContinue()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Both links open an external page through Util.openUrl with the hosting activity.
        binding.tvTAndCS.setOnClickListener {
            Util.openUrl(
                "https://portal.example/terms-and-conditions#terms",
                requireActivity()
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            Util.openUrl(
                "https://portal.example/privacy-policy#privacy",
                requireActivity()
            )
        }
        // Accepting or un-accepting the terms rechecks the form, since the checkbox is one of
        // showContinue's conditions.
        binding.cbAccept.setOnCheckedChangeListener { _, _ ->
            showContinue()
        }

        // Puts the cursor in the first field when the form opens.
        binding.etFirstName.requestFocus()

        // The container's layout must define a LayoutTransition (for example through
        // animateLayoutChanges), otherwise the non-null assertion throws while the form is set up.
        val layoutTransition: LayoutTransition? = binding.llContainer.layoutTransition
        // CHANGING animates siblings when a child changes size, such as when an error text appears
        // or disappears inside the container.
        layoutTransition!!.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun formValid(): Boolean {
        // One shake animation is loaded per call and reused by whichever check fails first.
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error);
        // Checks run in a fixed order and return at the first failure, so only one error is shown
        // per submit. An ID that is 7 characters after trimming, such as "1234567", fails here
        // before the email is looked at.
        if (binding.etIdNumber.text.toString().trim().length < 8) {
            binding.tvInvalidIDNumber.text = getString(R.string.enter_valid_id)
            binding.tvInvalidIDNumber.visibility = View.VISIBLE
            binding.tvInvalidIDNumber.startAnimation(shake)
            binding.etIdNumber.requestFocus()
            binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (!Util.isValidEmail(binding.etEmail.text.toString().trim())) {
            binding.tvInvalidIDNumber.text = getString(R.string.enter_valid_email_address)
            binding.tvInvalidIDNumber.visibility = View.VISIBLE
            binding.tvInvalidIDNumber.startAnimation(shake)
            binding.etEmail.requestFocus()
            binding.etEmail.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (!Util.isValidCountry(binding.etNationality.text.toString().trim(), nationalities)) {
            binding.tvNationalityError.text =
                getString(R.string.invalid_country)

            // The error view may already be visible from a nationality load error; the text is
            // replaced either way and the shake replays.
            if (!binding.tvNationalityError.isShown)
                binding.tvNationalityError.visibility = View.VISIBLE

            binding.tvNationalityError.startAnimation(shake)
            binding.etNationality.requestFocus()
            binding.etNationality.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etPassword.text.toString().trim().length < 4) {
            binding.tvInvalidPassword.text = getString(R.string.enter_valid_pin)
            binding.tvInvalidPassword.visibility = View.VISIBLE
            binding.tvInvalidPassword.startAnimation(shake)
            binding.etPassword.requestFocus()
            binding.etPassword.setBackgroundResource(R.drawable.bg_field_error)
            // Resets the toggle icon to the plain tint so it matches the error background set just
            // above.
            binding.tilPassword.setEndIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.password_toggle_color
                ))
            return false
        } else if (binding.etPassword.text.toString()
                .trim() != binding.etConfirmPassword.text.toString().trim()
        ) {
            // Both values are compared after trimming, so "1234 " and "1234" count as matching,
            // and the trimmed values are also what signUp sends.
            binding.tvPasswordDoNotMatch.text = getString(R.string.pins_do_not_match)
            binding.tvPasswordDoNotMatch.visibility = View.VISIBLE
            binding.tvPasswordDoNotMatch.startAnimation(shake)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_field_error)
            binding.tilConfirmPassword.setEndIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.password_toggle_color
                ))
            return false
        }

        // Reaching here means every check passed, so any error text still on screen from an
        // earlier attempt is hidden.
        if (binding.tvInvalidIDNumber.isShown) {
            binding.tvInvalidIDNumber.visibility = View.GONE
        }

        if (binding.tvNationalityError.isShown) {
            binding.tvNationalityError.visibility = View.GONE
        }

        if (binding.tvInvalidPassword.isShown) {
            binding.tvInvalidPassword.visibility = View.GONE
        }

        if (binding.tvPasswordDoNotMatch.isShown) {
            binding.tvPasswordDoNotMatch.visibility = View.GONE
        }

        // True only when all five checks pass.
        return true
    }

    private fun signUp() {
        // The argument order here is what SignUpViewModel.signUp receives. Text fields are
        // trimmed, while the spinner and gender values are passed exactly as stored. The phone
        // number comes from the navigation argument, reformatted by Util.getFormattedPhoneNumber.
        suViewModel.signUp(
            binding.etFirstName.text.toString().trim(),
            binding.etLastName.text.toString().trim(),
            binding.etEmail.text.toString().trim(),
            gender,
            binding.etPassword.text.toString().trim(),
            binding.etConfirmPassword.text.toString().trim(),
            Util.getFormattedPhoneNumber(phoneNumber),
            binding.etIdNumber.text.toString().trim(),
            binding.etAddress.text.toString().trim(),
            binding.etDoB.text.toString().trim(),
            binding.etNationality.text.toString().trim(),
            educationLevel,
            binding.etLandmark.text.toString().trim(),
            maritalState,
            incomeSource,
            incomeFrequency,
            incomeRange,
            incomeSourceDuration
        )
    }

    private fun pickDateOfBirth() {
        // DateValidatorPointBackward.now() disables every date after the current moment, so a
        // future birth date cannot be picked.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
        // The picker opens on today, given in UTC milliseconds as MaterialDatePicker expects for
        // its selection.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select date of Birth")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        // The positive button is handled by a PickDateOfBirthCallback built with the picker and
        // this fragment, called through its invoke method.
        datePicker.addOnPositiveButtonClickListener(PickDateOfBirthCallback(datePicker, this)::invoke)

        // Shown through the child fragment manager under the tag "dob", so it is tied to this
        // fragment's lifecycle.
        datePicker.show(childFragmentManager, "dob")
    }

    internal fun showContinue() {
        // Every text field is trimmed before the emptiness test, so whitespace-only input keeps
        // the button disabled. For example, a form with every field filled but the terms box
        // unchecked still leaves the button disabled. This only checks presence; lengths, formats
        // and matching are left to formValid at submit time.
        if (binding.etFirstName.text.toString().trim().isEmpty() ||
            binding.etLastName.text.toString().trim().isEmpty() ||
            binding.etIdNumber.text.toString().trim().isEmpty() ||
            binding.etEmail.text.toString().trim().isEmpty() ||
            binding.etNationality.text.toString().trim().isEmpty() ||
            binding.etAddress.text.toString().trim().isEmpty() ||
            binding.etDoB.text.toString().trim().isEmpty() ||
            binding.etLandmark.text.toString().trim().isEmpty() ||
            gender.trim().isEmpty() ||
            educationLevel.trim().isEmpty() ||
            maritalState.trim().isEmpty() ||
            incomeFrequency.trim().isEmpty() ||
            incomeSource.trim().isEmpty() ||
            incomeRange.trim().isEmpty() ||
            incomeSourceDuration.trim().isEmpty() ||
            binding.etConfirmPassword.text.toString().trim().isEmpty() ||
            binding.etPassword.text.toString().trim().isEmpty() ||
            !binding.cbAccept.isChecked
        ) {
            enableContinueButton(false)
        } else {
            enableContinueButton(true)
        }
    }

    /**
     * Keeps the button's tint and enabled state in step, so a greyed button is also not clickable.
     */
    private fun enableContinueButton(enable: Boolean) {
        val color = ContextCompat.getColor(
            requireContext(),
            if (enable) R.color.activeButton else R.color.inactiveButton
        )
        // The tint is replaced with a single-colour state list, so the button shows the same
        // colour in every state.
        binding.btSubmit.backgroundTintList = ColorStateList.valueOf(color)
        binding.btSubmit.isEnabled = enable
    }

    companion object {
        /**
         * Simple class name, available as a tag for logging or fragment lookups.
         */
        val TAG = SignUpFragment::class.simpleName
    }
}
