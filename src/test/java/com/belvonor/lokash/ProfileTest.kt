/*
 * Exercises the profile screens against the backend: showing the logged-in user, replacing the
 * photo, editing names, and the completion chain of ID images, M-Pesa statement and next of kin.
 * Pickers are answered through the harness or through Robolectric's shadow of the activity, whose
 * recorded intents are checked and fed back as results. Each test checks both the screen and the
 * backend's stored user, so a change that only shows locally would fail.
 */
package com.belvonor.lokash

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The profile, its photo and edit, and completing the profile (IDs, M-Pesa statement, next of kin).
 * Native graphics, so the screens can decode the picked images they show.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : LokashHarness() {

    /** Waits for the next-of-kin form and its lists, and fills it but for the relationship. */
    private fun fillNextOfKin(idNumber: String, nationality: String) {
        // The relationship spinner counts as loaded only once it holds more than one entry, so
        // choose can pick from it afterwards.
        waitFor("the next-of-kin form with its lists") { shown(R.id.llNextOfKin) && view<Spinner>(R.id.spRelationship).count > 1 }
        type(R.id.etName, "Baraka Wanjiru")
        type(R.id.etIdNumber, idNumber)
        type(R.id.etEmail, "baraka@example.com")
        type(R.id.etNationality, nationality)
        type(R.id.etPhoneNumber, "0723456789")
        type(R.id.etOccupation, "Teacher")
    }

    @Test
    fun profileShowsTheLoggedInUserAndANewPhotoIsUploaded() {
        val international = registerUser("0712345678")
        logIn("0712345678")
        click(R.id.profileFragment)
        waitForDestination(R.id.profileFragment)
        assertEquals("Amina Wanjiru", text(R.id.tvName))
        assertEquals("0712345678", text(R.id.tvPhoneNumber))
        assertEquals("amina@example.com", text(R.id.tvEmail))
        assertEquals("12345678", text(R.id.tvIDNumber))
        assertEquals("Kenyan", text(R.id.tvNationality))

        // Before the upload the photo view holds no decoded bitmap; after it, a BitmapDrawable
        // shows the picked image was decoded, which needs the native graphics mode.
        assertFalse(view<ImageView>(R.id.sivProfileImage).drawable is BitmapDrawable)
        click(R.id.fabEditProfileImage)
        answerCropper(pickedFile("photo.png"))
        awaitDialog("Your profile picture has been updated.")
        assertTrue(view<ImageView>(R.id.sivProfileImage).drawable is BitmapDrawable)
        val image = backendUser(international)["profile_image"] as String
        // The URL is passed as the assertion message so a failure prints it.
        assertTrue(image, image.contains("/media/"))
    }

    @Test
    fun anEditIsSavedAndShown() {
        val international = registerUser("0712345678")
        logIn("0712345678")
        click(R.id.profileFragment)
        waitForDestination(R.id.profileFragment)
        click(R.id.cvEditProfile)
        waitForDestination(R.id.editProfileFragment)
        assertEquals("Amina", text(R.id.etFirstName))
        assertEquals("Wanjiru", text(R.id.etLastName))
        assertTrue(view<RadioButton>(R.id.rbFemale).isChecked)

        // Blanks count as an empty first name.
        type(R.id.etFirstName, "  ")
        click(R.id.btSubmit)
        assertEquals("Enter first name", text(R.id.tvInvalidFirstName))

        type(R.id.etFirstName, "Akinyi")
        type(R.id.etLastName, "Otieno")
        click(R.id.btSubmit)
        awaitDialog("Your profile has been updated.")
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.profileFragment)
        waitFor("the new name on the profile") { text(R.id.tvName) == "Akinyi Otieno" }
        val user = backendUser(international)
        // Gender stays female from the untouched radio button while both names are replaced.
        assertEquals(listOf("Akinyi", "Otieno", "female"), listOf(user["first_name"], user["last_name"], user["gender"]))
    }

    @Test
    fun uploadingBothIdsAStatementAndANextOfKinCompletesTheProfile() {
        val international = registerUser("0712345678")
        logIn("0712345678")
        // A new user's Home lists all three missing items; the chain below must clear them.
        waitFor("the missing items on Home") { shown(R.id.tvNationalId) && shown(R.id.tvMpesaStatements) && shown(R.id.tvNextOfKin) }

        click(R.id.btCompleteProfile)
        waitForDestination(R.id.fragmentUploadID)
        click(R.id.btPickFrontID)
        answerCropper(pickedFile("front.png"))
        click(R.id.btPickBackID)
        answerCropper(pickedFile("back.png"))
        // Both previews must show before submitting.
        assertTrue(shown(R.id.ivPickedFrontID) && shown(R.id.ivPickedBackID))
        click(R.id.btSubmit)
        awaitDialog("Your ID has been uploaded. Proceed to upload M-Pesa Statements.")
        clickInDialog(R.id.cv_done)

        waitForDestination(R.id.fragmentUploadMpesaStatements)
        click(R.id.btPickPDF)
        // The PDF picker is started for a result, so its intent is taken from the shadow's record
        // of activities started for result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        // The smallest content that still opens and closes like a PDF.
        val pdf = pickedFile("statement.pdf", "%PDF-1.4\n%%EOF\n".toByteArray())
        // Answers the picker as the system would, with the file's URI as the result data; the idle
        // that follows lets the screen handle it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(pdf))
        idle()
        assertEquals("M-Pesa statements attached. Tap to view.", text(R.id.tvPickedPDF))
        click(R.id.tvPickedPDF)
        // Tapping the attached file opens a viewer on the same URI with the PDF type.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(pdf, viewer.data)
        assertEquals("application/pdf", viewer.type)
        type(R.id.etPasscode, "ABC123")
        click(R.id.btSubmit)
        awaitDialog("Your M-Pesa statement has been uploaded. Proceed to add Next of Kin.")
        clickInDialog(R.id.cv_done)

        waitForDestination(R.id.nextOfKinFragment)
        fillNextOfKin("23456789", "Kenyan")
        choose(R.id.spRelationship, "Sibling")
        click(R.id.btSubmit)
        awaitDialog("Your next of kin has been saved")
        clickInDialog(R.id.cv_done)
        // The form gives way to a card showing the saved name.
        waitFor("the saved next of kin card") { shown(R.id.cvNextOfKin) && text(R.id.tvName) == "Baraka Wanjiru" }

        click(R.id.homeFragment)
        waitForDestination(R.id.homeFragment)
        waitFor("Home without missing items") { shown(R.id.llQuickActions) }
        // The complete-profile banner is gone once nothing is missing.
        assertFalse(shown(R.id.llCompleteProfile))
        val user = backendUser(international)
        // Each uploaded file is listed under a collection name; the three expected names must all
        // be present, and repeats are ignored by the set.
        val media = (user["media"] as List<*>).map { (it as Map<*, *>)["collection_name"] }
        assertEquals(setOf("front_ids", "back_ids", "mpesa_statements"), media.toSet())
        // The next of kin is read from the backend with the user's own token.
        val kin = call("GET", "v1/next-of-kin", token = user["token"] as String)["data"] as Map<*, *>
        assertEquals(listOf("Baraka Wanjiru", "Sibling", "0723456789"), listOf(kin["name"], kin["relationship"], kin["phone_number"]))
    }

    @Test
    fun aFailedNextOfKinLoadIsFetchedAgainByEitherRetry() {
        // This user already has a next of kin named Baraka Wanjiru, which the waits below rely on.
        userWithCompleteProfile("0712345678")
        logIn("0712345678")
        click(R.id.profileFragment)
        waitForDestination(R.id.profileFragment)
        val offline = activity.getString(R.string.no_internet_connection)

        // Offline, opening the next-of-kin screen fails its load and shows the no-connection
        // dialog.
        online(false)
        click(R.id.cvNextOfKin)
        waitForDestination(R.id.nextOfKinFragment)
        awaitDialog(offline)
        // First path: dismiss the dialog and use the screen's own retry button.
        clickInDialog(R.id.btCancel)
        online(true)
        click(R.id.btRetryNextOfKin)
        waitFor("the saved next of kin card") { shown(R.id.cvNextOfKin) && text(R.id.tvName) == "Baraka Wanjiru" }

        // Second path: go back, fail the load again and retry from the dialog itself, which must
        // also close it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.profileFragment)
        online(false)
        click(R.id.cvNextOfKin)
        waitForDestination(R.id.nextOfKinFragment)
        awaitDialog(offline)
        online(true)
        clickInDialog(R.id.btRetry)
        waitFor("the saved next of kin card") { shown(R.id.cvNextOfKin) && text(R.id.tvName) == "Baraka Wanjiru" }
        // No dialog is left over from either failure.
        assertNull(dialog())
    }

    @Test
    fun theNextOfKinLinkOffersAnEmptyFormThatRefusesBadInput() {
        val international = registerUser("0712345678")
        logIn("0712345678")
        click(R.id.profileFragment)
        waitForDestination(R.id.profileFragment)
        click(R.id.cvNextOfKin)
        waitForDestination(R.id.nextOfKinFragment)
        // A user with no next of kin gets the add button and no error dialog.
        waitFor("the offer to add a next of kin") { shown(R.id.btAddNextOfKin) }
        assertNull(dialog())
        click(R.id.btAddNextOfKin)
        // A four-digit ID and an unknown nationality; the form reports one problem per submit, in
        // the order ID, nationality, relationship.
        fillNextOfKin("2345", "Martian")
        click(R.id.btSubmit)
        assertEquals("Enter a valid national ID number", text(R.id.tvInvalidIDNumber))

        type(R.id.etIdNumber, "23456789")
        click(R.id.btSubmit)
        assertEquals("Select a nationality from the list", text(R.id.tvNationalityError))

        type(R.id.etNationality, "Kenyan")
        click(R.id.btSubmit)
        // The relationship was never chosen, so its error is the last one left.
        assertEquals("Select relationship", text(R.id.tvRError))
        assertTrue(shown(R.id.tvRError))
        assertNull(dialog())
        // The refused submits created nothing on the backend.
        assertEquals("Not found", call("GET", "v1/next-of-kin", token = token(international))["message"])
    }
}
