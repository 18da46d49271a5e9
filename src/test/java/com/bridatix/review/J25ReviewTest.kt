package com.bridatix.review

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.Card
import com.bridatix.backend.PassengerCampaign
import com.bridatix.backend.Rental
import com.bridatix.backend.Vehicle
import com.bridatix.backend.endTrip
import com.bridatix.backend.startTrip
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.bridatix.trip.bookedRide
import com.bridatix.trip.dialogTexts
import com.bridatix.trip.dialogView
import com.bridatix.trip.onTrip
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J25, the review: the driver ends the trip (socket `CompleteTrip`) and the app opens the trip's review; the rider
 * gives stars, writes a comment, adds the driver to the favourites, picks a compliment and sends it (`/tripReview/review`,
 * `/passengers/favorite-drivers`), and is back home. A trip that ended unreviewed opens its review sheet on the home; a
 * later trip's sheet shows the favourite driver, and blocking the driver there removes the favourite.
 * A scooter ride's end opens the same review, whose stars go to the ride (`/ride/review`).
 */
@RunWith(RobolectricTestRunner::class)
class J25ReviewTest {

    private val session = RiderSession()

    @After
    fun close() = session.close()

    @Test
    fun `the ended trip's review sends its stars, comment and favourite driver`() {
        val trip = session.onTrip()
        session.backend.state.passengerCampaigns += PassengerCampaign("C7", "Every fifth ride free", "Five rides, one free")
        session.backend.endTrip(session.token)
        session.settle()
        session.assertShown("TripEndReviewFR")
        // The review lists the campaigns that the trip counts towards.
        assertTrue(texts(session.activity.window.decorView).toString(), "Every fifth ride free" in texts(session.activity.window.decorView))

        // Three stars with no reason and no comment: the screen keeps its send button disabled, and nothing is sent.
        session.view<RatingBar>(R.id.ratingBar).rating = 3f
        session.settle()
        assertFalse(session.view<View>(R.id.btnNext).isEnabled)
        assertTrue(trip.reviews.isEmpty())

        session.view<RatingBar>(R.id.ratingBar).rating = 5f
        session.settle()
        session.tap(R.id.tvComment)
        session.assertShown("CommentFR")
        session.view<EditText>(R.id.etComment).setText("Çok kibar bir sürücü")
        session.tap(R.id.btnSubmit)
        session.assertShown("TripEndReviewFR")
        session.tap(R.id.favoriteDriverLayout)
        session.assertShown("FavoriteDriverFR")
        session.tap(R.id.btnApprove)
        session.assertShown("TripEndReviewFR")
        assertEquals("Çok kibar bir sürücü", session.text(R.id.tvComment))
        // Five stars for a ride: a compliment, picked on its screen, goes with the review.
        session.tap(R.id.reviewComplimentLayout)
        session.assertShown("ComplimentFR")
        tapShown(session.view<RecyclerView>(R.id.recyclerViewCompliments).getChildAt(1))
        session.settle()
        session.tap(R.id.btnSubmit)
        session.assertShown("TripEndReviewFR")
        assertEquals("Trip summary preferences2", session.text(R.id.tvComplimentText))

        session.tap(R.id.btnNext)
        session.assertShown("MainFR")
        val review = trip.reviews.single()
        assertEquals(5, review.get("stars").asInt)
        assertEquals("Çok kibar bir sürücü", review.get("description").asString)
        assertEquals(listOf(1), review.getAsJsonArray("feedbacks").map { it.asInt })
        assertEquals(trip.id, session.backend.state.favoriteDrivers[session.token]!!.single().tripId)
    }

    @Test
    fun `the home opens the review of an ended trip not yet reviewed, and its stars reach the stand-in`() {
        session.bookedRide()
        val trip = session.backend.startTrip(session.token)
        session.backend.endTrip(session.token).endDate = "2026-12-01T21:30:00.000Z" // it ended on an earlier day
        goOnline(session.app)
        shadowOf(session.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        runBlocking { session.app.preferencesManager.saveToken(session.token) }
        session.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session.settle()
        session.assertShown("MainFR > ReviewBottomSheetDialogFragment")
        assertTrue(session.dialogTexts().toString(), "Review your last trip bottomsheet text: 01.12.2026" in session.dialogTexts())

        session.dialogView<RatingBar>(R.id.ratingBar).rating = 5f
        session.settle()
        // The sheet's favourite row and its confirmation add the driver; the sheet closes once the favourite is in.
        tapShown(session.dialogView(R.id.favoriteDriverLayout))
        session.settle()
        session.assertShown("FavoriteDriverFR")
        session.tap(R.id.btnApprove)
        session.assertShown("MainFR > ReviewBottomSheetDialogFragment")
        tapShown(session.dialogView(R.id.btnApprove))
        session.settle()
        assertEquals(5, trip.reviews.single().get("stars").asInt)
        session.assertShown("MainFR")
        assertEquals(trip.id, session.backend.state.favoriteDrivers[session.token]!!.single().tripId)

        // A later trip with the same driver: its sheet shows the driver as a favourite; blocking the driver at one star
        // warns of the favourite, and the review sent blocks the driver and removes the favourite.
        session.bookedRide()
        val later = session.backend.startTrip(session.token)
        session.backend.endTrip(session.token)
        session.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session.settle()
        session.assertShown("MainFR > ReviewBottomSheetDialogFragment")
        assertTrue(session.dialogTexts().toString(), "Trip fav driver label" in session.dialogTexts())
        session.dialogView<RatingBar>(R.id.ratingBar).rating = 1f
        session.settle()
        tapShown(session.dialogView<RecyclerView>(R.id.recyclerViewTags).getChildAt(0)) // a reason
        session.settle()
        tapShown(session.dialogView(R.id.blacklistLayout))
        session.settle()
        session.assertShown("BlacklistFR")
        assertTrue(texts(session.activity.window.decorView).toString(), "Block driver page warning text" in texts(session.activity.window.decorView))
        assertTrue(session.view<View>(R.id.ivFavoriteWarning).let { it.width > 0 && it.height > 0 })
        session.tap(R.id.btnApprove)
        session.assertShown("MainFR > ReviewBottomSheetDialogFragment")
        tapShown(session.dialogView(R.id.btnApprove))
        session.settle()
        session.assertShown("MainFR")
        assertEquals(1, later.reviews.single().get("stars").asInt)
        assertTrue(later.blacklisted)
        assertTrue(session.backend.state.favoriteDrivers[session.token]!!.isEmpty())
    }

    @Test
    fun `a scooter ride's end opens its review, whose stars go to the ride`() {
        session.wallet.card = Card(1, 1, "Ada's card", "1234")
        session.wallet.refundToWallet = false // chosen on an earlier ride
        session.backend.state.rides[session.token] = Rental(7, Vehicle("S001", 1, PHONE_PLACE, startingPrice = 10f, unitPrice = 4f))
        shadowOf(session.app).grantPermissions(CAMERA)
        placePhone(session.app)
        session.launch()
        session.tap(R.id.llMartiDomainLayoutCourierOff) // with no courier domain, the home's one scooter button, showing the running ride
        session.tap(R.id.btnRideEndLayout)
        session.tap(R.id.captureButton)
        session.assertShown("TripEndReviewFR")

        session.view<RatingBar>(R.id.ratingBar).rating = 5f
        session.settle()
        session.tap(R.id.btnNext)
        session.assertShown("MainFR")
        assertEquals(5, session.backend.state.rideReviews.getValue(7).get("stars").asInt)
    }
}
