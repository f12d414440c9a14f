/*
 * Shows a form for editing a user's first name, last name and gender, prefilled from navigation
 * arguments. It sends the trimmed names, the gender and the phone number to
 * EditUserProfileViewModel. initComponents copies the arguments into fields and subscribes to both
 * view models, then addEvents wires the listeners and fills the widgets. Submit runs formValid,
 * then editProfile. The view model's loading, message and error streams drive a progress dialog
 * and alerts. GeneralPurposeViewModel's retry stream resends the request, and its success stream
 * closes the screen.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutFragmentEditProfileBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.ShowToast
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.EditUserProfileViewModel
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentEditProfile: Hilt_FragmentEditProfile()  {

	companion object  {

		/**
		 * Getter, so the class simple name is read again on every access rather than stored.
		 */
		val TAG get()  = FragmentEditProfile::class.simpleName

	}
	
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: LayoutFragmentEditProfileBinding? = null
    private val binding get()  = _binding!!

    private val args: FragmentEditProfileArgs by navArgs()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val eupViewModel: EditUserProfileViewModel by viewModels()

    /**
     * Seeded from the arguments in initComponents; gender is later overwritten by the radio
     * listeners, while phoneNumber is never changed here and is sent as received.
     */
    private var gender: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var phoneNumber: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {

        _binding = LayoutFragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {

        super.onViewCreated(view, savedInstanceState)
        initComponents()

    }

    override fun onDestroyView()  {

        super.onDestroyView()
        _binding = null

    }

    private fun initComponents()  {

        // Copied before addEvents so that the setText and selectGender calls at its end restore
        // these values.
        gender = args.gender
        firstName = args.firstName
        lastName = args.lastName
        phoneNumber = args.phoneNumber

        // A retry resends editProfile with the current field contents without running formValid
        // again.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner)  {

            if (Util.lifeCycleResumed(viewLifecycleOwner))
                editProfile()

        }

        // On success the fragment leaves by popping the back stack.
        generalPurposeViewModel.success.observe(viewLifecycleOwner)  {

            if (Util.lifeCycleResumed(viewLifecycleOwner))
                findNavController().popBackStack()

        }

        // Both alert calls receive generalPurposeViewModel, the same instance whose retry and
        // success streams are observed above.
        eupViewModel.responseMessage.observe(viewLifecycleOwner)  {

            if (Util.lifeCycleResumed(viewLifecycleOwner)) 
                Alerts.showSuccessWithCallback(requireActivity(), it, generalPurposeViewModel)

        }

        eupViewModel.error.observe(viewLifecycleOwner)  {

            if (Util.lifeCycleResumed(viewLifecycleOwner)) 
                // The !! throws if the error stream emits null.
                Alerts.showErrorMessage(requireActivity(), it!!, generalPurposeViewModel)

        }

        eupViewModel.loading.observe(viewLifecycleOwner)  {

            if (Util.lifeCycleResumed(viewLifecycleOwner)) 
                // A loading value of 0 shows the progress dialog; any other value dismisses it.
                when (it)  {

                    0  -> ProgressDialog.showProgress(requireActivity())
                    else  -> ProgressDialog.dismissProgressDialog()

                }

        }

        addEvents()

    }

    private fun addEvents()  {

        binding.btSubmit.setOnClickListener  {

            if (formValid())
                editProfile()

        }

        // Each radio listener stores the checked button's visible text as gender and colours it
        // primary, or field colour when unchecked; unchecking never clears gender.
        binding.rbMale.setOnCheckedChangeListener  { _, isChecked ->

            if (isChecked) gender = binding.rbMale.text.toString()
            binding.rbMale.setTextColor(ContextCompat.getColor(requireContext(), if (isChecked) R.color.colorPrimary else R.color.fieldColor))

        }

        binding.rbFemale.setOnCheckedChangeListener  { _, isChecked ->

            if (isChecked) gender = binding.rbFemale.text.toString()
            binding.rbFemale.setTextColor(ContextCompat.getColor(requireContext(), if (isChecked) R.color.colorPrimary else R.color.fieldColor))

        }

        binding.rbOther.setOnCheckedChangeListener  { _, isChecked ->

            if (isChecked) gender = binding.rbOther.text.toString()
            binding.rbOther.setTextColor(ContextCompat.getColor(requireContext(), if (isChecked) R.color.colorPrimary else R.color.fieldColor))

        }

        // Gaining focus always shows the ok background; losing it keeps ok only when the field
        // holds text, otherwise default.
        binding.etFirstName.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->

            if (focused)
                binding.etFirstName.setBackgroundResource(R.drawable.bg_field_ok)
            else binding.etFirstName.setBackgroundResource(if (binding.etFirstName.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)

        }

        binding.etLastName.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->

            if (focused)
                binding.etLastName.setBackgroundResource(R.drawable.bg_field_ok)
            else binding.etLastName.setBackgroundResource(if (binding.etLastName.text.toString().isEmpty()) R.drawable.bg_field_default else R.drawable.bg_field_ok)

        }

        binding.etFirstName.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(editable: Editable)  {  }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int)  {  }

            // Typing hides the label set by formValid and restores the ok background once text is
            // non-empty; clearing the text does not revert the background.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)  {

                if (binding.tvInvalidFirstName.isShown)
                    binding.tvInvalidFirstName.visibility = View.GONE

                if (text.isNotEmpty())
                    binding.etFirstName.setBackgroundResource(R.drawable.bg_field_ok)

            }

        })

        binding.etLastName.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(editable: Editable)  {  }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int)  {  }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)  {

                if (binding.tvInvalidLastName.isShown)
                    binding.tvInvalidLastName.visibility = View.GONE

                if (text.isNotEmpty())
                    binding.etLastName.setBackgroundResource(R.drawable.bg_field_ok)

            }

        })

        // The listeners above are registered first, so these setText calls fire the watchers
        // (prefilled names get the ok background) and selectGender's check changes fire the radio
        // listeners.
        binding.etFirstName.setText(firstName)
        binding.etLastName.setText(lastName)
        selectGender()
        binding.etFirstName.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)

    }

    /**
     * Checks run in order and stop at the first failure, so one error shows per submit: with both
     * names blank, only the first-name label shakes and that field takes focus.
     */
    private fun formValid(): Boolean  {	

        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)

        if (binding.etFirstName.text.toString().trim().isEmpty()) {

            binding.tvInvalidFirstName.text = getString(R.string.enter_first_name)
            binding.tvInvalidFirstName.visibility = View.VISIBLE
            binding.tvInvalidFirstName.startAnimation(animation)
            binding.etFirstName.requestFocus()
            binding.etFirstName.setBackgroundResource(R.drawable.bg_field_error)

            return false

        }

        if (binding.etLastName.text.toString().trim().isEmpty()) {

            binding.tvInvalidLastName.text = getString(R.string.enter_last_name)
            binding.tvInvalidLastName.visibility = View.VISIBLE
            binding.tvInvalidLastName.startAnimation(animation)
            binding.etLastName.requestFocus()
            binding.etLastName.setBackgroundResource(R.drawable.bg_field_error)

            return false

        }

        if (gender.isEmpty()) {

            binding.tvInvalidGender.text = getString(R.string.select_gender)
            binding.tvInvalidGender.visibility = View.VISIBLE
            binding.tvInvalidGender.startAnimation(animation)

            return false

        }

        // phoneNumber cannot be edited on this screen, so it is empty only when the navigation
        // argument was empty.
        if (phoneNumber.isEmpty()) {

            ShowToast.showMessage(requireContext(), "Phone number not found", 0)
            return false

        }

        // Reached only when every check passes; clears leftover labels, including the gender
        // label, which no listener hides.
        if (binding.tvInvalidFirstName.isShown)
            binding.tvInvalidFirstName.visibility = View.GONE

        if (binding.tvInvalidLastName.isShown)
            binding.tvInvalidLastName.visibility = View.GONE

        if (binding.tvInvalidGender.isShown)
            binding.tvInvalidGender.visibility = View.GONE

        return true

    }

    private fun editProfile()  {

        // Names are trimmed here; gender and phoneNumber are sent exactly as stored.
        eupViewModel.editProfile(
                binding.etFirstName.text.toString().trim(),
                binding.etLastName.text.toString().trim(),
                gender,
                phoneNumber
            )

    }

    private fun selectGender()  {

        // Exact, case-sensitive match on "male" and "female"; any other value, including empty,
        // checks rbOther. When the check state changes, the listener then replaces gender with
        // that button's text.
        if (gender == "male")
            binding.rbMale.isChecked = true
        else if (gender == "female")
            binding.rbFemale.isChecked = true
        else binding.rbOther.isChecked = true

    }

}
