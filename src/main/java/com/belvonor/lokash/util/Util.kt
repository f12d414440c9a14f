package com.belvonor.lokash.util

import android.animation.LayoutTransition
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.belvonor.lokash.BuildConfig
import com.belvonor.lokash.R
import com.belvonor.lokash.constants.DateFormats
import com.belvonor.lokash.constants.StringConstants
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers shared by the screens and repositories. Dates are shown in Kenyan time with an English
 * locale, and phone numbers are sent in the international form 2547XXXXXXXX / 2541XXXXXXXX.
 */
object Util {

    val locale: Locale = Locale.ENGLISH

    val timeZone: TimeZone = TimeZone.getTimeZone("Africa/Nairobi")

    /**
     * The backend address, ending in "/". The system property "lokash.base_url" overrides the
     * build's URL; tests and local runs set it to point the app at the local backend replacement.
     */
    val baseUrl: String
        get() = System.getProperty("lokash.base_url")
            ?: if (BuildConfig.DEBUG) BuildConfig.BASE_URL else BuildConfig.BASE_URL_PROD

    /**
     * The same value as [baseUrl] in function form; renamed on the JVM so it does not clash with
     * the property's getter.
     */
    @JvmName("baseUrlValue")
    fun getBaseUrl(): String = baseUrl

    /**
     * True only while the owner is RESUMED, so events arriving on a paused or stopped screen are
     * dropped.
     */
    fun lifeCycleResumed(lifecycleOwner: LifecycleOwner): Boolean {
        return lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * Turns a failed call into text for the user. A 401 gives session_expired, which Alerts shows
     * without a retry. Timeouts are checked before other IOExceptions, and malformed JSON (Moshi's
     * JsonEncodingException is an IOException too) before the no-connection case.
     */
    fun getNetworkErrorMessage(context: Context, throwable: Throwable): String {
        return when (throwable) {
            is HttpException -> if (throwable.code() == 401) {
                context.getString(R.string.session_expired)
            } else {
                context.getString(R.string.server_error, throwable.code())
            }
            is SocketTimeoutException -> context.getString(R.string.request_timed_out)
            is JsonDataException, is JsonEncodingException -> context.getString(R.string.other_issue)
            is IOException -> context.getString(R.string.no_internet_connection)
            else -> context.getString(R.string.other_issue)
        }
    }

    /**
     * Launching the destination again while it is on top reuses it instead of stacking a copy,
     * so a double tap opens one screen.
     */
    fun navOptions(): NavOptions {
        return NavOptions.Builder().setLaunchSingleTop(true).build()
    }

    /**
     * Ends the session on the device (token first, then the other tables) and opens login with the
     * whole back stack popped, so Back cannot return to a signed-in screen.
     */
    fun logout(helperViewModel: HelperViewModel, navController: NavController) {
        helperViewModel.deleteAllBearerTokens()
        helperViewModel.clearTables()
        navController.navigate(
            R.id.loginFragment,
            null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }

    /**
     * Pops back to the home screen; inclusive also pops home itself.
     */
    fun goBackToHome(navController: NavController, inclusive: Boolean) {
        navController.popBackStack(R.id.homeFragment, inclusive)
    }

    /**
     * Does what Back does: pops the current destination.
     */
    fun performOnBackPressed(navController: NavController) {
        navController.popBackStack()
    }

    /**
     * Local to international: "0712345678" and "+254712345678" give "254712345678"; a number
     * typed without its leading 0 ("712345678") gets 254 put in front. Spaces are dropped.
     */
    fun getFormattedPhoneNumber(phoneNumber: String): String {
        val digits = phoneNumber.replace(" ", "").removePrefix("+")
        return when {
            digits.startsWith("0") -> "254" + digits.substring(1)
            digits.length == 9 -> "254$digits"
            else -> digits
        }
    }

    /**
     * International to local: "254712345678" gives "0712345678"; other numbers are returned as
     * they are, and null gives "".
     */
    fun getUnFormattedPhoneNumber(phoneNumber: String?): String {
        if (phoneNumber == null) return ""
        val digits = phoneNumber.removePrefix("+")
        return if (digits.startsWith("254")) "0" + digits.substring(3) else phoneNumber
    }

    /**
     * Drops the fraction of a decimal amount: "10000.00" gives 10000.
     */
    fun getLongFromDoubleString(amount: String): Long {
        return amount.toDouble().toLong()
    }

    /**
     * The whole part of a decimal amount as text: "10000.00" gives "10000".
     */
    fun getLongStringFromDoubleString(amount: String): String {
        return getLongFromDoubleString(amount).toString()
    }

    /**
     * "3" and "Months" give "3 Months"; a tenure of 1 takes the singular ("1 Month").
     */
    fun getTenure(tenure: Int, tenureType: String): String {
        return "$tenure ${if (tenure == 1) tenureType.removeSuffix("s") else tenureType}"
    }

    /**
     * First letter upper case, the rest lower case: "MONTHLY" and "monthly" give "Monthly". Null
     * gives "".
     */
    fun getSentenceCase(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return text.substring(0, 1).uppercase(locale) + text.substring(1).lowercase(locale)
    }

    /**
     * Greets by the hour in Kenyan time: before 12 morning, before 17 afternoon, then evening.
     */
    fun getDayGreeting(): String {
        val hour = Calendar.getInstance(timeZone, locale).get(Calendar.HOUR_OF_DAY)
        return when {
            hour < 12 -> "Good morning"
            hour < 17 -> "Good afternoon"
            else -> "Good evening"
        }
    }

    /**
     * The screen for the first missing profile step: the ID upload for either ID side, the M-Pesa
     * statements upload, otherwise next of kin.
     */
    fun getNextDestinationId(incompleteProfile: ArrayList<String>): Int {
        return when (incompleteProfile.firstOrNull()) {
            StringConstants.FRONT_ID, StringConstants.BACK_ID -> R.id.fragmentUploadID
            StringConstants.MPESA_STATEMENTS -> R.id.fragmentUploadMpesaStatements
            else -> R.id.nextOfKinFragment
        }
    }

    /**
     * Animates size changes of the container's children too (not only their appearing and
     * disappearing), so error labels that show or hide move the fields below smoothly.
     */
    fun forceLayoutChanges(viewGroup: ViewGroup) {
        val layoutTransition = viewGroup.layoutTransition
            ?: LayoutTransition().also { viewGroup.layoutTransition = it }
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * True when the country is one of the listed ones, ignoring case.
     */
    fun isValidCountry(country: String, countries: List<String>): Boolean {
        return countries.any { it.equals(country, ignoreCase = true) }
    }

    fun copyToClipBoard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Opens the address in the browser.
     */
    fun openUrl(url: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the PDF in a reader app. Returns "" when one opened it, otherwise the text to show.
     */
    fun openPdf(context: Context, uri: Uri): String {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            ""
        } catch (e: ActivityNotFoundException) {
            "No app that opens PDF files was found. Install a PDF reader and try again."
        }
    }

    /**
     * A server timestamp ("2024-03-05T09:30:00" or "2024-03-05T09:30:00.000000Z", both UTC) shown
     * in Kenyan time, e.g. "March 5, 2024 at 12:30 PM". Null gives "-"; text that is not such a
     * timestamp is returned unchanged.
     */
    fun parseDate(date: String?): String {
        if (date == null) return "-"
        return try {
            // parse() reads the leading date and time and ignores the fraction and zone after it.
            val parsed = DateFormatter.dateFormatter(DateFormats.DATE_FORMAT_2, TimeZone.getTimeZone("UTC"))
                .parse(date)
            DateFormatter.dateFormatter(DateFormats.DATE_TIME_FORMAT).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }
}
