package com.bridatix.menu.profile.personalinfo

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.Trip
import com.bridatix.backend.User
import com.bridatix.backend.rateRider
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J44, personal info: a new name and a new e-mail saved and shown on the profile (an empty name or a malformed e-mail can't be saved),
 * a selfie uploaded as the photo, and the rider's score (the mean of the drivers' stars) on the menu and the profile, none while unrated.
 */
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
        // No driver rated the rider: neither the menu nor the profile shows a score row.
        assertFalse(rider.activity.requireViewById<View>(R.id.layoutPassengerScore).isShown)
        rider.tap(R.id.llGoToMyAccount)
        assertFalse(rider.activity.requireViewById<View>(R.id.layoutPassengerScore).isShown)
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

    @Test
    fun `the drivers of two ended trips rate the rider 4 and 5, and the menu and the profile read their mean with a star`() {
        val user = User("5321234567", name = "Ada", surname = "Kaya", idState = 1)
        val token = backend.state.signIn(user)
        val drivers = listOf(backend.state.driver, backend.state.driver.copy(name = "Ece", mobilePhone = "5321112233"))
        // Two ended trips the rider has reviewed (the home asks no review), each with its own driver, who rates the rider.
        drivers.zip(listOf(4, 5)).forEachIndexed { i, (driver, stars) ->
            val booking = Booking(8001 + i, token, Place("Beşiktaş Meydan", 41.04, 29.0), Place("Kadıköy İskele", 40.99, 29.02), 1, driver = driver)
            val review = JsonObject().apply { addProperty("stars", 5) }
            backend.state.trips += Trip(8001 + i, booking, status = 2, fare = 100f, reviews = mutableListOf(review))
            backend.rateRider(8001 + i, stars)
        }
        val rider = SignedInRider(backend, user, token)
        rider.tap(R.id.ivMenu)
        assertScore(rider, "4.5")
        rider.tap(R.id.llGoToMyAccount)
        assertTrue(rider.shown(), rider.shown().endsWith("ProfileFR"))
        assertScore(rider, "4.5")
    }

    /** The shown score row reads [score] with the profile star, in sight. */
    private fun assertScore(rider: SignedInRider, score: String) {
        assertEquals(score, (rider.view(R.id.tvPassengerScore) as TextView).text.toString())
        val star = rider.view(R.id.ivPassengerScore) as ImageView
        assertTrue("${star.width}x${star.height}", star.width > 0 && star.height > 0)
        assertEquals(com.bridatix.resource.R.drawable.ic_star_profile, shadowOf(star.drawable).createdFromResId)
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
