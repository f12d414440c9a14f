/*
 * Lets the user view and edit a single next-of-kin record. On view creation it wires observers for
 * the fetch, update, nationality and relationship view models, then hooks up the buttons, the
 * spinner and the field listeners. A fetched record fills a read-only card; the edit button copies
 * the card into the form, and submit runs formValid() before sending the form through
 * nokViewModel.updateNextOfKin. When the screen is opened with an "incomplete_profile" list, it
 * skips the card and opens the form directly. After a successful update it removes "next of kin"
 * from that list and navigates on to the next listed step. Three panels, llNextOfKin (form),
 * cvNextOfKin (card) and llError, are switched by visibility, and the retry handler decides what
 * to repeat by checking whether llError is visible.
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
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.spinner.RelationshipAdapter
import com.belvonor.lokash.data.source.remote.nextofkin.reponse.NextOfKinResponseBody
import com.belvonor.lokash.databinding.LayoutFragmentNextOfKinBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.GetNextOfKinViewModel
import com.belvonor.lokash.viewmodel.NationalitiesViewModel
import com.belvonor.lokash.viewmodel.NextOfKinViewModel
import com.belvonor.lokash.viewmodel.RelationshipViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentNextOfKin : Hilt_FragmentNextOfKin() {

    /**
     * Backing reference for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so every use of binding must happen while the view exists.
     */
    private var _binding: LayoutFragmentNextOfKinBinding? = null
    private val binding get() = _binding!!

    companion object {
        val TAG: String? = FragmentNextOfKin::class.simpleName
    }

    /**
     * Remaining profile steps passed in through the "incomplete_profile" argument; null or empty
     * means the normal view-and-edit flow. The update-message observer removes "next of kin" from
     * it, and the first element left then picks the wording of the next step.
     */
    private var incompleteProfile: ArrayList<String>? = null
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val nViewModel: NationalitiesViewModel by viewModels()
    private val rViewModel: RelationshipViewModel by viewModels()
    private val gnokViewModel: GetNextOfKinViewModel by viewModels()
    private val nokViewModel: NextOfKinViewModel by viewModels()
    /**
     * Copy of the latest nationality list. It backs the nationality field's adapter and is the
     * list formValid() checks the typed nationality against.
     */
    private val nationalities = ArrayList<String>()
    /**
     * Relationship spinner items with the "Select relationship" placeholder at index 0, so spinner
     * positions index straight into this list.
     */
    private val relationships = ArrayList<String>()
    /**
     * Relationship chosen in the spinner, or empty while the placeholder is selected. It is sent
     * as it stands on both submit and retry.
     */
    private var relationship = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = LayoutFragmentNextOfKinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive until the next
        // onCreateView.
        _binding = null
    }

    private fun initComponents() {
        // Read each time the view is created; the observers below test and mutate this same list
        // reference.
        incompleteProfile = arguments?.getStringArrayList("incomplete_profile")

        // After a failed fetch (the error panel is showing) the fetch is repeated. Otherwise the
        // current form contents are resent, including the spinner choice held in relationship,
        // without running formValid() again.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) { retry: Any? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                if (binding.llError.visibility == View.VISIBLE) gnokViewModel.getNextOfKin()
                else nokViewModel.updateNextOfKin(
                    binding.etName.text.toString().trim(),
                    binding.etIdNumber.text.toString().trim(),
                    binding.etNationality.text.toString().trim(),
                    relationship,
                    binding.etOccupation.text.toString().trim(),
                    binding.etPhoneNumber.text.toString().trim(),
                    binding.etEmail.text.toString().trim()
                )
            }
        }

        // On success in the incomplete-profile flow, it carries the remaining list forward to the
        // destination Util picks from it. Otherwise it reloads the record so the card shows the
        // saved values.
        generalPurposeViewModel.success.observe(viewLifecycleOwner) { success: Any? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.llNextOfKin.visibility = View.GONE
                if (incompleteProfile != null && !incompleteProfile!!.isEmpty()) {
                    // Popped before navigating, so this screen is replaced by the next step rather
                    // than left beneath it.
                    findNavController().popBackStack()
                    val bundle = bundleOf("incomplete_profile" to incompleteProfile)
                    val controller = findNavController()
                    controller.navigate(
                        Util.getNextDestinationId(incompleteProfile!!),
                        bundle, Util.navOptions()
                    )
                } else {
                    gnokViewModel.getNextOfKin()
                }
            }
        }

        // Runs after a successful update. Example: the list ["next of kin", "front id"] becomes
        // ["front id"], and the message "Saved" becomes "Saved. Proceed to upload National ID.";
        // any other first entry gives the M-Pesa wording, and an emptied list leaves the message
        // unchanged.
        nokViewModel.responseMessage.observe(viewLifecycleOwner) { message: String? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                var msg = message
                if (incompleteProfile != null && !incompleteProfile!!.isEmpty()) {
                    if (incompleteProfile!!.contains("next of kin")) {
                        incompleteProfile!!.remove("next of kin")
                    }
                }
                if (incompleteProfile != null && !incompleteProfile!!.isEmpty()) {
                    msg += ". Proceed to " +
                            (if (incompleteProfile!![0] == "front id" || incompleteProfile!![0] == "back id") "upload National ID" else "upload M-Pesa Statements") +
                            "."
                }
                // The alert is given generalPurposeViewModel, the same object whose success stream
                // drives the navigation or reload branch above.
                Alerts.showSuccessWithCallback(requireActivity(), msg, generalPurposeViewModel)
            }
        }

        nokViewModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(requireActivity(), error!!, generalPurposeViewModel)
            }
        }

        // Shows the progress dialog only when the stream carries View.VISIBLE; null or any other
        // value dismisses it. The gnokViewModel loading observer at the bottom follows the same
        // rule with the same shared dialog.
        nokViewModel.loading.observe(viewLifecycleOwner) { loading: Int? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                if (loading != null && loading == View.VISIBLE) {
                    ProgressDialog.showProgress(requireActivity())
                } else {
                    ProgressDialog.dismissProgressDialog()
                }
            }
        }

        // Refills the stored list in place because nationalities is a val that formValid() also
        // reads; any earlier nationality error is hidden first.
        nViewModel.nationalities.observe(viewLifecycleOwner) { nationalities: List<String> ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvNationalityError.visibility = View.GONE
                this.nationalities.clear()
                this.nationalities.addAll(nationalities)
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_spinner_popup,
                    this.nationalities
                )
                binding.etNationality.setAdapter(adapter)
            }
        }

        // A load failure is shown under the nationality field rather than in a dialog, and typing
        // into the field hides it again.
        nViewModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("next of kin", "nationalities error - $error")
                binding.tvNationalityError.text = error
                binding.tvNationalityError.visibility = View.VISIBLE
            }
        }

        // Rebuilds the spinner with the placeholder first. For server items [A, B] the list
        // becomes [Select relationship, A, B], so position 2 selects B.
        rViewModel.relationships.observe(viewLifecycleOwner) { relationships: List<String> ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvRError.visibility = View.GONE
                this.relationships.clear()
                this.relationships.add("Select relationship")
                this.relationships.addAll(relationships)
                val adapter = RelationshipAdapter(
                    requireActivity(),
                    this.relationships,
                    binding.spRelationship
                )
                binding.spRelationship.adapter = adapter
            }
        }

        // Relationship load failures appear in the label under the spinner; selecting any spinner
        // item hides that label.
        rViewModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Log.e("add guarantor", "incomeFrequencies error - $error")
                binding.tvRError.text = error
                binding.tvRError.visibility = View.VISIBLE
            }
        }

        // Copies the fetched record into the card's text views, which are also the source the edit
        // button reads to prefill the form.
        gnokViewModel.nextOfKin.observe(
            viewLifecycleOwner
        ) { nextOfKin: NextOfKinResponseBody? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                binding.tvName.text = nextOfKin!!.name
                binding.tvPhoneNumber.text = nextOfKin.phoneNumber
                binding.tvEmail.text = nextOfKin.email.toString()
                binding.tvIDNumber.text = nextOfKin.idNumber
                binding.tvNationality.text = nextOfKin.nationality
                binding.tvOccupation.text = nextOfKin.occupation
                binding.tvRelationship1.text = nextOfKin.relationship
                // In the incomplete-profile flow the card is skipped: clicking the edit button
                // from code opens the form already filled with the fetched values.
                if (incompleteProfile != null && !incompleteProfile!!.isEmpty()) {
                    binding.fabNextOfKin.performClick()
                } else {
                    binding.llNextOfKin.visibility = View.GONE
                    binding.llError.visibility = View.GONE
                    binding.cvNextOfKin.visibility = View.VISIBLE
                }
            }
        }

        // In the incomplete-profile flow, any fetch error opens an empty form so the user can
        // enter the missing details straight away.
        gnokViewModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                if (incompleteProfile != null && !incompleteProfile!!.isEmpty()) {
                    binding.llNextOfKin.visibility = View.VISIBLE
                    binding.llError.visibility = View.GONE
                    binding.cvNextOfKin.visibility = View.GONE
                    binding.etName.requestFocus()
                } else {
                    binding.llNextOfKin.visibility = View.GONE
                    binding.cvNextOfKin.visibility = View.GONE
                    // A "Not found" error means no record exists yet, so the panel offers Add. Any
                    // other error offers Retry and also raises an error dialog.
                    if (error == "Not found") {
                        binding.btAddNextOfKin.visibility = View.VISIBLE
                        binding.btRetryNextOfKin.visibility = View.GONE
                    } else {
                        binding.btAddNextOfKin.visibility = View.GONE
                        binding.btRetryNextOfKin.visibility = View.VISIBLE
                        Alerts.showErrorMessage(requireActivity(), error!!, generalPurposeViewModel)
                    }
                    // Leaving llError visible is what makes the retry observer repeat the fetch
                    // instead of resending the form.
                    binding.llError.visibility = View.VISIBLE
                    binding.tvErrorTitle.text =
                        requireContext().resources.getString(R.string.request_failed)
                    binding.tvErrorDescription.text = error
                }
            }
        }

        gnokViewModel.loading.observe(viewLifecycleOwner) { loading: Int? ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                if (loading != null && loading == View.VISIBLE) {
                    ProgressDialog.showProgress(requireActivity())
                } else {
                    ProgressDialog.dismissProgressDialog()
                }
            }
        }
        addEvents()
    }

    private fun addEvents() {
        // Repeats the fetch; the gnokViewModel observers then show either the card or the error
        // panel again.
        binding.btRetryNextOfKin.setOnClickListener {
            gnokViewModel.getNextOfKin()
        }

        // The whole relationship row opens the spinner popup, so the visible label and the hidden
        // spinner act as one field.
        binding.llRelationship.setOnClickListener {
            binding.spRelationship.performClick()
        }

        // Opens an empty form for a first record, hiding the card and the error panel.
        binding.btAddNextOfKin.setOnClickListener {
            binding.llNextOfKin.visibility = View.VISIBLE
            binding.cvNextOfKin.visibility = View.GONE
            binding.llError.visibility = View.GONE
        }

        // Prefills the form from the card's text views. The card's relationship is looked up in
        // relationships, which holds the placeholder at 0, so the index found is the matching
        // spinner position.
        binding.fabNextOfKin.setOnClickListener {
            binding.etName.setText(binding.tvName.text.toString().trim())
            binding.etIdNumber.setText(binding.tvIDNumber.text.toString().trim())
            binding.etNationality.setText(binding.tvNationality.text.toString().trim())
            binding.etOccupation.setText(binding.tvOccupation.text.toString().trim())
            binding.etPhoneNumber.setText(binding.tvPhoneNumber.text.toString().trim())
            binding.etEmail.setText(binding.tvEmail.text.toString().trim())
            binding.spRelationship.setSelection(relationships.indexOf(binding.tvRelationship1.text.toString().trim()))
            binding.llNextOfKin.visibility = View.VISIBLE
            binding.cvNextOfKin.visibility = View.GONE
            binding.llError.visibility = View.GONE
            binding.etName.requestFocus()
            // Puts the cursor at the end of the prefilled name so the user can keep typing.
            binding.etName.setSelection(binding.etName.text.toString().length)
        }

        // Sends the trimmed text of each field plus the spinner value, in the order
        // updateNextOfKin takes them, only after formValid() passes. nokViewModel's message, error
        // and loading streams then report the outcome.
        binding.btSubmit.setOnClickListener { if (formValid()) nokViewModel.updateNextOfKin(
            binding.etName.text.toString().trim(),
            binding.etIdNumber.text.toString().trim(),
            binding.etNationality.text.toString().trim(),
            relationship,
            binding.etOccupation.text.toString().trim(),
            binding.etPhoneNumber.text.toString().trim(),
            binding.etEmail.text.toString().trim()
        )  }

        // Keeps relationship and the visible label in step with the spinner. Position 0 is the
        // placeholder and clears the value with hint styling; any other position stores
        // relationships[position] with selected styling, and every selection hides the error
        // label.
        binding.spRelationship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    relationship = ""
                    binding.tvRelationship.text = getString(R.string.select_relationship)
                    binding.tvRelationship.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.hintColor)
                    )
                    binding.vRelationship.setBackgroundResource(R.drawable.bg_field_default)
                } else {
                    relationship = relationships[position]
                    binding.tvRelationship.text = relationships[position]
                    binding.tvRelationship.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                    binding.vRelationship.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (binding.tvRError.isShown) binding.tvRError.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // While a field has focus it gets the ok background; on losing focus it goes back to the
        // default background only if it is empty. Focusing a field therefore replaces any error
        // background set by formValid().
        binding.etName.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etName.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etName.setBackgroundResource(
                    if (binding.etName.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        binding.etIdNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etIdNumber.setBackgroundResource(
                    if (binding.etIdNumber.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etEmail.setBackgroundResource(
                    if (binding.etEmail.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        // Here text?.isEmpty() == true is false for a null text, so a null text keeps the ok
        // background.
        binding.etNationality.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etNationality.setBackgroundResource(
                    if (binding.etNationality.text?.isEmpty() == true) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        binding.etPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etPhoneNumber.setBackgroundResource(
                    if (binding.etPhoneNumber.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        binding.etOccupation.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etOccupation.setBackgroundResource(R.drawable.bg_field_ok)
                else binding.etOccupation.setBackgroundResource(
                    if (binding.etOccupation.text?.isEmpty() == true) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )

            }

        // Each text watcher hides its field's error label on any change and sets the ok background
        // once the text is non-empty. Emptying the field does not restore the default background
        // until focus leaves it.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvInvalidName.isShown) binding.tvInvalidName.visibility = View.GONE
                if (s.isNotEmpty()) binding.etName.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvInvalidIDNumber.isShown) binding.tvInvalidIDNumber.visibility =
                    View.GONE
                if (s.isNotEmpty()) binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvInvalidEmail.isShown) binding.tvInvalidEmail.visibility = View.GONE
                if (s.isNotEmpty()) binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etNationality.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvNationalityError.isShown) binding.tvNationalityError.visibility =
                    View.GONE
                if (s.isNotEmpty()) binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
                if (binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etOccupation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvInvalidOccupation.isShown) binding.tvInvalidOccupation.visibility =
                    View.GONE
                if (s.isNotEmpty()) binding.etOccupation.setBackgroundResource(R.drawable.bg_field_ok)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Focus starts on the name field, which fires its focus listener and gives it the ok
        // background.
        binding.etName.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so each submit shows at
     * most one new error. The failing field's label is filled, shaken and shown, the field gets
     * focus and the error background, and false is returned. Only when every check passes are all
     * the labels hidden and true returned.
     */
    private fun formValid(): Boolean {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        if (binding.etName.text.toString().trim().isEmpty()) {
            binding.tvInvalidName.text = getString(R.string.enter_name)
            binding.tvInvalidName.visibility = View.VISIBLE
            binding.tvInvalidName.startAnimation(shake)
            binding.etName.requestFocus()
            binding.etName.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etIdNumber.text.toString().trim().isEmpty()) {
            binding.tvInvalidIDNumber.text = getString(R.string.enter_national_id)
            binding.tvInvalidIDNumber.visibility = View.VISIBLE
            binding.tvInvalidIDNumber.startAnimation(shake)
            binding.etIdNumber.requestFocus()
            binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etIdNumber.text.toString().trim().length < 8) {
            binding.tvInvalidIDNumber.text = getString(R.string.enter_valid_id)
            binding.tvInvalidIDNumber.visibility = View.VISIBLE
            binding.tvInvalidIDNumber.startAnimation(shake)
            binding.etIdNumber.requestFocus()
            binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etEmail.text.toString().trim().isEmpty()) {
            binding.tvInvalidEmail.text = getString(R.string.enter_email)
            binding.tvInvalidEmail.visibility = View.VISIBLE
            binding.tvInvalidEmail.startAnimation(shake)
            binding.etEmail.requestFocus()
            binding.etEmail.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (!Util.isValidEmail(binding.etEmail.text.toString().trim())) {
            binding.tvInvalidEmail.text = getString(R.string.enter_valid_email_address)
            binding.tvInvalidEmail.visibility = View.VISIBLE
            binding.tvInvalidEmail.startAnimation(shake)
            binding.etEmail.requestFocus()
            binding.etEmail.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etNationality.text.toString().trim().isEmpty()) {
            binding.tvNationalityError.text = getString(R.string.select_nationality)
            if (!binding.tvNationalityError.isShown) binding.tvNationalityError.visibility = View.VISIBLE
            binding.tvNationalityError.startAnimation(shake)
            binding.etNationality.requestFocus()
            binding.etNationality.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (!Util.isValidCountry(binding.etNationality.text.toString().trim(), nationalities)) {
            binding.tvNationalityError.text = getString(R.string.invalid_nationality)
            if (!binding.tvNationalityError.isShown) binding.tvNationalityError.visibility = View.VISIBLE
            binding.tvNationalityError.startAnimation(shake)
            binding.etNationality.requestFocus()
            binding.etNationality.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etPhoneNumber.text.toString().trim().isEmpty()) {
            binding.tvPhoneError.text = getString(R.string.enter_phone)
            if (!binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.VISIBLE
            binding.tvPhoneError.startAnimation(shake)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etPhoneNumber.text.toString().trim().length < 10) {
            binding.tvPhoneError.text = getString(R.string.enter_valid_phone_number)
            if (!binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.VISIBLE
            binding.tvPhoneError.startAnimation(shake)
            binding.etPhoneNumber.requestFocus()
            binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (binding.etOccupation.text.toString().trim().isEmpty()) {
            binding.tvInvalidOccupation.text = getString(R.string.enter_occupation)
            binding.tvInvalidOccupation.visibility = View.VISIBLE
            binding.tvInvalidOccupation.startAnimation(shake)
            binding.etOccupation.requestFocus()
            binding.etOccupation.setBackgroundResource(R.drawable.bg_field_error)
            return false
        } else if (relationship.isEmpty() || binding.tvRelationship.text.toString()
                .trim() == getString(R.string.select_relationship)
        ) {
            binding.tvRError.text = getString(R.string.select_relationship)
            binding.tvRError.visibility = View.VISIBLE
            binding.tvRError.startAnimation(shake)
            binding.vRelationship.setBackgroundResource(R.drawable.bg_field_error)
            return false
        }

        // Clears labels left over from an earlier failed submit, since the checks above only ever
        // show them.
        if (binding.tvInvalidName.isShown) binding.tvInvalidName.visibility = View.GONE
        if (binding.tvInvalidIDNumber.isShown) binding.tvInvalidIDNumber.visibility = View.GONE
        if (binding.tvInvalidEmail.isShown) binding.tvInvalidEmail.visibility = View.GONE
        if (binding.tvNationalityError.isShown) binding.tvNationalityError.visibility = View.GONE
        if (binding.tvPhoneError.isShown) binding.tvPhoneError.visibility = View.GONE
        if (binding.tvInvalidOccupation.isShown) binding.tvInvalidOccupation.visibility = View.GONE
        if (binding.tvRError.isShown) binding.tvRError.visibility = View.GONE

        return true
    }
}
