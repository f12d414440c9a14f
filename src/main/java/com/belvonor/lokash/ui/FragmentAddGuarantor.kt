/*
 * Runs the last step of a loan application: the user adds guarantors one form at a time, answers
 * whether collateral is offered, and sends all of it together with the loan details that arrive as
 * navigation arguments. initComponents copies those arguments, subscribes to the view models that
 * supply nationality, relationship and collateral lists and submission results, builds the
 * image-crop options, and only then calls addEvents to wire the buttons, spinners and field
 * listeners. Each valid guarantor form is appended to the guarantors list, shown in a RecyclerView
 * and cleared. Removal comes back as a phone number through
 * generalPurposeViewModel.removeGuarantor, and updateUI then reshapes the screen by list size.
 * Submit runs applicationFormValid, then submitApplication picks the applyForLoan overload with or
 * without the collateral image. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.belvonor.lokash.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnFocusChangeListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.GuarantorAdapter
import com.belvonor.lokash.adapter.spinner.CollateralAdapter
import com.belvonor.lokash.adapter.spinner.RelationshipAdapter
import com.belvonor.lokash.data.model.Guarantor
import com.belvonor.lokash.databinding.LayoutAddGuarantorBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.ShowToast
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.ApplyForLoanViewModel
import com.belvonor.lokash.viewmodel.CollateralViewModel
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.NationalitiesViewModel
import com.belvonor.lokash.viewmodel.RelationshipViewModel
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the by viewModels() delegates below can get injected view models. Every
 * value the screen collects is kept in plain fields of this fragment instance.
 */
@AndroidEntryPoint
class FragmentAddGuarantor : Hilt_FragmentAddGuarantor() {

    /**
     * Backing field for binding. It is set in onCreateView and set back to null in onDestroyView.
     */
    private var _binding: LayoutAddGuarantorBinding? = null
    /**
     * Shared by this fragment, the Alerts helpers and GuarantorAdapter. Its retry, success and
     * removeGuarantor streams are observed in initComponents.
     */
    private val generalPurposeViewModel by viewModels<GeneralPurposeViewModel>()
    /**
     * These view models are created by viewModels() with no owner argument, so each one is scoped
     * to this fragment and outlives view recreation but not the fragment itself.
     */
    private val nViewModel by viewModels<NationalitiesViewModel>()
    private val rViewModel by viewModels<RelationshipViewModel>()
    private val cViewModel by viewModels<CollateralViewModel>()
    private val aflViewModel by viewModels<ApplyForLoanViewModel>()
    /**
     * Suggestions shown by etNationality. guarantorFormValid also passes this list to
     * Util.isValidCountry. Every emission from nViewModel clears and refills it.
     */
    private val nationalities = ArrayList<String>()
    /**
     * Index 0 always holds the "Select relationship" placeholder. Spinner position N therefore
     * maps to relationships[N], and position 0 means nothing is chosen.
     */
    private val relationships = ArrayList<String>()
    /**
     * The same list instance is handed to GuarantorAdapter. Any removal from it must therefore be
     * followed by an adapter notification. Its size drives the button layout after btAdd and in
     * updateUI, and it must reach at least 2 before applicationFormValid passes.
     */
    private val guarantors: ArrayList<Guarantor> = ArrayList()
    /**
     * Same layout as relationships: index 0 is the "Select type of collateral" placeholder,
     * followed by the loaded types.
     */
    private val collaterals = ArrayList<String>()
    /**
     * Holds "" while the placeholder is selected. The spinner listener sets it, and
     * clearGuarantorForm resets it after every added guarantor.
     */
    private var relationship = ""
    /**
     * Holds "" until a non-placeholder collateral type is picked. submitApplication sends it only
     * when rbYes is checked.
     */
    private var collateral = ""
    /**
     * Non-null view accessor. Reading it before onCreateView or after onDestroyView throws a
     * NullPointerException, so observers and listeners must stay tied to viewLifecycleOwner or to
     * the views themselves.
     */
    private val binding get() = _binding!!
    private val args: FragmentAddGuarantorArgs by navArgs()
    /**
     * Stays 0 until initComponents copies the argument. applicationFormValid rejects any value
     * below 1.
     */
    private var loanProductId = 0
    private lateinit var guarantorAdapter: GuarantorAdapter
    /**
     * This field and the five below are copied from the navigation arguments in initComponents.
     * They are validated in applicationFormValid and passed unchanged to applyForLoan.
     */
    private var amount = ""
    private var purpose = ""
    private var repaymentPeriod = ""
    private var sourceOfRepayment = ""
    private var hasExistingLoans = false
    private var existingLoansAmount = ""
    /**
     * Uri of the cropped collateral image. It is set by the cropImage callback and reset to null
     * whenever the collateral type changes. submitApplication dereferences it with !! when rbYes
     * is checked, and applicationFormValid refuses to submit while rbYes is checked and this is
     * null.
     */
    private var collateralDocument: Uri? = null
    /**
     * Read once, when cropImageContractOptions is built in initComponents. Changing it later does
     * not alter the options already built.
     */
    var uri: Uri? = null
    /**
     * lateinit: it is assigned in initComponents before addEvents installs the btPickImage
     * listener that reads it, so that order must be kept.
     */
    private lateinit var cropImageContractOptions: CropImageContractOptions
    /**
     * Registered in a field initialiser because registerForActivityResult must be called while the
     * fragment is being created, before it is started. The callback runs only for successful crop
     * results; failures and cancellations leave collateralDocument as it was.
     */
    var cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // Everything in the callback is wrapped so that a failure while showing the image
                // is logged instead of propagating.
                try {
                    collateralDocument = result.uriContent
                    // A successful result with no content Uri leaves collateralDocument null and
                    // the preview untouched, so applicationFormValid will still ask for an image.
                    if (collateralDocument == null) return@registerForActivityResult
                    binding.ivPickedImage.setImageURI(collateralDocument)
                    // Replaces the bg_dashes_error style that applicationFormValid sets when the
                    // image is missing.
                    binding.ivPickedImage.setBackgroundResource(R.drawable.bg_dashes_ok)
                    if (binding.tvDocError.isShown) {
                        binding.tvDocError.visibility = GONE
                    }
                } catch (e: Exception) {
                    // Logged under ProfileFragment.TAG rather than this class's TAG, so these
                    // entries appear under that tag.
                    Log.e(ProfileFragment.TAG, "error profile picking image -> $e")
                    e.printStackTrace()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = LayoutAddGuarantorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView so that viewLifecycleOwner exists for every
        // observe call inside.
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference. Observers registered with viewLifecycleOwner are removed
        // at the same point in the lifecycle.
        _binding = null
    }

    /**
     * The order is fixed: arguments first, then the LiveData observers, then the crop options, and
     * finally addEvents, whose btPickImage listener needs those options.
     */
    private fun initComponents() {
        loanProductId = args.loanProductId
        amount = args.amount
        purpose = args.purpose
        repaymentPeriod = args.repaymentPeriod
        sourceOfRepayment = args.sourceOfRepayment
        hasExistingLoans = args.hasExistingLoans
        existingLoansAmount = args.existingLoansAmount.toString()
        // A retry sends the application again, as submit does.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            // This path calls submitApplication directly, without applicationFormValid, so it
            // resends the fields exactly as they stand.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                submitApplication()
            }
        }
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Pops back to homeFragment with inclusive false, which keeps home and drops every
                // screen above it. It then opens the loan applications screen on top, so pressing
                // back from there returns to home.
                findNavController().popBackStack(R.id.homeFragment, false)
                findNavController().navigate(
                    R.id.fragmentLoanApplications,
                    null,
                    Util.navOptions()
                )
            }
        }
        // The event value is a phone number. removeGuarantor matches it against each Guarantor's
        // phoneNumber.
        generalPurposeViewModel.removeGuarantor.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                removeGuarantor(it)
            }
        }
        nViewModel.error.observe(viewLifecycleOwner) {
            Log.e("add guarantor", "nationalities error - $it")
            binding.tvNationalityError.text = it
            binding.tvNationalityError.visibility = VISIBLE
        }
        // Every emission hides the error label, replaces the list contents, and builds a fresh
        // ArrayAdapter over the same nationalities list for etNationality.
        nViewModel.nationalities.observe(viewLifecycleOwner) {
            binding.tvNationalityError.visibility = GONE
            nationalities.clear()
            nationalities.addAll(it)
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner_popup,
                nationalities
            )
            binding.etNationality.setAdapter(adapter)
        }
        nViewModel.error.observe(viewLifecycleOwner) {
            Log.e("add guarantor", "nationalities error - $it")
            binding.tvNationalityError.text = it
            binding.tvNationalityError.visibility = VISIBLE
        }
        // The placeholder is inserted before the loaded names so that position 0 never maps to a
        // real relationship. RelationshipAdapter also receives the spinner itself.
        rViewModel.relationships.observe(viewLifecycleOwner) {
            binding.tvRError.visibility = GONE
            relationships.clear()
            relationships.add("Select relationship")
            relationships.addAll(it)
            val adapter = RelationshipAdapter(
                requireActivity(),
                relationships,
                binding.spRelationship
            )
            binding.spRelationship.adapter = adapter
        }
        rViewModel.error.observe(viewLifecycleOwner) {
            Log.e("add guarantor", "incomeFrequencies error - $it")
            binding.tvRError.text = it
            binding.tvRError.visibility = VISIBLE
        }
        cViewModel.error.observe(viewLifecycleOwner) {
            Log.e("add guarantor", "get collaterals error - $it")
            binding.tvCTRError.text = it
            binding.tvCTRError.visibility = VISIBLE
        }
        // Same rebuild pattern as relationships: hide the error, put the placeholder at index 0,
        // append the loaded types, then set a new CollateralAdapter.
        cViewModel.collaterals.observe(viewLifecycleOwner) {
            binding.tvCTRError.visibility = GONE
            collaterals.clear()
            collaterals.add("Select type of collateral")
            collaterals.addAll(it)
            val adapter = CollateralAdapter(
                requireActivity(),
                collaterals,
                binding.spCollateralType
            )
            binding.spCollateralType.adapter = adapter
        }
        aflViewModel.responseMessage.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // The alert receives generalPurposeViewModel, the same instance whose success and
                // retry streams are observed above.
                Alerts.showSuccessWithCallback(
                    requireActivity(),
                    it,
                    generalPurposeViewModel
                )
            }
        }
        aflViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                Alerts.showErrorMessage(
                    requireActivity(),
                    it,
                    generalPurposeViewModel
                )
            }
        }
        aflViewModel.loading.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // A loading value of View.VISIBLE shows the progress dialog; any other value
                // dismisses it.
                if (it == View.VISIBLE) {
                    ProgressDialog.showProgress(requireActivity())
                } else ProgressDialog.dismissProgressDialog()
            }
        }
        // Built once per view. Every tap on btPickImage launches the crop flow with these same
        // options: a fixed 1:1 rectangle crop, with gallery and camera sources offered through a
        // chooser, and toolbar colours taken from app resources.
        cropImageContractOptions = CropImageContractOptions(
            uri = uri,
            cropImageOptions = CropImageOptions(
                imageSourceIncludeGallery = true,
                imageSourceIncludeCamera = true,
                cropShape = CropImageView.CropShape.RECTANGLE,
                fixAspectRatio = true,
                aspectRatioX = 1,
                aspectRatioY = 1,
                activityTitle = "Pick Image",
                activityMenuIconColor = ContextCompat.getColor(requireContext(), R.color.white),
                activityMenuTextColor = ContextCompat.getColor(requireContext(), R.color.white),
                showIntentChooser = true,
                intentChooserTitle = "Pick Image",
                intentChooserPriorityList = Array(2) { "From Gallery, Using Camera" }.asList(),
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                toolbarTintColor = ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
        // Called last so that every listener it installs can rely on the observers and
        // cropImageContractOptions already being in place.
        addEvents()
    }

    /**
     * Installs every click, selection, focus and text listener. It then focuses etName and forces
     * a layout pass on llContainer through Util.forceLayoutChanges.
     */
    private fun addEvents() {

        binding.btPrevious.setOnClickListener {
            // Pops only this screen and returns to the previous step. Nothing entered here is
            // passed back.
            findNavController().popBackStack()
        }

        binding.btPickImage.setOnClickListener {
            // Opens the crop flow. The chosen image arrives in the cropImage callback, not here.
            cropImage.launch(cropImageContractOptions)
        }

        binding.llRelationship.setOnClickListener {
            // The whole row acts as the spinner's trigger. performClick opens the dropdown, and
            // the choice is then shown in tvRelationship by the selection listener.
            binding.spRelationship.performClick()
        }

        binding.llCollateralType.setOnClickListener {
            binding.spCollateralType.performClick()
        }

        // Reopens the guarantor form (llGuarantors) and the btAdd button, which btAdd hides after
        // each successful add.
        binding.btAddGuarantor.setOnClickListener {
            binding.btAddGuarantor.visibility = GONE
            binding.llNoGuarantors.visibility = GONE
            binding.llGuarantors.visibility = VISIBLE
            binding.btAdd.visibility = VISIBLE
            binding.etName.requestFocus()
        }

        // A failed check leaves the form open with its error shown. On success, for example, the
        // first add gives size 1: the form hides, the list shows and the button reads "Add
        // Guarantor 2". The second add gives size 2: the add button stays hidden and the
        // collateral section and submit button appear.
        binding.btAdd.setOnClickListener {
            if (guarantorFormValid()) {
                addGuarantor()
                if (guarantors.size > 0) {
                    binding.btAdd.visibility = GONE
                    when (guarantors.size) {
                        1 -> {
                            binding.llGuarantors.visibility = GONE
                            binding.rvGuarantors.visibility = VISIBLE
                            binding.btAddGuarantor.text = "Add Guarantor 2"
                            binding.btAddGuarantor.visibility = VISIBLE
                        }
                        2 -> {
                            binding.llGuarantors.visibility = GONE
                            binding.rvGuarantors.visibility = VISIBLE
                            binding.btAddGuarantor.text = "Add Guarantor"
                            binding.btAddGuarantor.visibility = GONE
                            binding.btSubmit.visibility = VISIBLE
                            binding.llCollateral.visibility = VISIBLE
                        }
                        else -> {
                            binding.llGuarantors.visibility = GONE
                            binding.rvGuarantors.visibility = VISIBLE
                            binding.btAddGuarantor.text = "Add Guarantor"
                            binding.btAddGuarantor.visibility = GONE
                            binding.btSubmit.visibility = VISIBLE
                            binding.llCollateral.visibility = VISIBLE
                        }
                    }
                }
            }
        }

        binding.btSubmit.setOnClickListener {
            // Only a form that passes applicationFormValid is sent. Results arrive through the
            // aflViewModel observers in initComponents.
            if (applicationFormValid()) {
                submitApplication()
            }
        }

        binding.spRelationship.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder. It clears relationship and restores the hint
                // text, hint colour and default background.
                if (position == 0) {
                    relationship = ""
                    binding.tvRelationship.text =
                        getString(R.string.select_relationship)
                    binding.tvRelationship.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.hintColor
                        )
                    )
                    binding.vRelationship.setBackgroundResource(R.drawable.bg_field_default)
                } else {
                    // Safe to index because the adapter was built from this same relationships
                    // list, so positions line up.
                    relationship = relationships[position]
                    binding.tvRelationship.text = relationships[position]
                    binding.tvRelationship.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vRelationship.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (binding.tvRError.isShown) {
                    binding.tvRError.visibility = GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Shared pattern for the six text fields: gaining focus shows the ok background. Losing
        // focus keeps ok if the field has text and restores the default if it is empty. For
        // example, tabbing out of a blank name gives bg_field_default.
        binding.etName.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etName.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etName.setBackgroundResource(
                    if (binding.etName.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        binding.etIdNumber.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etIdNumber.setBackgroundResource(
                    if (binding.etIdNumber.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        binding.etEmail.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etEmail.setBackgroundResource(
                    if (binding.etEmail.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        binding.etNationality.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                // Uses a null-safe check: a null text gives null == true, which is false, so the
                // field keeps bg_field_ok instead of reverting to default.
                binding.etNationality.setBackgroundResource(
                    if (binding.etNationality.text?.isEmpty() == true) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        binding.etPhoneNumber.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                binding.etPhoneNumber.setBackgroundResource(
                    if (binding.etPhoneNumber.text.toString().isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        binding.etOccupation.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etOccupation.setBackgroundResource(R.drawable.bg_field_ok)
            } else {
                // Same null-safe check as etNationality: null text keeps the ok background.
                binding.etOccupation.setBackgroundResource(
                    if (binding.etOccupation.text?.isEmpty() == true) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
            }
        }

        // Shared pattern for the six text watchers: typing hides that field's error label, and
        // non-empty text sets the ok background. Deleting all text does not restore the default
        // background; only the focus listener or clearGuarantorForm does that.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etName.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (binding.tvNameError.isShown) {
                    binding.tvNameError.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Hides tvInvalidIDNumber, which guarantorFormValid uses for both the empty-ID
                // message and the short-ID message.
                if (binding.tvInvalidIDNumber.isShown) {
                    binding.tvInvalidIDNumber.visibility = GONE
                }
                if (s.isNotEmpty()) {
                    binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_ok)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears tvInvalidEmail, which carries both the empty and the invalid email
                // messages.
                if (binding.tvInvalidEmail.isShown) {
                    binding.tvInvalidEmail.visibility = GONE
                }
                if (s.isNotEmpty()) {
                    binding.etEmail.setBackgroundResource(R.drawable.bg_field_ok)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etNationality.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Also hides an error that came from nViewModel failing to load the list, not only
                // a validation error.
                if (binding.tvNationalityError.isShown) {
                    binding.tvNationalityError.visibility = GONE
                }
                if (s.isNotEmpty()) {
                    binding.etNationality.setBackgroundResource(R.drawable.bg_field_ok)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (binding.tvPhoneError.isShown) {
                    binding.tvPhoneError.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etOccupation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.etOccupation.setBackgroundResource(R.drawable.bg_field_ok)
                }
                if (binding.tvOError.isShown) {
                    binding.tvOError.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Mirrors the relationship spinner. In addition, a real choice shows llCollateralDocument
        // so an image can be picked, and the placeholder hides it again.
        binding.spCollateralType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    collateral = ""
                    binding.tvCollateralType.text =
                        getString(R.string.select_type_of_collateral)
                    binding.tvCollateralType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.hintColor
                        )
                    )
                    binding.vCollateralType.setBackgroundResource(R.drawable.bg_field_default)
                    binding.llCollateralDocument.visibility = GONE
                } else {
                    // collaterals and the adapter share the same list, so position N maps to
                    // collaterals[N].
                    collateral = collaterals[position]
                    binding.tvCollateralType.text = collaterals[position]
                    binding.tvCollateralType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    binding.vCollateralType.setBackgroundResource(R.drawable.bg_field_ok)
                    binding.llCollateralDocument.visibility = VISIBLE
                }
                // A new collateral type needs a new document
                collateralDocument = null
                // Empties the preview so it matches the null collateralDocument.
                // applicationFormValid will then ask for a new image.
                binding.ivPickedImage.setImageDrawable(null)
                if (binding.tvCTRError.isShown) {
                    binding.tvCTRError.visibility = GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Checking Yes reveals llCollateral1. Any change of checked state recolours the button's
        // own text and hides the "Do you have collateral?" error.
        binding.rbYes.setOnCheckedChangeListener { mButton, b ->
            if (b) {
                binding.llCollateral1.visibility = VISIBLE
            }
            mButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (b) R.color.colorPrimary else R.color.fieldColor
                )
            )
            if (binding.tvHasCError.isShown) {
                binding.tvHasCError.visibility = GONE
            }
        }

        // Checking No hides llCollateral1. It leaves collateral and collateralDocument as they
        // were, but submitApplication ignores both while rbYes is unchecked.
        binding.rbNo.setOnCheckedChangeListener { mButton, b ->
            if (b) {
                binding.llCollateral1.visibility = GONE
            }
            mButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (b) R.color.colorPrimary else R.color.fieldColor
                )
            )
            if (binding.tvHasCError.isShown) {
                binding.tvHasCError.visibility = GONE
            }
        }

        binding.etName.requestFocus()
        Util.forceLayoutChanges(binding.llContainer)
    }

    /**
     * Checks the fields in a fixed order (name, ID, email, nationality, phone, occupation,
     * relationship) and stops at the first failure. It shows only that field's error, shakes the
     * label and focuses the field. For example, name "Ann" with ID "1234567" stops at the ID
     * length check. It returns true only when every check passes, and then hides all seven error
     * labels.
     */
    private fun guarantorFormValid(): Boolean {
        // The shake animation is loaded afresh on each call and shared by whichever error label
        // fails.
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        return when {
            binding.etName.text.toString().trim().isEmpty() -> {
                binding.tvNameError.text = getString(R.string.enter_name)
                binding.tvNameError.visibility = VISIBLE
                binding.tvNameError.startAnimation(shake)
                binding.etName.requestFocus()
                binding.etName.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            binding.etIdNumber.text.toString().trim().isEmpty() -> {
                binding.tvInvalidIDNumber.text = getString(R.string.enter_national_id)
                binding.tvInvalidIDNumber.visibility = VISIBLE
                binding.tvInvalidIDNumber.startAnimation(shake)
                binding.etIdNumber.requestFocus()
                binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            // Only the length after trimming is checked. "12345678" passes, while "1234567" shows
            // enter_valid_id.
            binding.etIdNumber.text.toString().trim().length < 8 -> {
                binding.tvInvalidIDNumber.text = getString(R.string.enter_valid_id)
                binding.tvInvalidIDNumber.visibility = VISIBLE
                binding.tvInvalidIDNumber.startAnimation(shake)
                binding.etIdNumber.requestFocus()
                binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            binding.etEmail.text.toString().trim().isEmpty() -> {
                binding.tvInvalidEmail.text = getString(R.string.enter_email)
                binding.tvInvalidEmail.visibility = VISIBLE
                binding.tvInvalidEmail.startAnimation(shake)
                binding.etEmail.requestFocus()
                binding.etEmail.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            !Util.isValidEmail(binding.etEmail.text.toString().trim()) -> {
                binding.tvInvalidEmail.text = getString(R.string.enter_valid_email_address)
                binding.tvInvalidEmail.visibility = VISIBLE
                binding.tvInvalidEmail.startAnimation(shake)
                binding.etEmail.requestFocus()
                binding.etEmail.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            binding.etNationality.text.toString().trim().isEmpty() -> {
                binding.tvNationalityError.text = "Enter nationality"
                // The label is made visible only if it is not already shown. The text and the
                // shake are applied either way.
                if (!binding.tvNationalityError.isShown)
                    binding.tvNationalityError.visibility = VISIBLE
                binding.tvNationalityError.startAnimation(shake)
                binding.etNationality.requestFocus()
                binding.etNationality.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            // The typed text is checked against the current nationalities list, which holds
            // whatever nViewModel last emitted.
            !Util.isValidCountry(
                binding.etNationality.text.toString().trim(),
                nationalities
            ) -> {
                binding.tvNationalityError.text = getString(R.string.invalid_nationality)
                if (!binding.tvNationalityError.isShown)
                    binding.tvNationalityError.visibility = VISIBLE
                binding.tvNationalityError.startAnimation(shake)
                binding.etNationality.requestFocus()
                binding.etNationality.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            binding.etPhoneNumber.text.toString().trim().isEmpty() -> {
                binding.tvPhoneError.text = getString(R.string.enter_phone)
                if (!binding.tvPhoneError.isShown)
                    binding.tvPhoneError.visibility = VISIBLE
                binding.tvPhoneError.startAnimation(shake)
                binding.etPhoneNumber.requestFocus()
                binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            // At least 10 characters after trimming, with no check on which characters they are.
            // "0712345678" passes and "071234567" fails.
            binding.etPhoneNumber.text.toString().trim().length < 10 -> {
                binding.tvPhoneError.text = getString(R.string.enter_valid_phone_number)
                if (!binding.tvPhoneError.isShown)
                    binding.tvPhoneError.visibility = VISIBLE
                binding.tvPhoneError.startAnimation(shake)
                binding.etPhoneNumber.requestFocus()
                binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            binding.etOccupation.text.toString().trim().isEmpty() -> {
                binding.tvOError.text = "Enter occupation"
                binding.tvOError.visibility = VISIBLE
                binding.tvOError.startAnimation(shake)
                binding.etOccupation.requestFocus()
                binding.etOccupation.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            // Fails when no relationship is stored or when the label still shows the placeholder
            // string. Either condition alone is enough.
            relationship.trim().isEmpty() || binding.tvRelationship.text == getString(R.string.select_relationship) -> {
                binding.tvRError.text = getString(R.string.select_relationship)
                binding.tvRError.visibility = VISIBLE
                binding.tvRError.startAnimation(shake)
                binding.vRelationship.setBackgroundResource(R.drawable.bg_field_error)
                false
            }
            else -> {
                if (binding.tvNameError.isShown) {
                    binding.tvNameError.visibility = GONE
                }
                if (binding.tvInvalidIDNumber.isShown) {
                    binding.tvInvalidIDNumber.visibility = GONE
                }
                if (binding.tvInvalidEmail.isShown) {
                    binding.tvInvalidEmail.visibility = GONE
                }
                if (binding.tvNationalityError.isShown) {
                    binding.tvNationalityError.visibility = GONE
                }
                if (binding.tvPhoneError.isShown) {
                    binding.tvPhoneError.visibility = GONE
                }
                if (binding.tvOError.isShown) {
                    binding.tvOError.visibility = GONE
                }
                if (binding.tvRError.isShown) {
                    binding.tvRError.visibility = GONE
                }
                true
            }
        }
    }

    /**
     * Chooses between two applyForLoan overloads. With rbYes checked, the collateral image Uri and
     * type lead the arguments; otherwise only the loan fields and the guarantors list are sent.
     * The same guarantors instance is passed in both cases.
     */
    private fun submitApplication() {
        if (binding.rbYes.isChecked) {
            aflViewModel.applyForLoan(
                collateralDocument!!, collateral,
                loanProductId.toString(),
                amount,
                purpose,
                repaymentPeriod,
                sourceOfRepayment,
                hasExistingLoans,
                existingLoansAmount,
                guarantors
            )
        } else {
            aflViewModel.applyForLoan(
                loanProductId.toString(),
                amount,
                purpose,
                repaymentPeriod,
                sourceOfRepayment,
                hasExistingLoans,
                existingLoansAmount,
                guarantors
            )
        }
    }

    /**
     * Works in stages: first that Yes or No is answered, then, for Yes, a collateral type and then
     * an image, and finally the loan fields. Each stage returns false at its first problem, so
     * later stages are not checked.
     */
    private fun applicationFormValid(): Boolean {
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        if (!binding.rbYes.isChecked && !binding.rbNo.isChecked) {
            binding.tvHasCError.text = "Do you have collateral?"
            binding.tvHasCError.visibility = VISIBLE
            binding.tvHasCError.startAnimation(shake)
            return false
        }
        // && binds tighter than ||, so this reads as (Yes and no stored type) or (Yes and the
        // label still shows the placeholder).
        return if (binding.rbYes.isChecked && collateral.trim().isEmpty() ||
            binding.rbYes.isChecked && binding.tvCollateralType.text == getString(R.string.select_type_of_collateral)
        ) {
            binding.tvCTRError.text = getString(R.string.select_type_of_collateral)
            binding.tvCTRError.visibility = VISIBLE
            binding.tvCTRError.startAnimation(shake)
            binding.vCollateralType.setBackgroundResource(R.drawable.bg_field_error)
            false
        } else if (binding.rbYes.isChecked && collateral.trim().isNotEmpty() && collateralDocument == null) {
            binding.tvDocError.text = "Pick collateral image"
            binding.tvDocError.visibility = VISIBLE
            binding.tvDocError.startAnimation(shake)
            binding.ivPickedImage.setBackgroundResource(R.drawable.bg_dashes_error)
            false
        } else {
            // Each later check overwrites error, so only the last failure in this order is shown.
            // For example, with one guarantor and a blank purpose, the toast says "Invalid loan
            // purpose", not the guarantor message.
            var error = ""
            if (guarantors.size < 2) {
                error = "Please add at least two guarantors"
            }
            if (loanProductId < 1) {
                error = "Product ID not found"
            }
            if (amount.trim().isEmpty()) {
                error = "Invalid loan amount"
            }
            if (purpose.trim().isEmpty()) {
                error = "Invalid loan purpose"
            }
            if (repaymentPeriod.trim().isEmpty()) {
                error = "Invalid loan repayment period"
            }
            if (sourceOfRepayment.trim().isEmpty()) {
                error = "Invalid source of repayment"
            }
            // The existing-loans amount is required only when hasExistingLoans is true.
            if (hasExistingLoans) {
                if (existingLoansAmount.trim().isEmpty()) {
                    error = "Invalid existing loans amount"
                }
            }
            if (error.isNotEmpty()) {
                ShowToast.showMessage(requireContext(), error, 1)
                return false
            }
            // Reached only when every check passed. It clears any collateral-related error labels
            // still on screen.
            if (binding.tvCTRError.isShown) {
                binding.tvCTRError.visibility = GONE
            }
            if (binding.tvHasCError.isShown) {
                binding.tvHasCError.visibility = GONE
            }
            if (binding.tvDocError.isShown) {
                binding.tvDocError.visibility = GONE
            }
            true
        }
    }

    /**
     * The first constructor value is the list size plus one at the moment of adding, so an empty
     * list gives 1 and a list of one gives 2. All text fields are trimmed, and the phone number
     * goes through Util.getFormattedPhoneNumber.
     */
    private fun addGuarantor() {
        guarantors.add(
            Guarantor(
                guarantors.size + 1,
                binding.etName.text.toString().trim(),
                binding.etIdNumber.text.toString().trim(),
                binding.etNationality.text.toString().trim(),
                relationship,
                binding.etOccupation.text.toString().trim(),
                Util.getFormattedPhoneNumber(binding.etPhoneNumber.text.toString().trim()),
                binding.etEmail.text.toString().trim()
            )
        ).run {
            // add returns a Boolean, and run executes this block on it. Each add builds a new
            // adapter and a new LinearLayoutManager over the same guarantors list.
            guarantorAdapter = GuarantorAdapter(guarantors, generalPurposeViewModel)
            val rvGuarantors = binding.rvGuarantors
            binding.rvGuarantors.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvGuarantors.adapter = guarantorAdapter
        }
        // Cleared only after the list and adapter are updated, because the values above are read
        // from these same fields.
        clearGuarantorForm()
    }

    /**
     * Removes the first guarantor whose phoneNumber equals the event value, notifies the adapter
     * at that position, then lets updateUI adjust the buttons.
     */
    private fun removeGuarantor(phoneNumber: String) {
        var index = 0
        // The loop reads a copy taken just before it and removes from guarantors by the same
        // index. It breaks right after the removal, so the indices still match.
        val list = ArrayList(guarantors)
        // Only the first guarantor with this phone number is removed
        for (i in list.indices) {
            if (list[i].phoneNumber == phoneNumber) {
                guarantors.removeAt(i)
                index = i
                break
            }
        }
        // The adapter holds the guarantors list itself, so it must be told which row vanished to
        // stay in step with the list.
        guarantorAdapter.notifyItemRemoved(index)
        updateUI()
    }

    /**
     * Runs after a removal. For sizes 0 and 1, the result depends on whether the guarantor form is
     * open (llGuarantors.isShown). For example, with two guarantors and the form closed, removing
     * one gives size 1: the list stays, collateral and submit hide, and the button reads "Add
     * Guarantor 2".
     */
    private fun updateUI() {
        when (guarantors.size) {
            0 -> {
                binding.llNoGuarantors.visibility = VISIBLE
                binding.rvGuarantors.visibility = GONE
                binding.llCollateral.visibility = GONE
                binding.btSubmit.visibility = GONE
                // View.isShown is true only when the view and all its ancestors are visible. An
                // open form keeps btAdd as the action, and a closed form offers btAddGuarantor
                // instead.
                if (binding.llGuarantors.isShown) {
                    binding.btAddGuarantor.visibility = GONE
                    binding.btAdd.visibility = VISIBLE
                } else {
                    binding.btAddGuarantor.text = "Add Guarantor"
                    binding.btAddGuarantor.visibility = VISIBLE
                    binding.btAdd.visibility = GONE
                }
            }
            1 -> {
                binding.llNoGuarantors.visibility = GONE
                binding.rvGuarantors.visibility = VISIBLE
                binding.llCollateral.visibility = GONE
                binding.btSubmit.visibility = GONE
                if (binding.llGuarantors.isShown) {
                    binding.btAddGuarantor.visibility = GONE
                    binding.btAdd.visibility = VISIBLE
                } else {
                    binding.btAddGuarantor.text = "Add Guarantor 2"
                    binding.btAddGuarantor.visibility = VISIBLE
                    binding.btAdd.visibility = GONE
                }
            }
            // Size 2 hides only the add button and leaves llCollateral and btSubmit in whatever
            // state they already had.
            2 -> {
                binding.llNoGuarantors.visibility = GONE
                binding.rvGuarantors.visibility = VISIBLE
                binding.btAddGuarantor.text = "Add Guarantor"
                binding.btAddGuarantor.visibility = GONE
            }
        }
    }

    /**
     * Resets the spinner, the stored relationship and its label to the placeholder, so the next
     * guarantor must choose a relationship again.
     */
    private fun clearGuarantorForm() {
        // Setting each text to null fires its TextWatcher with empty text, which only hides that
        // field's error. The default background is then set explicitly because the watchers never
        // restore it.
        binding.etName.text = null
        binding.etName.setBackgroundResource(R.drawable.bg_field_default)
        binding.etIdNumber.text = null
        binding.etIdNumber.setBackgroundResource(R.drawable.bg_field_default)
        binding.etEmail.text = null
        binding.etEmail.setBackgroundResource(R.drawable.bg_field_default)
        binding.etNationality.text = null
        binding.etNationality.setBackgroundResource(R.drawable.bg_field_default)
        binding.etPhoneNumber.text = null
        binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_field_default)
        binding.etOccupation.text = null
        binding.etOccupation.setBackgroundResource(R.drawable.bg_field_default)
        binding.spRelationship.setSelection(0)
        relationship = ""
        binding.tvRelationship.text = getString(R.string.select_relationship)
        binding.tvRelationship.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hintColor
            )
        )
        binding.vRelationship.setBackgroundResource(R.drawable.bg_field_default)
    }

    companion object {
        /**
         * The class's simple name, for use as a log tag.
         */
        val TAG: String = FragmentAddGuarantor::class.java.simpleName
    }
}
