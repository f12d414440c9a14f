/*
 * Lets the user pick a PDF of M-Pesa statements, enter a passcode and submit both through
 * UploadMpesaStatementViewModel. The picker result is kept in pdfUri, and submitting validates the
 * form before handing the URI and trimmed passcode to the view model. The view model's loading,
 * error and responseMessage data drive a progress dialog and alert dialogs.
 * GeneralPurposeViewModel's success event pops this screen and, if the incomplete_profile argument
 * still lists steps, navigates to the next one; its retry event resubmits. Every observer acts
 * only while Util.lifeCycleResumed reports the view lifecycle as resumed.
 */
package com.belvonor.lokash.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutFragmentUploadMpesaStatementsBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentUploadMpesaStatements: Hilt_FragmentUploadMpesaStatements() {

    companion object{
        val TAG = "UploadMpesaStatement"
    }
    private var _binding: LayoutFragmentUploadMpesaStatementsBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * Taken from the arguments, then changed in place by the responseMessage observer before the
     * success observer forwards it.
     */
    private var incompleteProfile: ArrayList<String>? = null
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val umsViewModel: UploadMpesaStatementViewModel by viewModels()
    private val helperViewModel: HelperViewModel by viewModels()
    /**
     * Null until the picker returns a document; only a pick sets it, so statements already held by
     * helperViewModel leave it null.
     */
    private var pdfUri: Uri? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent())
    {uri: Uri? ->
        try {
                if (uri != null) pdfUri = uri
                // A cancelled pick delivers null, which keeps any earlier pick; the label is
                // only updated when a file was returned.
                if (uri != null) showHasStatements()
        } catch (e: Exception) {
            Log.e("FragmentAddGuarantor", "error picking image -> $e")
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutFragmentUploadMpesaStatementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }

    private fun initComponents() {
        incompleteProfile = arguments?.getStringArrayList("incomplete_profile")

        // Any retry event re-runs validation and upload; the emitted value is not read.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner){isRetry ->
            if(Util.lifeCycleResumed(viewLifecycleOwner))  uploadPDF()
        }
        generalPurposeViewModel.success.observe(viewLifecycleOwner) { popBack ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                // This screen is popped first, so any next step replaces it rather than stacking
                // on top of it.
                this.findNavController().popBackStack()
                if(!incompleteProfile.isNullOrEmpty()) {
                    // Set up the arguments of the next destination with the list of incomplete profiles
                    val args = bundleOf("incomplete_profile" to incompleteProfile)

                    // Navigate to the next step of the incomplete profile
                    this.findNavController().navigate(
                        Util.getNextDestinationId(incompleteProfile!!),
                        args,
                        Util.navOptions()
                    )
                }
            }
        }

        umsViewModel.responseMessage.observe(viewLifecycleOwner) { message ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                var msg = message
                // Removing this step before the alert means the success observer forwards only the
                // remaining steps. Example: ["mpesa statements", "front id"] becomes ["front id"],
                // and the message gains ". Proceed to upload National ID."
                if(!incompleteProfile.isNullOrEmpty()) {
                    if (incompleteProfile!!.contains("mpesa statements")) {
                        incompleteProfile!!.remove("mpesa statements")
                    }
                }
                if(!incompleteProfile.isNullOrEmpty()) {
                    // Only the first remaining entry is checked, and unknown entries fall back to
                    // "add Next of Kin". This text only labels the message; the actual destination
                    // comes from Util.getNextDestinationId.
                    val nextStage =
                        when (incompleteProfile!![0]) { // check the next incomplete scene
                            "add Next of Kin" -> {
                                "add Next of Kin"
                            }
                            "front id" -> {
                                "upload National ID"
                            }
                            "back id" -> {
                                "upload National ID"
                            }
                            else -> {
                                "add Next of Kin"
                            }
                        }
                    msg += ". Proceed to $nextStage."
                }

                // The alert receives generalPurposeViewModel, the same instance whose success and
                // retry events are observed above.
                Alerts.showSuccessWithCallback(requireActivity(), msg, generalPurposeViewModel)
            }
        }

        umsViewModel.error.observe(viewLifecycleOwner) { error ->
            if (Util.lifeCycleResumed(viewLifecycleOwner))
                // The error alert gets the same view model instance whose retry observer calls
                // uploadPDF.
                Alerts.showErrorMessage(requireActivity(), error, generalPurposeViewModel)
        }

        umsViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Only View.VISIBLE shows the progress dialog; null or any other value dismisses
                // it.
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
        // Tapping the file area previews the picked PDF or the previously stored statements; see
        // viewMPesaStatements.
        binding.tvPickedPDF.setOnClickListener { viewMPesaStatements() }
        binding.btSubmit.setOnClickListener{ uploadPDF() }
        binding.btPickPDF.setOnClickListener { galleryLauncher.launch("application/pdf")}
        // A focused field always shows the ok background; on losing focus, it returns to the
        // default background only if the field is empty.
        binding.etPasscode.setOnFocusChangeListener{v, hasFocus ->
            if(hasFocus){
                binding.etPasscode.setBackgroundResource(R.drawable.bg_field_ok)
            }else{
                val bg = if(binding.etPasscode.text.toString().isEmpty())  R.drawable.bg_field_default
                else R.drawable.bg_field_ok
                binding.etPasscode.setBackgroundResource(bg)
            }
        }
        binding.etPasscode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing clears any passcode error left by formIsValid, and both the background
                // and the end-icon tint follow whether the text is empty.
                if(binding.tvPasscodeError.isShown) binding.tvPasscodeError.visibility = View.GONE
                binding.etPasscode.setBackgroundResource(
                    if (charSequence.isEmpty()) R.drawable.bg_field_default
                    else R.drawable.bg_field_ok
                )
                binding.tilPasscode.setEndIconTintList(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        if (charSequence.isEmpty()) R.color.password_toggle_color
                        else R.color.password_ok_toggle_color
                    )
                )
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
        // Existing statements only change the button label and the attached state; submitting
        // still requires a new pick because pdfUri stays null.
        if(helperViewModel.mpesaStatements.orEmpty().isNotEmpty()){
            binding.btPickPDF.text = getString(R.string.update_pdf)
            showHasStatements()
        }
    }

    private fun uploadPDF(){
        // The non-null assertion relies on formIsValid returning true only when pdfUri is set. The
        // passcode is trimmed here just as it is during validation.
        if(formIsValid()) umsViewModel.uploadMpesaStatement(pdfUri!!, binding.etPasscode.text.toString().trim())
    }

    private fun formIsValid(): Boolean {
        // The file is checked before the passcode, so each call flags at most one problem. A
        // missing file hides the passcode check until a file is picked.
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)
        if (pdfUri == null) {
            binding.tvPDFError.text = getString(R.string.select_file)
            binding.tvPDFError.visibility = View.VISIBLE
            binding.tvPDFError.startAnimation(shake)
            binding.tvPickedPDF.setBackgroundResource(R.drawable.bg_dashes_error)
        } else if (binding.etPasscode.text.toString().trim().isEmpty()) {
            binding.tvPasscodeError.text = getString(R.string.enter_passcode)
            binding.tvPasscodeError.visibility = View.VISIBLE
            binding.tvPasscodeError.startAnimation(shake)
            binding.etPasscode.requestFocus()
            binding.etPasscode.setBackgroundResource(R.drawable.bg_field_error)
        } else {
            // Both error labels are cleared only once every check passes.
            if (binding.tvPDFError.isShown) binding.tvPDFError.visibility = View.GONE
            if (binding.tvPasscodeError.isShown) binding.tvPasscodeError.visibility = View.GONE
            return true
        }
        return false
    }

    private fun viewMPesaStatements(){
        val url = helperViewModel.mpesaStatements.orEmpty()
        // A freshly picked file takes precedence over the stored URL; with neither, the tap does
        // nothing.
        if(pdfUri == null && url.isEmpty()) return
        else if(pdfUri != null){
            val noPDFReader = Util.openPdf(requireContext(), pdfUri!!)
            // A non-empty return from Util.openPdf is treated as an error text and shown in a
            // dialog.
            if(noPDFReader.isNotEmpty()) Alerts.showErrorDialog(requireActivity(), "PDF Reader", noPDFReader)
        } else if (url.isNotEmpty()) Util.openUrl(url, requireActivity())
    }

    /**
     * Called both from the picker callback and when statements already exist; it also hides any
     * file error raised by formIsValid.
     */
    private fun showHasStatements(){
        binding.tvPickedPDF.text = getString(R.string.statements_attached)
        binding.tvPickedPDF.setBackgroundResource(R.drawable.bg_dashes_ok)
        binding.tvPickedPDF.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.tvPDFError.visibility = View.GONE
    }
}
