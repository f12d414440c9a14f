package com.belvonor.lokash

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belvonor.lokash.ui.NavigationActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 13: the notifications list and detail, and opening the app from a tapped push. */
class NotificationsTest : LokashHarness() {

    private val phone = "0712345678"

    private fun token(international: String) =
        (call("POST", "v1/login", mapOf("phone_number" to international, "password" to "1234"))["data"] as Map<*, *>)["token"] as String

    private fun multipart(path: String, token: String, fields: Map<String, String>, files: List<String> = emptyList()) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (k, v) -> body.addFormDataPart(k, v) }
        files.forEach { body.addFormDataPart(it, "$it.pdf", "%PDF-1.4 $it".toByteArray().toRequestBody()) }
        val request = Request.Builder().url(backend.baseUrl() + path).post(body.build()).header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use { check(it.body!!.string().contains("\"status_code\":0")) { path } }
    }

    /**
     * Completes the profile of the user of [international], takes a loan the back office approves
     * at once and pays part of it, as the backend records them; returns the application's id.
     */
    private fun approvedLoanWithAPayment(international: String): Int {
        val token = token(international)
        call("POST", "v1/next-of-kin", mapOf("name" to "Juma Otieno", "id_number" to "23456789", "relationship" to "Sibling",
            "phone_number" to "254722000111"), token)
        multipart("v1/upload-id-document", token, emptyMap(), listOf("id_front", "id_back"))
        multipart("v1/upload-mpesa-statement", token, emptyMap(), listOf("mpesa_statement"))
        val guarantor = { i: Int, name: String, id: String ->
            mapOf("guarantors[$i][name]" to name, "guarantors[$i][id_number]" to id, "guarantors[$i][relationship]" to "Friend",
                "guarantors[$i][phone_number]" to "25473300000$i")
        }
        multipart("v1/loan-applications", token, mapOf("loan_product_id" to "1", "amount" to "5000", "purpose" to "School fees",
            "repayment_period" to "1", "source_of_repayment" to "Salary", "has_existing_loans" to "false")
                + guarantor(0, "Wanjiku Kamau", "34567890") + guarantor(1, "Otieno Ouma", "45678901"))
        val loan = (call("GET", "v1/loans", token = token)["data"] as List<*>).single() as Map<*, *>
        call("POST", "v1/loans/${(loan["id"] as Double).toInt()}/initiate-mpesa-payment",
            mapOf("amount" to "1000", "phone_number" to international), token)
        return (loan["loan_application_id"] as Double).toInt()
    }

    private fun notifications(international: String) =
        (call("GET", "v1/notifications", token = token(international))["data"] as List<*>).map { it as Map<*, *> }

    private val toolbar get() = view<Toolbar>(R.id.toolbar)

    private fun openFromOverflow(itemId: Int) {
        assertTrue(toolbar.menu.performIdentifierAction(itemId, 0))
        idle()
    }

    private fun rows(): List<View> = view<RecyclerView>(R.id.rvNotifications).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun rowTitled(title: String) = rows().single { it.findViewById<TextView>(R.id.tvTitle).text == title }

    private fun pushIntent(clickAction: String, resourceId: Int) =
        Intent(ApplicationProvider.getApplicationContext<Context>(), NavigationActivity::class.java)
            .putExtra("clickAction", clickAction).putExtra("resourceId", resourceId.toString())

    @Test
    fun eventsAreListedAndOpeningOneMarksItReadAndDeletingRemovesIt() {
        val international = registerUser(phone)
        approvedLoanWithAPayment(international)
        logIn(phone)

        openFromOverflow(R.id.fragmentNotifications)
        waitForDestination(R.id.fragmentNotifications)
        waitFor("the three notifications listed") { rows().size == 3 }
        assertEquals(listOf("Payment received", "Loan approved", "Credit limit granted"),
            rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        assertFalse(toolbar.menu.findItem(R.id.deleteNotification).isVisible)
        val approved = notifications(international).single { it["title"] == "Loan approved" }
        assertEquals("an unread title is bold", Typeface.BOLD, rowTitled("Loan approved").findViewById<TextView>(R.id.tvTitle).typeface.style)

        assertTrue(rowTitled("Loan approved").findViewById<View>(R.id.cvNotification).performClick())
        waitForDestination(R.id.fragmentNotification)
        assertEquals("Loan approved", text(R.id.tvTitle))
        assertEquals(approved["message"], text(R.id.tvMessage))
        waitFor("the backend to record it read") { notifications(international).single { it["id"] == approved["id"] }["read_at"] != null }

        assertTrue(toolbar.menu.findItem(R.id.deleteNotification).isVisible)
        openFromOverflow(R.id.deleteNotification)
        assertEquals("This notification will be deleted permanently. Press okay to proceed.", dialogMessage())
        clickInDialog(R.id.btOkay)
        waitFor("the deletion confirmed") { dialogMessage() == "The notifications have been deleted." }
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.fragmentNotifications)
        waitFor("the list without it") { rows().size == 2 }
        assertEquals(listOf("Payment received", "Credit limit granted"), notifications(international).map { it["title"] })
        assertTrue(rows().none { it.findViewById<TextView>(R.id.tvTitle).text == "Loan approved" })
    }

    @Test
    fun aUserWithoutNotificationsSeesTheEmptyPanel() {
        registerUser(phone)
        logIn(phone)
        openFromOverflow(R.id.fragmentNotifications)
        waitFor("the empty panel") { view<View>(R.id.llNoNotifications).isShown }
        assertEquals(activity.getString(R.string.you_have_no_notifications), text(R.id.tvErrorTitle))
        assertEquals(activity.getString(R.string.your_notifications_will_appear_here), text(R.id.tvErrorDescription))
        assertFalse(view<View>(R.id.rvNotifications).isShown)
    }

    @Test
    fun aPushTappedOnAColdStartOpensTheLoanItNames() {
        val international = registerUser(phone)
        approvedLoanWithAPayment(international)
        val loanId = (notifications(international).single { it["intent"] == "onLoanApproved" }["resource_id"] as Double).toInt()
        logIn(phone)
        controller.pause().stop().destroy()

        launch(pushIntent("onLoanApproved", loanId))
        waitForDestination(R.id.fragmentLoanDetails)
        waitFor("the loan's details") { text(R.id.tvName) == "Salary Advance" }
        assertEquals("KSh 5000.00", text(R.id.tvAmount))
    }

    @Test
    fun aPushTappedWhileTheAppRunsOpensTheApplicationOnlyOnceLoggedIn() {
        val applicationId = approvedLoanWithAPayment(registerUser(phone))
        launch()
        waitForDestination(R.id.loginFragment)
        controller.newIntent(pushIntent("onGuarantorApproved", applicationId))
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        type(R.id.etUsername, phone)
        type(R.id.etPassword, "1234")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
        controller.newIntent(pushIntent("onGuarantorApproved", applicationId))
        waitForDestination(R.id.fragmentLoanApplicationDetails)
        waitFor("the application's details") { text(R.id.tvPurpose) == "School fees" }
        assertEquals("approved", text(R.id.tvApprovalStatus))
    }
}
