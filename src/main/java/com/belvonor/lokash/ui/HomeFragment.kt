/*
 * Home screen that, once a bearer token is present, shows the user's dashboard figures, a carousel
 * of up to three loan products and a panel chosen by how complete the profile is. onViewCreated
 * calls checkStatus, which either sends the user to login once or runs initComponents; that method
 * seeds the figures from helperViewModel, registers LiveData observers on the four view models and
 * then wires click handlers in addEvents. Observers feed shared fields: loanProducts, which the
 * carousel's viewListener reads by position, and creditLimit and incompleteProfile, which
 * checkUserProfile and updateUI turn into the visible panel. loginAgainCalled is shared by
 * checkStatus and the token observer so login navigation is started at most once.
 */
package com.belvonor.lokash.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponseBody
import com.belvonor.lokash.databinding.LayoutHomeFragmentBinding
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GetNextOfKinViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.LoanProductsViewModel
import com.belvonor.lokash.viewmodel.UserDashboardViewModel
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synnapps.carouselview.ViewListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    companion object {
        /**
         * Log tag used by the error observers below.
         */
        val TAG = HomeFragment::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! below.
     */
    private var _binding: LayoutHomeFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Each viewModels() delegate scopes its view model to this fragment, so all observers and
     * refresh calls here share one instance per model.
     */
    private val helperViewModel: HelperViewModel by viewModels()
    private val udbViewModel: UserDashboardViewModel by viewModels()
    private val lpViewModel: LoanProductsViewModel by viewModels()
    private val gnokViewModel: GetNextOfKinViewModel by viewModels()

    /**
     * Keys of missing profile items, rebuilt from scratch by checkUserProfile, read by updateUI
     * and passed as the "incomplete_profile" argument by the profile click handlers.
     */
    private val incompleteProfile = arrayListOf<String>()
    /**
     * Carousel data, holding at most three products; viewListener and the image click listener
     * index it by carousel position, so its size must equal the carousel's pageCount.
     */
    private val loanProducts = arrayListOf<LoanProductsResponseBody>()

    /**
     * Read by updateUI: with a complete profile, a value below 1 shows the review panel instead of
     * quick actions.
     */
    private var creditLimit: Long = 0L
    /**
     * Never reset, so a second empty-token case on the same fragment instance does not navigate to
     * login again.
     */
    private var loginAgainCalled = false
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; a granted result does nothing, and a denial chooses between
     * the rationale dialog and the settings dialog.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        // Notification permission is a runtime permission from Android 13 on
                        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            showNotificationPermissionRationale()
                        }else {
                            showSettingDialog()
                        }
                    }
                }
            }
        }

    /**
     * Builds one carousel page from loanProducts[position]; for example minimumTenure 1 and
     * maximumTenure 6 give "Tenure: 1 - 6 Months", and the drawable id stored in productImage by
     * the products observer is loaded with Glide and center-cropped into ivBg.
     */
    private val viewListener = ViewListener { position ->
        val customView = layoutInflater.inflate(R.layout.item_carousel_view, null)
        customView.findViewById<TextView>(R.id.tvName).text = loanProducts[position].name
        customView.findViewById<TextView>(R.id.tvAmount).text =
            "Amount: Ksh." + Util.getLongFromDoubleString(loanProducts[position].minimumAmount) +
                    " - Ksh." + Util.getLongFromDoubleString(loanProducts[position].maximumAmount)
        customView.findViewById<TextView>(R.id.tvTenure).text =
            "Tenure: " + loanProducts[position].minimumTenure + " - " + loanProducts[position].maximumTenure + " Months"
        customView.findViewById<TextView>(R.id.tvInterest).text =
            "Interest: " + loanProducts[position].interestRate + "%"
        Glide.with(requireActivity())
            .load(loanProducts[position].productImage)
            .centerCrop()
            .into(customView.findViewById<ImageView>(R.id.ivBg))
        return@ViewListener customView
    }

    /**
     * The view and its binding are released here while the fragment itself may live on; the
     * observers use viewLifecycleOwner, so they stop before binding becomes null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shown when the rationale should not be shown; Ok opens this app's details page in system
     * Settings through a "package:" URI built from the package name.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required. Allow notification permission from Setting.")
            .setPositiveButton("Ok") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:${requireContext().packageName}")
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Ok asks for the permission again, so a further denial comes back to the launcher callback
     * and may show this dialog or the settings dialog once more.
     */
    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification")
            .setMessage("Notification permission is required to show notifications")
            .setPositiveButton("Ok") { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = LayoutHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen re-checks the token and
        // registers the observers again on the new view lifecycle.
        checkStatus()
    }

    private fun checkStatus() {
        // A null token is treated the same as an empty one.
        if (helperViewModel.bearerToken.orEmpty().isEmpty()) {
            if (!loginAgainCalled) {
                loginAgainCalled = true
                funLoginAgain()
            }
        } else {
            initComponents()
        }
    }

    private fun initComponents() {
        // Fills the figures from values already held by helperViewModel so the screen is not blank
        // before the dashboard LiveData emits.
        creditLimit = helperViewModel.creditLimit
        binding.tvCreditLimit.text = helperViewModel.creditLimit.toString()
        binding.tvTotalLoanApplications.text = helperViewModel.totalLoanApplications.toString()
        binding.tvTotalOpenLoans.text = helperViewModel.totalOpenLoans.toString()
        binding.tvTotalOutstandingLoanBalance.text = requireContext().resources.getString(
            R.string.ksh_,
            helperViewModel.totalOutstandingLoanBalance.toString()
        )
        // When next of kin is already stored, the panel is chosen at once; otherwise it waits for
        // the next-of-kin observer or its error observer.
        if (helperViewModel.hasNextOfKin()) {
            checkUserProfile(true)
        }

        binding.tvGoodMorning.text = Util.getDayGreeting()
        binding.tvName.text = helperViewModel.firstName


        val nextOfKin = gnokViewModel.nextOfKin
        // Any emission, whatever its value, is treated as next of kin being present.
        nextOfKin.observe(viewLifecycleOwner) {
            checkUserProfile(true)
            if (!helperViewModel.hasNextOfKin()) {
                Log.e("home", "nextOfKin not updated locally, check why")
            }
        }

        // A load error marks next of kin as missing only when none is stored locally, so a stored
        // record still counts after a failed refresh.
        gnokViewModel.error.observe(viewLifecycleOwner) {
            Log.e(TAG, "error loading next of kin --> $it")
            if (!helperViewModel.hasNextOfKin()) {
                checkUserProfile(false)
            }
        }

        // Null emissions are ignored; creditLimit is updated before checkUserProfile so updateUI
        // picks the panel from the new limit.
        udbViewModel.userDashboard.observe(viewLifecycleOwner) {
            if (it != null) {
                creditLimit = it.creditLimit
                binding.tvCreditLimit.text = creditLimit.toString()
                binding.tvTotalLoanApplications.text =
                    it.totalLoanApplications.toString()
                binding.tvTotalOpenLoans.text = it.totalOpenLoans.toString()
                binding.tvTotalOutstandingLoanBalance.text = requireContext().resources.getString(
                    R.string.ksh_,
                    it.totalOutstandingLoanBalance.toString()
                )
                // Re-evaluating here lets a change in credit limit move the screen between the
                // review panel and quick actions.
                if (helperViewModel.hasNextOfKin() || gnokViewModel.nextOfKin.value != null) {
                    checkUserProfile(true)
                }
            }
        }

        udbViewModel.error.observe(viewLifecycleOwner) {
            Log.e(TAG, "error loading user dashboard --> $it")
        }

        udbViewModel.loading.observe(viewLifecycleOwner) {
            binding.pbLoading.visibility = when (it) {
                // A loading value of View.VISIBLE shows the progress bar, and any other value
                // hides it.
                View.VISIBLE -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

        // Example: five products emitted give itemCount 3, so products 0, 1 and 2 get ic_loan_1,
        // ic_loan_2 and ic_loan_3 written into their productImage and are copied into
        // loanProducts; clearing first keeps repeated emissions from adding duplicates.
        lpViewModel.loanProducts.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty-products message instead of the carousel.
            if (!it.isNullOrEmpty()) {
                loanProducts.clear()
                // at most three products are shown in the carousel
                var itemCount = it.size
                if (itemCount > 3) itemCount = 3
                for (i in 0 until itemCount) {
                    it[i].productImage = when (i) {
                        0 -> R.drawable.ic_loan_1
                        1 -> R.drawable.ic_loan_2
                        else -> R.drawable.ic_loan_3
                    }
                    loanProducts.add(it[i])

                }

                binding.cvLoanProducts.setViewListener(viewListener)
                // pageCount equals the number just copied into loanProducts, which keeps every
                // position passed to the listeners within range.
                binding.cvLoanProducts.pageCount = itemCount
                // Hands the clicked product's fields to loanApplicationFragment as named
                // arguments.
                binding.cvLoanProducts.setImageClickListener { position ->
                    val args = bundleOf(
                        "loanProductId" to loanProducts[position].id,
                        "name" to loanProducts[position].name,
                        "description" to loanProducts[position].description,
                        "minimumAmount" to loanProducts[position].minimumAmount,
                        "maximumAmount" to loanProducts[position].maximumAmount,
                        "minimumTenure" to loanProducts[position].minimumTenure,
                        "maximumTenure" to loanProducts[position].maximumTenure,
                        "tenureType" to loanProducts[position].tenureType,
                        "interestRate" to loanProducts[position].interestRate,
                        "lateFeePenalty" to loanProducts[position].lateFeePenalty,
                        "penaltyApplication" to loanProducts[position].penaltyApplication
                    )
                    findNavController().navigate(
                        R.id.loanApplicationFragment,
                        args,
                        Util.navOptions()
                    )
                }
                binding.llCarouselView.visibility = View.VISIBLE
                binding.llNoLoanProducts.visibility = View.GONE
            } else {
                // loanProducts is left unchanged on this path, so showError keeps an earlier
                // carousel visible when a previous emission had products.
                showError(
                    getString(R.string.no_loan_products),
                    getString(R.string.loan_products_will_appear_here)
                )
            }
        }

        lpViewModel.error.observe(viewLifecycleOwner) {
            Log.e(TAG, "error loading products --> $it")
            // The error text from the view model becomes the description under a generic title.
            showError(getString(R.string.request_failed), it)
        }

        // While loading, the carousel is hidden behind the loading view; afterwards it returns
        // only if products have been stored.
        lpViewModel.loading.observe(viewLifecycleOwner) {
            when (it) {
                View.VISIBLE -> {
                    binding.llCarouselView.visibility = View.GONE
                    binding.lavLoanProducts.visibility = View.VISIBLE
                }
                else -> {
                    binding.lavLoanProducts.visibility = View.GONE
                    binding.llCarouselView.visibility = if (loanProducts.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        // Reacts when the token later becomes empty, sending the user to login unless checkStatus
        // or an earlier emission already did.
        helperViewModel.observeBearerToken().observe(viewLifecycleOwner) {
            if (it.isEmpty() && !loginAgainCalled) {
                loginAgainCalled = true
                funLoginAgain()
            }
        }

        // Click handlers are attached after the observers, within the same call.
        addEvents()
    }

    private fun addEvents() {

        // Starts all three fetches; their results reach the screen only through the observers
        // registered above.
        binding.ivRefreshDashboard.setOnClickListener {
            udbViewModel.fetchUserDashboard()
            gnokViewModel.getNextOfKin()
            lpViewModel.getLoanProducts()
        }

        binding.tvName.setOnClickListener {
            findNavController().navigate(R.id.profileFragment, null, Util.navOptions())
        }

        binding.tvCreditLimit.setOnClickListener {
            findNavController().navigate(R.id.profileFragment, null, Util.navOptions())
        }

        binding.cvApplyLoan.setOnClickListener {
            findNavController().navigate(R.id.loansProductsFragment, null, Util.navOptions())
        }

        binding.cvLoanApplications.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoanApplications, null, Util.navOptions())
        }

        binding.cvLoans.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoans, null, Util.navOptions())
        }

        binding.cvTotalOutstandingLoanBalance.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoans, null, Util.navOptions())
        }

        // The destination is chosen by Util.getNextDestinationId from the current missing items,
        // and the whole list is passed along.
        binding.btCompleteProfile.setOnClickListener {
            val args = bundleOf(
                "incomplete_profile" to incompleteProfile
            )
            findNavController().navigate(
                Util.getNextDestinationId(incompleteProfile),
                args,
                Util.navOptions()
            )
        }
        // Like the other shortcuts below, this passes the full missing-items list, not only the
        // item it opens.
        binding.tvNationalId.setOnClickListener {
            val args = bundleOf(
                "incomplete_profile" to incompleteProfile
            )
            findNavController().navigate(R.id.fragmentUploadID, args, Util.navOptions())
        }
        binding.tvMpesaStatements.setOnClickListener {
            val args = bundleOf(
                "incomplete_profile" to incompleteProfile
            )
            findNavController().navigate(
                R.id.fragmentUploadMpesaStatements,
                args,
                Util.navOptions()
            )
        }
        binding.tvNextOfKin.setOnClickListener {
            val args = bundleOf(
                "incomplete_profile" to incompleteProfile
            )
            findNavController().navigate(R.id.nextOfKinFragment, args, Util.navOptions())
        }

        binding.tvTotalLoanApplications.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoanApplications, null, Util.navOptions())
        }

        binding.tvTotalOpenLoans.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoans, null, Util.navOptions())
        }

        binding.tvTotalOutstandingLoanBalance.setOnClickListener {
            findNavController().navigate(R.id.fragmentLoans, null, Util.navOptions())
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermissions()
        }

    }

    /**
     * Navigation is posted to the view's message queue so it runs after the current lifecycle
     * callback returns; when view is null nothing is posted.
     */
    private fun funLoginAgain() {
        view?.post {
            Util.performOnBackPressed(findNavController())
            findNavController().navigate(R.id.loginFragment)
        }
    }

    /**
     * Requests only when not yet granted; the outcome is handled by the launcher's callback.
     */
    private fun checkNotificationPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Example: frontId set, backId empty, mpesaStatements empty and hasNextOfKin true give ["back
     * id", "mpesa statements"], so updateUI shows the national id and statements shortcuts and
     * hides the next-of-kin one; the key strings must match those checked in updateUI.
     */
    private fun checkUserProfile(hasNextOfKin: Boolean) {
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
        if (!hasNextOfKin) {
            incompleteProfile.add("next of kin")
        }
        updateUI()
    }

    /**
     * Shows exactly one of three panels: complete-profile when items are missing, review-ongoing
     * with an endless rotation when nothing is missing and creditLimit is below 1, and quick
     * actions when nothing is missing and creditLimit is 1 or more.
     */
    private fun updateUI() {
        if (incompleteProfile.isEmpty()) {
            if (creditLimit < 1) {
                binding.llCompleteProfile.visibility = View.GONE
                binding.llQuickActions.visibility = View.GONE
                binding.llReviewOngoing.visibility = View.VISIBLE
                val rotate =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_infinite)
                binding.ivReviewOngoing.startAnimation(rotate)
            } else {
                binding.llCompleteProfile.visibility = View.GONE
                binding.llQuickActions.visibility = View.VISIBLE
                binding.llReviewOngoing.visibility = View.GONE
            }
        } else {
            binding.llCompleteProfile.visibility = View.VISIBLE
            binding.llQuickActions.visibility = View.GONE
            // Stops the rotation started on the review path when the profile becomes incomplete
            // again.
            binding.ivReviewOngoing.clearAnimation()
            binding.llReviewOngoing.visibility = View.GONE
            // The front and back id share one shortcut, shown when either is missing.
            binding.tvNationalId.visibility = if ((incompleteProfile.contains("front id") ||
                        incompleteProfile.contains("back id"))
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvMpesaStatements.visibility =
                if (incompleteProfile.contains("mpesa statements")) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.tvNextOfKin.visibility = if (incompleteProfile.contains("next of kin")) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The error panel appears only when no products are stored; with products from an earlier load
     * the carousel stays and the error text is set but not shown.
     */
    private fun showError(title: String, message: String) {
        binding.tvErrorTitle.text = title
        binding.tvErrorDescription.text = message
        binding.llCarouselView.visibility = if (loanProducts.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llNoLoanProducts.visibility = if (loanProducts.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
