package com.belvonor.lokash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.belvonor.lokash.data.source.local.AppDatabase
import com.belvonor.lokash.stubs.BackendServer
import com.belvonor.lokash.ui.NavigationActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty("lokash.base_url", backend.baseUrl())
        // Room's instance is a static of the app; each test has a new application and data folder.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric's default network lacks the internet capability that NetworkHelper checks.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stopBackend() {
        if (this::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
        System.clearProperty("lokash.base_url")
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

    fun waitForDestination(id: Int) =
        waitFor("destination ${activity.resources.getResourceEntryName(id)}") { navController.currentDestination?.id == id }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}")

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun type(id: Int, value: String) {
        view<TextView>(id).text = value
        idle()
    }

    fun click(id: Int) {
        val v = view<View>(id)
        if (!v.performClick()) fail("${activity.resources.getResourceEntryName(id)} did not take the click")
        idle()
    }

    /** The newest dialog still showing, and the text of its message. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogMessage(): String? = dialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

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
                "gender" to "Female", "password" to pin, "password_confirmation" to pin, "phone_number" to international,
                "id_number" to "12345678", "address" to "Moi Avenue", "dob" to "1990-01-01", "nationality" to "Kenyan",
                "education_level" to "Degree", "landmark" to "Hilton", "marital_status" to "Single",
                "income_source" to "Employment", "income_frequency" to "Monthly",
                "average_monthly_income_range" to "10,001 - 30,000", "income_source_duration" to "1 - 2 years", "role_id" to 2
            )
        )
        check((registered["status_code"] as Double).toInt() == 0) { "register: $registered" }
        return international
    }

    /** Starts the app and logs in through the login screen, ending on Home. */
    fun logIn(phone: String, pin: String = "1234") {
        launch()
        waitForDestination(R.id.loginFragment)
        type(R.id.etUsername, phone)
        type(R.id.etPassword, pin)
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
    }
}
