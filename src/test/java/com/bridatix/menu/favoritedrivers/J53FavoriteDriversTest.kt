package com.bridatix.menu.favoritedrivers

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.FavoriteDriver
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Place
import com.bridatix.backend.Trip
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J53, favourite drivers: the menu lists them, a driver's detail shows the trip, and removing one takes it off; the
 * history marks each trip of a favourite driver, a later one too, until the driver is removed.
 */
@RunWith(RobolectricTestRunner::class)
class J53FavoriteDriversTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHomeMap() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.favoriteDrivers[token] = CopyOnWriteArrayList(
            listOf(
                FavoriteDriver(101, "Mehmet Y.", 4.9, "2026-12-10T18:20:00.000Z", destination = "Kadıköy İskele", driverId = backend.state.driver.uuid),
                FavoriteDriver(102, "Ali K.", 4.7, "2026-12-12T08:05:00.000Z", destination = "Levent"),
                FavoriteDriver(103, "Can D.", 4.8, "2026-12-13T11:00:00.000Z", vehicleType = 999, domainType = 3),
            )
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a favourite driver opened from the list and removed is off the list and off their trips' history`() {
        // The rider favourited the stand-in's driver on trip 101 (its review) and rode with them again on trip 104.
        val trips = listOf(Triple(104, "Moda Sahili", "2026-12-14"), Triple(101, "Kadıköy İskele", "2026-12-11"))
        backend.state.pastTrips[token] = trips.map { (id, to, day) ->
            val booking = Booking(id, token, Place("Beşiktaş Meydan", 41.04, 29.0), Place(to, 40.99, 29.02), 1, driver = backend.state.driver)
            backend.state.trips += Trip(id, booking, status = 2, fare = 95f).apply { reviews += JsonObject().apply { addProperty("stars", 5) } }
            PastTrip(id, "${day}T10:00:00", "Beşiktaş Meydan", to, 95f, backend.state.driver.name)
        }.toMutableList()
        tap(R.id.ivMenu)
        assertEquals(listOf("Moda Sahili" to true), history(1))
        tap(R.id.itemFavoriteDrivers)
        assertTrue(shown(activity), shown(activity).endsWith("FavoriteDriversFR"))
        assertEquals(listOf("Mehmet Y.", "Ali K."), names())
        // Each row shows the date its driver was favourited.
        assertEquals("Menu fav driver date info: 10.12.2026", activity.screenView<RecyclerView>(R.id.rvFavoriteDrivers).getChildAt(0).requireViewById<TextView>(R.id.tvAddedDate).text.toString())

        tap(activity.screenView<RecyclerView>(R.id.rvFavoriteDrivers).getChildAt(0))
        assertTrue(shown(activity), shown(activity).endsWith("FavoriteDriverDetailFR"))
        assertEquals("Mehmet Y.", text(R.id.tvDriverName))
        assertEquals("Kadıköy İskele", text(R.id.tvTripAddress))
        // The trip card opens the trip's detail.
        tap(R.id.tripCard)
        assertTrue(shown(activity), shown(activity).endsWith("ActivityDetailFR"))
        back()
        assertTrue(shown(activity), shown(activity).endsWith("FavoriteDriverDetailFR"))

        // Asked to confirm, the rider first keeps the driver ...
        tap(R.id.ivDelete)
        tapInDialog(activity, backend, R.id.btnApprove, R.id.btnApply)
        assertTrue(shown(activity), shown(activity).endsWith("FavoriteDriverDetailFR"))
        assertEquals(3, backend.state.favoriteDrivers.getValue(token).size)

        // ... then removes them.
        tap(R.id.ivDelete)
        tapInDialog(activity, backend, R.id.btnCancel)
        assertTrue(shown(activity), shown(activity).endsWith("FavoriteDriversFR"))
        assertEquals(listOf(102, 103), backend.state.favoriteDrivers.getValue(token).map { it.tripId })
        assertEquals(listOf("Ali K."), names())
        // Removing the tab's last one leaves the empty state, in its key's text.
        tap(activity.screenView<RecyclerView>(R.id.rvFavoriteDrivers).getChildAt(0))
        tap(R.id.ivDelete)
        tapInDialog(activity, backend, R.id.btnCancel)
        assertEquals(listOf(103), backend.state.favoriteDrivers.getValue(token).map { it.tripId })
        assertTrue(activity.screenView<View>(R.id.tvEmptyState).isShown)
        assertEquals("Menu fav driver detail no result", text(R.id.tvEmptyState))
        back()
        assertEquals(trips.map { it.second to false }, history(2))
    }

    /** The history's [newest] trips from the menu: each one's destination and whether its detail shows the favourite badge. */
    private fun history(newest: Int): List<Pair<String, Boolean>> {
        tap(R.id.btnActivities)
        return (0 until newest).map { row ->
            tap(activity.screenView<RecyclerView>(R.id.rvActivities).getChildAt(row))
            assertTrue(shown(activity), shown(activity).endsWith("ActivityDetailFR"))
            val seen = texts(activity.window.decorView)
            (seen.first { it in listOf("Moda Sahili", "Kadıköy İskele") } to ("Activity detail has fav driver label" in seen)).also { back() }
        }.also { back() }
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
    }

    private fun names() = activity.screenView<RecyclerView>(R.id.rvFavoriteDrivers).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.tvDriverName).text.toString() }
    }

    private fun text(id: Int) = activity.screenView<TextView>(id).text.toString()

    private fun tap(id: Int) = tap(activity.screenView<View>(id))

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
