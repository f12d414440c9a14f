/*
 * Lets the user pick, crop and preview front and back ID images, then submits both through
 * UploadIDsViewModel. onViewCreated calls initComponents, which reads the remaining profile steps,
 * attaches LiveData observers and builds the crop options, then calls addEvents to wire the
 * buttons and preview images already held in HelperViewModel. Each pick button sets
 * pickedImageType before launching the one shared cropImage launcher, and its callback uses that
 * field to fill frontIDUri or backIDUri. The alerts receive generalPurposeViewModel, whose retry
 * observer re-runs the upload and whose success observer leaves the screen and may open the next
 * profile step.
 */
package com.belvonor.lokash.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutFragmentUploadIdBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.UploadIDsViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentUploadID: Hilt_FragmentUploadID() {

    /**
     * Passed as the source URI when the crop options are built in initComponents.
     */
    var uri : Uri? = null

    /**
     * Content URI of the cropped front image. It stays null until a crop returns a URI, and
     * uploadID needs both this and backIDUri to be non-null.
     */
    private var frontIDUri: Uri? = null
    private var backIDUri: Uri? = null

    /**
     * Built in initComponents before addEvents attaches the click listeners, so the pick buttons
     * never launch with it unset.
     */
    private lateinit var cropImageContractOptions: CropImageContractOptions

    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()
    private val uidsViewModel: UploadIDsViewModel by viewModels()
    private val helperViewModel: HelperViewModel by viewModels()

    /**
     * Remaining profile step names taken from the arguments. The list is changed in place when the
     * upload succeeds and is then passed on to the next destination.
     */
    private var incompleteProfile: ArrayList<String>? = null

    /**
     * Written by a pick button just before launch and read by the cropImage callback, because both
     * sides share one launcher.
     */
    private var pickedImageType = ImageType.ID_FRONT
    private enum class ImageType {
        ID_BACK, ID_FRONT
    }

    private var _binding: LayoutFragmentUploadIdBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutFragmentUploadIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing touches destroyed views after this point.
        _binding = null
    }

    private fun initComponents() {

        // Null when there are no arguments or the key is absent, and every later use checks for
        // that.
        incompleteProfile = arguments?.getStringArrayList("incomplete_profile")

        // Each observer acts only when Util.lifeCycleResumed reports true for the view lifecycle.
        generalPurposeViewModel.retry.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) uploadID()
        }
        generalPurposeViewModel.success.observe(viewLifecycleOwner) {
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Pops this screen first, then, if steps remain, navigates to the destination
                // Util.getNextDestinationId picks from the remaining list.
                findNavController().popBackStack()

                if (!incompleteProfile.isNullOrEmpty()) {
                    val bundle = bundleOf("incomplete_profile" to incompleteProfile)
                    findNavController().navigate(Util.getNextDestinationId(incompleteProfile!!), bundle, Util.navOptions())
                }
            }
        }

        uidsViewModel.responseMessage.observe(viewLifecycleOwner) { response ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {

                // Removes both ID entries so that the first remaining entry names the next step.
                // For example, ["front id", "back id", "mpesa statements"] becomes ["mpesa
                // statements"].
                if (!incompleteProfile.isNullOrEmpty()) {
                    if (incompleteProfile!!.contains("front id")) incompleteProfile!!.remove("front id")
                    if (incompleteProfile!!.contains("back id")) incompleteProfile!!.remove("back id")
                }

                var alertMessage = response
                // A first entry of "mpesa statements" adds "Proceed to upload M-Pesa Statements.",
                // and any other entry adds "Proceed to add Next of Kin.". If the list is empty,
                // the message is left as the response alone.
                if (!incompleteProfile.isNullOrEmpty()) alertMessage += ". Proceed to ${if (incompleteProfile!![0] == "mpesa statements") "upload M-Pesa Statements" else "add Next of Kin"}."

                Alerts.showSuccessWithCallback(requireActivity(), alertMessage, generalPurposeViewModel)
            }
        }

        // The !! assertion throws if the error value is null.
        uidsViewModel.error.observe(viewLifecycleOwner) { response ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) Alerts.showErrorMessage(requireActivity(), response!!, generalPurposeViewModel)
        }

        uidsViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                // Only View.VISIBLE shows the progress dialog; null or any other value dismisses
                // it.
                if (loading != null && loading == View.VISIBLE) ProgressDialog.showProgress(requireActivity())
                else ProgressDialog.dismissProgressDialog()
            }
        }

            // One option set serves both sides, with a rectangular crop fixed to a 1:1 ratio and
            // both gallery and camera offered as sources.
            cropImageContractOptions = CropImageContractOptions(
                uri, CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = true,
                    cropShape = CropImageView.CropShape.RECTANGLE,
                    // square crop window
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
                    intentChooserPriorityList = Array(2) { "From Gallery, Using Camera" }.asList(),
                    toolbarColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    ),
                    toolbarTintColor =  ContextCompat.getColor(requireContext(), R.color.white)))


        addEvents()
    }

    private fun addEvents() {

        // The side is recorded before launch so that the result callback stores the image in the
        // front slot.
        binding.btPickFrontID.setOnClickListener {

            pickedImageType = ImageType.ID_FRONT
            cropImage.launch(cropImageContractOptions)
        }

        binding.btPickBackID.setOnClickListener {
            pickedImageType = ImageType.ID_BACK
            cropImage.launch(cropImageContractOptions)
        }

        binding.btSubmit.setOnClickListener { uploadID() }

        showPickedUploadedImages()
    }

    private fun uploadID() {
        // formIsValid returns true only when both URIs are non-null, so the !! assertions hold at
        // this point.
        if (formIsValid()) uidsViewModel.uploadIdDocument(frontIDUri!!, backIDUri!!)
    }

    /**
     * Checks the front side first and flags only one side per call, so a missing back image is
     * reported only once a front image exists. When both are set, it hides any error text still
     * shown.
     */
    private fun formIsValid(): Boolean {

        val animationError = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_error)

        if (frontIDUri == null) {
            binding.btPickFrontID.startAnimation(animationError)
            binding.tvPickedFrontID.visibility = View.VISIBLE
            binding.tvPickedFrontID.setBackgroundResource(R.drawable.bg_dashes_error)
            binding.tvFrontIDError.visibility = View.VISIBLE
            binding.ivPickedFrontID.visibility = View.GONE
            return false
        } else if (backIDUri == null) {
            binding.btPickBackID.startAnimation(animationError)
            binding.tvPickedBackID.visibility = View.VISIBLE
            binding.tvPickedBackID.setBackgroundResource(R.drawable.bg_dashes_error)
            binding.tvBackIDError.visibility = View.VISIBLE
            binding.ivPickedBackID.visibility = View.GONE
            return false
        } else {
            if (binding.tvFrontIDError.isShown) binding.tvFrontIDError.visibility = View.GONE
            if (binding.tvBackIDError.isShown) binding.tvBackIDError.visibility = View.GONE
            return true
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires. Unsuccessful results are ignored and
     * leave earlier picks in place. Exceptions raised while updating views are logged rather than
     * propagated.
     */
    var cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            try {
                when (pickedImageType) {
                    ImageType.ID_FRONT -> {
                        // uriContent can be null even on success. In that case the preview is
                        // hidden and the dashed error background is shown again.
                        frontIDUri = result.uriContent
                        binding.ivPickedFrontID.setImageURI(frontIDUri)
                        binding.tvFrontIDError.visibility = View.GONE

                        if (frontIDUri == null) {

                            binding.ivPickedFrontID.visibility = View.GONE
                            binding.tvPickedFrontID.visibility = View.VISIBLE
                            binding.tvPickedFrontID.setBackgroundResource(R.drawable.bg_dashes_error)

                        } else {

                            binding.tvPickedFrontID.visibility = View.GONE
                            binding.tvPickedFrontID.setBackgroundResource(R.drawable.bg_dashes_default)
                            binding.ivPickedFrontID.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        // The else branch handles ID_BACK, the only other ImageType.
                        backIDUri = result.uriContent
                        binding.ivPickedBackID.setImageURI(backIDUri)
                        binding.tvBackIDError.visibility = View.GONE

                        if (backIDUri == null) {

                            binding.ivPickedBackID.visibility = View.GONE
                            binding.tvPickedBackID.visibility = View.VISIBLE
                            binding.tvPickedBackID.setBackgroundResource(R.drawable.bg_dashes_error)

                        } else {

                            binding.tvPickedBackID.visibility = View.GONE
                            binding.tvPickedBackID.setBackgroundResource(R.drawable.bg_dashes_default)
                            binding.ivPickedBackID.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "error profile picking ID images -> $e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads images already known to HelperViewModel with Glide and relabels the buttons for
     * updating. Null or empty strings are skipped. It does not set frontIDUri or backIDUri, so
     * submitting still requires new picks for both sides.
     */
    private fun showPickedUploadedImages() {
        if (helperViewModel.frontId.orEmpty().isNotEmpty()) {

            Glide
                .with(requireActivity())
                .load(helperViewModel.frontId)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_error_1)
                .centerCrop()
                .into(binding.ivPickedFrontID)

            binding.btPickFrontID.text = getString(R.string.update_image)
            binding.tvPickedFrontID.visibility = View.GONE
            binding.ivPickedFrontID.visibility = View.VISIBLE
        }

        if (helperViewModel.backId.orEmpty().isNotEmpty()) {

            Glide
                .with(requireActivity())
                .load(helperViewModel.backId)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_error_1)
                .centerCrop()
                .into(binding.ivPickedBackID)

            binding.btPickBackID.text = getString(R.string.update_image)
            binding.tvPickedBackID.visibility = View.GONE
            binding.ivPickedBackID.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Log tag for the error logged in the cropImage callback.
         */
        val TAG = FragmentUploadID::class.simpleName
    }
}
