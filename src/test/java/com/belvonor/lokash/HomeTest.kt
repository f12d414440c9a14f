package com.belvonor.lokash

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Issue 9: the Home dashboard and the loan products. */
class HomeTest : LokashHarness() {

    private val phone = "0712345678"

    private fun shown(id: Int) = view<View>(id).isShown

    /** The carousel's pages built so far, by the product name each shows. */
    private fun carouselPages(): Map<String, View> {
        val pager = view<ViewGroup>(R.id.cvLoanProducts).getChildAt(0) as ViewPager
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun newUserSeesTheirFiguresWhatTheProfileLacksAndTheProductsCarousel() {
        registerUser(phone)
        logIn(phone)

        assertTrue(text(R.id.tvGoodMorning) in listOf("Good morning", "Good afternoon", "Good evening"))
        assertEquals("Amina", text(R.id.tvName))
        assertEquals("0", text(R.id.tvCreditLimit))
        assertEquals("0", text(R.id.tvTotalLoanApplications))
        assertEquals("0", text(R.id.tvTotalOpenLoans))
        assertEquals("KSh 0", text(R.id.tvTotalOutstandingLoanBalance))
        waitFor("the complete-profile panel") { shown(R.id.llCompleteProfile) }
        assertTrue(shown(R.id.tvNationalId) && shown(R.id.tvMpesaStatements) && shown(R.id.tvNextOfKin))
        assertFalse(shown(R.id.llQuickActions) || shown(R.id.llReviewOngoing))

        // The second page: a tap opens the product of the page tapped.
        waitFor("the carousel") { carouselPages().containsKey("Biashara Loan") }
        val page = carouselPages().getValue("Biashara Loan")
        assertEquals(listOf("Biashara Loan", "Amount: Ksh.5000 - Ksh.200000", "Tenure: 3 - 12 Months", "Interest: 3.50%"),
            listOf(R.id.tvName, R.id.tvAmount, R.id.tvTenure, R.id.tvInterest).map { page.findViewById<TextView>(it).text.toString() })
        page.performClick()
        idle()
        waitForDestination(R.id.loanApplicationFragment)
        assertEquals("Biashara Loan", text(R.id.tvLoanProductName))

        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        waitFor("the complete-profile panel") { shown(R.id.btCompleteProfile) }
        click(R.id.btCompleteProfile)
        waitForDestination(R.id.fragmentUploadID)
    }

    @Test
    fun completeProfileWithALimitShowsQuickActionsAndRefreshReloadsTheFigures() {
        val token = completeProfile()
        logIn(phone)

        waitFor("the quick actions") { shown(R.id.llQuickActions) }
        assertFalse(shown(R.id.llCompleteProfile) || shown(R.id.llReviewOngoing))
        assertEquals("10000", text(R.id.tvCreditLimit))

        // An application made elsewhere (Salary Advance, KSh 5000 over 2 months) shows after a refresh.
        apply(token)
        click(R.id.ivRefreshDashboard)
        waitFor("the new figures") { text(R.id.tvTotalLoanApplications) == "1" }
        assertEquals("1", text(R.id.tvTotalOpenLoans))
        assertEquals("KSh 5500", text(R.id.tvTotalOutstandingLoanBalance))

        click(R.id.cvApplyLoan)
        waitForDestination(R.id.loansProductsFragment)
    }

    @Test
    fun homeAsksForTheNotificationPermissionAndPointsToTheSettingsWhenRefused() {
        registerUser(phone)
        logIn(phone)
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val message = dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Notification permission is required. Allow notification permission from Setting.", message)
    }

    @Test
    fun productsScreenListsTheProductsWithTheirTermsAndOpensTheOneTapped() {
        registerUser(phone)
        logIn(phone)
        click(R.id.loansProductsFragment)
        waitForDestination(R.id.loansProductsFragment)

        val list = view<RecyclerView>(R.id.rvLoanProducts)
        waitFor("the products") { list.adapter?.itemCount == 3 }
        list.scrollToPosition(1)
        waitFor("the second product") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Biashara Loan", "Working capital for your business, repaid monthly.", "KSh 5000", "KSh 200000",
            "3 Months", "12 Months", "3.50%", "5.00% Monthly"),
            listOf(R.id.tvLoanProductName, R.id.tvLoanProductDescription, R.id.tvMinimumAmount, R.id.tvMaximumAmount,
                R.id.tvMinimumTenure, R.id.tvMaximumTenure, R.id.tvInterestRate, R.id.tvLateFeePenalty)
                .map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.cvLoanProduct).performClick()
        idle()
        waitForDestination(R.id.loanApplicationFragment)
        assertEquals("Biashara Loan", text(R.id.tvLoanProductName))
        assertEquals("KSh 5000", text(R.id.tvMinimumAmount))
    }

    @Test
    fun productsScreenShowsTheErrorPanelWhenTheProductsCannotBeLoaded() {
        registerUser(phone)
        logIn(phone)
        backend.stop()
        click(R.id.loansProductsFragment)
        waitForDestination(R.id.loansProductsFragment)

        waitFor("the error panel") { shown(R.id.llNoLoanProducts) }
        assertEquals("Request failed", text(R.id.tvErrorTitle))
        assertFalse(shown(R.id.rvLoanProducts))
    }

    // Backend set-up through its own HTTP calls, as the user's other device would do it.

    /** Registers the user and completes their profile (IDs, M-Pesa statement, next of kin): a limit of KSh 10000. */
    private fun completeProfile(): String {
        val international = registerUser(phone)
        val token = (call("POST", "v1/login", mapOf("phone_number" to international, "password" to "1234"))["data"] as Map<*, *>)["token"] as String
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        multipart(token, "v1/upload-id-document", files = mapOf("id_front" to png, "id_back" to png))
        multipart(token, "v1/upload-mpesa-statement", mapOf("mpesa_statement_code" to "1234"), mapOf("mpesa_statement" to "%PDF-1.4".toByteArray()))
        val kin = call("POST", "v1/next-of-kin", mapOf("name" to "Baraka Wanjiru", "id_number" to "23456789", "nationality" to "Kenyan",
            "relationship" to "Sibling", "occupation" to "Teacher", "phone_number" to "254711000999", "email" to "baraka@example.com"), token)
        check((kin["status_code"] as Double).toInt() == 0) { "next of kin: $kin" }
        return token
    }

    private fun apply(token: String) {
        val form = mutableMapOf("loan_product_id" to "1", "amount" to "5000", "purpose" to "School fees", "repayment_period" to "2",
            "source_of_repayment" to "Employment", "has_existing_loans" to "false", "existing_loans_amount" to "0")
        listOf("254722000111", "254733000222").forEachIndexed { i, phoneNumber ->
            mapOf("name" to "Guarantor $i", "id_number" to "3456789$i", "nationality" to "Kenyan", "relationship" to "Friend",
                "occupation" to "Trader", "phone_number" to phoneNumber, "email" to "").forEach { (k, v) -> form["guarantors[$i][$k]"] = v }
        }
        multipart(token, "v1/loan-applications", form)
    }

    private fun multipart(token: String, path: String, texts: Map<String, String> = emptyMap(), files: Map<String, ByteArray> = emptyMap()) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            texts.forEach { (k, v) -> addFormDataPart(k, v) }
            files.forEach { (k, v) -> addFormDataPart(k, k, v.toRequestBody("image/*".toMediaType())) }
        }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).post(body).header("Authorization", "Bearer $token").build()
        val answer = OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java) }
        check((answer["status_code"] as Double).toInt() == 0) { "$path: $answer" }
    }
}
