package com.bridatix.menu.profile.personalinfo

import android.Manifest
import android.graphics.BitmapFactory
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J44, personal info: a new name and a new e-mail saved and shown on the profile (an empty name or a malformed e-mail can't be saved), and a selfie uploaded as the photo. */
@RunWith(RobolectricTestRunner::class)
class J44PersonalInfoTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a new name and e-mail reach the profile, an empty name or a malformed e-mail leave the save button off`() {
        val user = User("5321234567", name = "Ada", surname = "Kaya", idState = 1)
        val rider = SignedInRider(backend, user)
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemPersonalInfo)
        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        assertTrue(shownTexts(rider).toString(), "Ada Kaya" in shownTexts(rider))
        // The e-mail row keeps its title; the photo's prompt shows in the screen's own description; no text names its view.
        val names = listOf("Title", "Description")
        assertTrue(shownTexts(rider).toString(), listOf("Personal info email title", "Personal info photo prompt").all { it in shownTexts(rider) } && names.none { it in shownTexts(rider) })

        rider.tap(R.id.itemNameSurname)
        assertTrue(rider.shown(), rider.shown().endsWith("ChangeNameSurnameFR"))
        val nameScreen = shownTexts(rider)
        rider.type(R.id.etName, "")
        assertFalse(rider.view(R.id.btnApply).isEnabled)
        rider.type(R.id.etName, "Ayşe")
        rider.tap(R.id.btnApply)
        assertEquals("Ayşe", user.name)
        rider.tap(R.id.ivBack)
        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        assertTrue(shownTexts(rider).toString(), "Ayşe Kaya" in shownTexts(rider))

        rider.tap(R.id.itemEmail)
        assertTrue(rider.shown(), rider.shown().endsWith("ChangeEmailFR"))
        // Neither the name nor the e-mail screen shows a text that only names its view.
        assertTrue((nameScreen + shownTexts(rider)).toString(), names.none { it in nameScreen || it in shownTexts(rider) })
        rider.type(R.id.etEmail, "ayse@")
        assertFalse(rider.view(R.id.btnApply).isEnabled)
        rider.type(R.id.etEmail, "ayse@example.com")
        rider.tap(R.id.btnApply)

        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        assertEquals("ayse@example.com", user.email)
        assertTrue(shownTexts(rider).toString(), "ayse@example.com" in shownTexts(rider))
    }

    @Test
    fun `a selfie taken with the camera is uploaded as the profile photo`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        shadowOf(rider.app).grantPermissions(Manifest.permission.CAMERA)
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemPersonalInfo)
        rider.tap(R.id.userProfile)
        assertTrue(rider.shown(), rider.shown().endsWith("ProfilePhotoFR"))
        // The screen's title names no view (no key of its own names it).
        assertTrue(shownTexts(rider).toString(), "Title" !in shownTexts(rider))
        rider.tap(R.id.takePicture)
        assertTrue(rider.shown(), rider.shown().endsWith("CameraServiceFragment"))

        rider.tap(R.id.captureButton)
        if (rider.shown().endsWith("ProfilePhotoFR")) rider.tap(R.id.ivClose)

        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        val photo = backend.state.profilePhotos.getValue(rider.token)
        assertTrue(BitmapFactory.decodeByteArray(photo, 0, photo.size) != null)
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
