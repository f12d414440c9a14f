/*
 * Shows the signed-in user's profile and lets them replace their profile picture by cropping a new
 * one and uploading it. initComponents fills the text fields once from HelperViewModel, loads the
 * current picture with Glide, wires the upload observers, builds the crop options and then calls
 * addEvents. A new picture goes from the fab click to the crop launcher, then to the cropImage
 * callback, then to UploadProfileImageViewModel.uploadProfileImage. The upload's LiveData drives
 * the progress dialog and the success or error alert. profileUri is shared by the crop callback,
 * the retry observer and the success observer, so those last two act on whichever image was
 * cropped most recently.
 */
package com.belvonor.lokash.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutProfileFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.UploadProfileImageViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: LayoutProfileFragmentBinding? = null
    private val binding get() = _binding!!
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val helperViewModel: HelperViewModel by viewModels()

    private val upiViewModel : UploadProfileImageViewModel by viewModels()
    var uri : Uri? = null
    private lateinit var cropImageContractOptions: CropImageContractOptions

    /**
     * Last cropped image URI, kept so a retry re-sends the same file and a successful upload can
     * show it without reloading it.
     */
    private var profileUri: Uri? = null

    /**
     * Declared as a property initializer because activity-result launchers must be registered
     * before the fragment is started; registering inside a click listener would throw.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->

        if (result.isSuccessful) {
            try {
                profileUri = result.uriContent
                // A successful result without a content URI stops here, so no upload starts and
                // profileUri stays null.
                if (profileUri == null) return@registerForActivityResult

               upiViewModel.uploadProfileImage(profileUri!!)

            } catch (e: Exception) {
                Log.e(TAG, "error profile picking image -> $e")
                e.printStackTrace()
            }
        }
    }

    companion object {
        val TAG = ProfileFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = LayoutProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment, which can outlive it on the back stack.
        _binding = null
    }

    private fun initComponents() {
        // Values are copied once per view creation; these fields are not observed, so later
        // changes in HelperViewModel show only after the view is recreated.
        binding.tvName.text = helperViewModel.fullName
        binding.tvRole.text = helperViewModel.userRoleName
        binding.tvPhoneNumber.text = Util.getUnFormattedPhoneNumber(helperViewModel.userPhone)
        binding.tvEmail.text = helperViewModel.userEmail
        binding.tvIDNumber.text = helperViewModel.userIDNumber
        binding.tvGender.text = Util.getSentenceCase(helperViewModel.gender)
        binding.tvNationality.text = helperViewModel.userNationality
        binding.tvAddress.text = helperViewModel.address
        binding.tvLandmark.text = helperViewModel.landmark
        binding.tvIncomeSource.text = helperViewModel.incomeSource
        binding.tvIncomeFrequency.text = helperViewModel.incomeFrequency
        binding.tvIncomeRange.text = helperViewModel.incomeRange
        // A duration stored as the literal text "null" is shown as "-"; any other value is passed
        // through getSentenceCase.
        binding.tvIncomeSourceDuration.text =
            if (helperViewModel.incomeSourceDuration == "null") "-" else Util.getSentenceCase(
                helperViewModel.incomeSourceDuration!!
            )
        binding.tvLoanLimit.text = helperViewModel.creditLimit.toString()
        binding.tvCreatedAt.text = Util.parseDate(helperViewModel.createdAt)
        // Fields that can be missing fall back to "-", so the row shows a dash instead of the text
        // null.
        binding.tvUpdatedAt.text =
            if (helperViewModel.updatedAt == null) "-" else Util.parseDate(helperViewModel.updatedAt!!)
        binding.tvLastLogin.text =
            if (helperViewModel.lastLoginAt == null) "-" else helperViewModel.lastLoginAt
        binding.tvLastLoginIP.text = helperViewModel.lastLoginIP ?: "-"

        Glide.with(requireActivity())
            .load(helperViewModel.profileImage)
            .centerInside()
            .placeholder(R.drawable.ic_glide_default_user)
            .error(R.drawable.ic_glide_user_error)
            .centerCrop()
            .into(binding.sivProfileImage)


        // Each retry emission re-uploads profileUri, which is only set once a crop has succeeded.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                upiViewModel.uploadProfileImage(profileUri!!)
            }
        }

        // On success the view shows the local cropped file from profileUri instead of fetching the
        // new image from the server.
        upiViewModel.responseMessage.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                binding.sivProfileImage.setImageURI(profileUri)
                Alerts.showSuccessWithCallback(requireActivity(),it,generalPurposeViewModel)
            }
        }

        upiViewModel.error.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                Alerts.showErrorMessage(requireActivity(),it,generalPurposeViewModel)
            }
        }

        upiViewModel.loading.observe(viewLifecycleOwner){
            if (Util.lifeCycleResumed(viewLifecycleOwner)){
                // View.VISIBLE shows the progress dialog, anything else hides it
                if (it != View.VISIBLE){
                    ProgressDialog.dismissProgressDialog()
                }else{
                    ProgressDialog.showProgress(requireActivity())
                }
            }
        }

        // Two entries, each holding the same text, become the intentChooserPriorityList below.
        val imagePickerOptions = Array(2) { "" }

        for (i in imagePickerOptions.indices) {
            imagePickerOptions[i] = "From Gallery, Using Camera"
        }

        // The options allow both gallery and camera, lock the crop to a 1:1 rectangle and title
        // the chooser and crop screen "Pick Image". The uri field is passed as given and is null
        // unless something sets it. They are rebuilt on every view creation because the colours
        // are read through requireContext().
        cropImageContractOptions = CropImageContractOptions(
            uri, CropImageOptions(
                imageSourceIncludeGallery = true,
                imageSourceIncludeCamera = true,
                cropShape = CropImageView.CropShape.RECTANGLE,
                fixAspectRatio = true,
                aspectRatioX = 1,
                aspectRatioY = 1,
                activityTitle = "Pick Image",
                activityMenuIconColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ),
                activityMenuTextColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ),
                showIntentChooser = true,
                intentChooserTitle = "Pick Image",
                intentChooserPriorityList = imagePickerOptions.asList(),
                toolbarColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ),
                toolbarTintColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ),
            )
        )

        // Called last because the fab click reads the lateinit cropImageContractOptions; launching
        // before the assignment above would throw UninitializedPropertyAccessException.
        addEvents()
    }


    private fun addEvents(){
        binding.cvEditProfile.setOnClickListener {
            // Missing names are sent as "-" because the action arguments are non-null strings.
            val lastName = helperViewModel.lastName
            val firstName = helperViewModel.firstName
            // Safe Args takes the arguments in the order the navigation graph declares them:
            // gender, first name, last name, phone. Reordering here without changing the graph
            // swaps the values.
            val action = ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(
                helperViewModel.gender ?: "-",
                firstName ?: "-",
                lastName ?: "-",
                helperViewModel.userPhone ?: "-"
            )

            // Util.navOptions() is passed on every navigation here, so all destinations opened
            // from this screen share the same options.
            findNavController().navigate(action, Util.navOptions())
        }

        binding.cvNationalId.setOnClickListener {
            findNavController().navigate(R.id.fragmentUploadID,null,Util.navOptions())
        }


        binding.cvMpesaStatements.setOnClickListener {
            findNavController().navigate(R.id.fragmentUploadMpesaStatements,null,Util.navOptions())
        }

        binding.cvNextOfKin.setOnClickListener {
            findNavController().navigate(R.id.nextOfKinFragment,null,Util.navOptions())
        }

        binding.fabEditProfileImage.setOnClickListener {
            // The result comes back through the cropImage callback declared at the top of the
            // class.
            cropImage.launch(cropImageContractOptions)
        }

        // Only shows a confirmation dialog; this listener makes no other call.
        binding.btDeleteAccount.setOnClickListener {

            Alerts.showSuccessDialog(
                requireActivity(),
                "Thank you for your request to delete your account. We are reviewing the request and shall get back to you within 24 hours."
            )
        }
    }

}
