package com.bridatix.booking

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.acceptBooking
import com.bridatix.backend.driverWrites
import com.bridatix.login.R
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J21, contacting the driver: the chat shows what the driver wrote, the rider's typed and quick messages reach
 * the stand-in and show, the driver's reply comes in; the call button dials the masked number the stand-in gives.
 */
@RunWith(RobolectricTestRunner::class)
class J21DriverContactTest {

    private lateinit var rider: Rider

    @Before
    fun signIn() {
        rider = Rider()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
    }

    @After
    fun stopBackend() {
        rider.backend.close()
    }

    @Test
    fun `the rider and the driver write each other, and the rider calls the driver`() {
        val app = rider.searchDriver()
        val booking = rider.backend.acceptBooking(rider.token)
        settle(app)
        val written = LocalTime.now()
        rider.backend.driverWrites(rider.token, "Merhaba, yoldayım")
        settle(app)

        swipeAndTap(app, R.id.messageContainer)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("ChatFR"))
        assertTrue("Merhaba, yoldayım" in texts(app.window.decorView))
        // The message shows the phone's time of its writing (that minute, or the next if it turned meanwhile).
        val times = listOf(written, written.plusMinutes(1)).map { it.format(DateTimeFormatter.ofPattern("HH:mm")) }
        assertTrue(texts(app.window.decorView).toString(), times.any { it in texts(app.window.decorView) })

        app.requireViewById<EditText>(R.id.etSendMessage).setText("Kapının önündeyim")
        tap(app.window.decorView, R.id.btnSendMessage)
        settle(app)
        tapShown(app.requireViewById<RecyclerView>(R.id.rvReadyMessages).getChildAt(0))
        settle(app)
        rider.backend.driverWrites(rider.token, "Tamam, geliyorum")
        settle(app)
        assertEquals(
            listOf("Merhaba, yoldayım", "Kapının önündeyim", "Chat quick message6", "Tamam, geliyorum"),
            booking.messages.map { it["message"] },
        )
        val shownTexts = texts(app.window.decorView)
        assertTrue(shownTexts.toString(), booking.messages.all { it["message"] as String in shownTexts })

        tap(app.window.decorView, R.id.ivStart)
        settle(app)
        swipeAndTap(app, R.id.callImageView)
        settle(app)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:${booking.calls.single()}", call.dataString)
    }
}
