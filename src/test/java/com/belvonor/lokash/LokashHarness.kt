package com.belvonor.lokash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.belvonor.lokash.data.source.local.AppDatabase
import com.belvonor.lokash.stubs.BackendServer
import com.belvonor.lokash.ui.NavigationActivity
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import java.io.File
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the app as it is joined for real (manifest, Hilt component, Room, Retrofit) against the backend
 * replacement on a free loopback port, and drives its screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class LokashHarness {
    lateinit var backend: BackendServer
    lateinit var controller: ActivityController<NavigationActivity>
    val activity: NavigationActivity get() = controller.get()
    val navController: NavController get() = activity.findNavController(R.id.my_nav_host_fragment)
    private val http = OkHttpClient()
    private val gson = Gson()
    private val crashes = ArrayList<Throwable>()
    private var mainThreadHandler: Thread.UncaughtExceptionHandler? = null

    /** A 1x1 PNG image. */
    val png: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

    @Before
    fun startBackend() {
        // An exception the app leaves uncaught on the main thread (RxJava hands it to the thread's handler) ends
        // the app on a device; under Robolectric it would only be printed, so each test fails on one.
        mainThreadHandler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        backend = BackendServer.start(0)
        System.setProperty("lokash.base_url", backend.baseUrl())
        // Room's instance is a static of the app; each test has a new application and data folder.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric's default network lacks the internet capability that NetworkHelper checks.
        online(true)
    }

    /** Gives the device's network the internet capability that NetworkHelper checks, or takes it away. */
    fun online(connected: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { if (connected) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stopBackend() {
        try {
            if (this::controller.isInitialized) controller.pause().stop().destroy()
        } finally {
            backend.stop()
            System.clearProperty("lokash.base_url")
            Thread.currentThread().uncaughtExceptionHandler = mainThreadHandler
        }
        assertEquals("exceptions the app left uncaught", emptyList<Throwable>(), crashes)
    }

    /** Starts the app through the manifest's launcher intent, or through [intent]. */
    fun launch(intent: Intent? = null): NavigationActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val start = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        controller = Robolectric.buildActivity(NavigationActivity::class.java, start).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds, while the app's background work goes on. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for: $what")
    }

    fun waitForDestination(id: Int) = waitFor("destination ${name(id)}") { navController.currentDestination?.id == id }

    private fun name(id: Int): String = activity.resources.getResourceEntryName(id)

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("no view ${name(id)}")

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Whether view [id] is on the screen (it and all its parents visible). */
    fun shown(id: Int): Boolean = view<View>(id).isShown

    fun type(id: Int, value: String) {
        view<TextView>(id).text = value
        idle()
    }

    /** Taps view [id]; a radio button or check box (which may take it without a click listener) must end up checked. */
    fun click(id: Int) {
        val v = view<View>(id)
        val taken = v.performClick()
        if (v is CompoundButton) assertTrue("${name(id)} not checked", v.isChecked)
        else if (!taken) fail("${name(id)} did not take the click")
        idle()
    }

    /** Picks [item] in spinner [id] once its list has loaded. */
    fun choose(id: Int, item: String) {
        waitFor("the list of ${name(id)}") { view<Spinner>(id).count > 1 }
        val list = view<Spinner>(id)
        // The two-argument form: Robolectric's shadow of setSelection(int) reports the pick without its view.
        list.setSelection((0 until list.count).first { list.getItemAtPosition(it) == item }, false)
        idle()
    }

    /** Taps [button] and checks that the error [errorView] shows the string [message]. */
    fun assertRefused(button: Int, errorView: Int, message: Int) {
        click(button)
        assertTrue("${name(errorView)} not shown", shown(errorView))
        assertEquals(activity.getString(message), text(errorView))
    }

    /** Picks [itemId] from the toolbar's overflow menu. */
    fun openFromOverflow(itemId: Int) {
        assertTrue(view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0))
        idle()
    }

    /** A file the user "picked": [bytes] written to the app's files folder, as a file Uri. */
    fun pickedFile(fileName: String, bytes: ByteArray = png): Uri =
        Uri.fromFile(File(activity.filesDir, fileName).apply { writeBytes(bytes) })

    /** Answers the image cropper the screen just opened with [cropped] as the cropped image. */
    fun answerCropper(cropped: Uri) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, started.intent.component?.className)
        // Cropper 4.5.0 reads the crop points, so they may not be null.
        val result = CropImage.ActivityResult(cropped, cropped, null, FloatArray(8), null, 0, null, 1)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        idle()
    }

    /** Play services handing the app's SMS [message] to the receiver the manifest registers. */
    fun receiveSms(message: String) {
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras))
        idle()
    }

    /** The newest dialog still showing, and the text of its message. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogMessage(): String? = dialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    /** Waits for a dialog whose message is [message]; on a time-out, shows the message there is instead. */
    fun awaitDialog(message: String) {
        try {
            waitFor("dialog \"$message\"") { dialogMessage() == message }
        } catch (timeOut: AssertionError) {
            assertEquals(message, dialogMessage())
            throw timeOut
        }
    }

    fun clickInDialog(id: Int) {
        dialog()!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Every visible text on the screen, dialogs included. */
    fun visibleTexts(root: View = activity.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        dialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    // Backend set-up through its own HTTP calls, as another device would do it.

    fun call(method: String, path: String, body: Any? = null, token: String? = null): Map<*, *> {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) })
            .header("Accept", "application/json")
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return gson.fromJson(it.body!!.string(), Map::class.java) }
    }

    /** Registers a user (phone in local form, e.g. 0712345678) and returns its phone in international form. */
    fun registerUser(phone: String, pin: String = "1234", firstName: String = "Amina", lastName: String = "Wanjiru"): String {
        val international = "254" + phone.drop(1)
        call("POST", "v1/request-code", mapOf("phone_number" to international))
        call("POST", "v1/verify-phone", mapOf("phone_number" to international, "code" to backend.lastCode(international).toInt()))
        val registered = call(
            "POST", "v1/register", mapOf(
                "first_name" to firstName, "last_name" to lastName, "email" to "amina@example.com",
                "gender" to "female", "password" to pin, "password_confirmation" to pin, "phone_number" to international,
                "id_number" to "12345678", "address" to "Moi Avenue", "dob" to "1990-01-01", "nationality" to "Kenyan",
                "education_level" to "Degree", "landmark" to "Hilton", "marital_status" to "Single",
                "income_source" to "Employment", "income_frequency" to "Monthly",
                "average_monthly_income_range" to "10,001 - 30,000", "income_source_duration" to "1 - 2 years", "role_id" to 2
            )
        )
        check((registered["status_code"] as Double).toInt() == 0) { "register: $registered" }
        return international
    }

    /** The backend's answer to a login through its HTTP, as another device would make it. */
    fun backendLogIn(international: String, pin: String = "1234"): Map<*, *> =
        call("POST", "v1/login", mapOf("phone_number" to international, "password" to pin))

    /** The user's record (with a new token) as the backend returns it at login. */
    fun backendUser(international: String, pin: String = "1234"): Map<*, *> = backendLogIn(international, pin)["data"] as Map<*, *>

    /** A token for the user of [international], from a login through the backend's HTTP. */
    fun token(international: String, pin: String = "1234"): String = backendUser(international, pin)["token"] as String

    /** Posts a multipart form as the app does (each file an image part named by its key) and checks the backend took it. */
    fun multipart(token: String, path: String, texts: Map<String, String> = emptyMap(), files: Map<String, ByteArray> = emptyMap()) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            texts.forEach { (k, v) -> addFormDataPart(k, v) }
            files.forEach { (k, v) -> addFormDataPart(k, k, v.toRequestBody("image/*".toMediaType())) }
        }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).post(body).header("Authorization", "Bearer $token").build()
        val answer = http.newCall(request).execute().use { gson.fromJson(it.body!!.string(), Map::class.java) }
        check((answer["status_code"] as Double).toInt() == 0) { "$path: $answer" }
    }

    /**
     * Registers the user of [phone] and completes their profile through the backend (both IDs, an M-Pesa statement,
     * a next of kin), which grants a credit limit of KSh 10000; returns their token.
     */
    fun userWithCompleteProfile(phone: String): String {
        val token = token(registerUser(phone))
        multipart(token, "v1/upload-id-document", files = mapOf("id_front" to png, "id_back" to png))
        multipart(token, "v1/upload-mpesa-statement", mapOf("mpesa_statement_code" to "1234"), mapOf("mpesa_statement" to "%PDF-1.4".toByteArray()))
        val kin = call("POST", "v1/next-of-kin", mapOf("name" to "Baraka Wanjiru", "id_number" to "23456789", "nationality" to "Kenyan",
            "relationship" to "Sibling", "occupation" to "Teacher", "phone_number" to "254711000999", "email" to "baraka@example.com"), token)
        check((kin["status_code"] as Double).toInt() == 0) { "next of kin: $kin" }
        return token
    }

    /**
     * Applies through the backend for Salary Advance, KSh 5000 over 2 months for school fees, with the guarantors
     * Otieno Kamau (254722000111) and Wambui Njeri (254733000222); within the limit the back office approves it into a loan.
     */
    fun applyForLoan(token: String) {
        val form = mutableMapOf("loan_product_id" to "1", "amount" to "5000", "purpose" to "School fees", "repayment_period" to "2",
            "source_of_repayment" to "Employment", "has_existing_loans" to "false", "existing_loans_amount" to "")
        listOf("Otieno Kamau" to "254722000111", "Wambui Njeri" to "254733000222").forEachIndexed { i, (name, phoneNumber) ->
            mapOf("name" to name, "id_number" to "3456789$i", "nationality" to "Kenyan", "relationship" to "Friend",
                "occupation" to "Trader", "phone_number" to phoneNumber, "email" to "").forEach { (k, v) -> form["guarantors[$i][$k]"] = v }
        }
        multipart(token, "v1/loan-applications", form)
    }

    /** The user's loans as the backend records them. */
    fun loans(token: String): List<Map<*, *>> = (call("GET", "v1/loans", token = token)["data"] as List<*>).map { it as Map<*, *> }

    /** Pays [amount] off loan [loanId] by M-Pesa from [international] through the backend, and checks it took the payment. */
    fun payByMpesa(token: String, loanId: Int, amount: String, international: String) {
        val paid = call("POST", "v1/loans/$loanId/initiate-mpesa-payment", mapOf("amount" to amount, "phone_number" to international), token)
        check((paid["status_code"] as Double).toInt() == 0) { "payment: $paid" }
    }

    /** Types [phone] and [pin] into the login screen and taps Log in. */
    fun submitLogIn(phone: String, pin: String = "1234") {
        type(R.id.etUsername, phone)
        type(R.id.etPassword, pin)
        click(R.id.btLogin)
    }

    /** Starts the app and logs in through the login screen, ending on Home. */
    fun logIn(phone: String, pin: String = "1234") {
        launch()
        waitForDestination(R.id.loginFragment)
        submitLogIn(phone, pin)
        waitForDestination(R.id.homeFragment)
    }
}
