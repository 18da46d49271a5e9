package com.bridatix.rider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridatix.backend.BackendStandIn
import com.bridatix.booking.tap
import com.bridatix.booking.until
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.onScreen
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownMap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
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
 * J10, browsing the rental fleet: the home's scooter button opens the rider's map with the vehicles near the phone,
 * the type filter hides the other types, the locate button brings the map back to the phone, and a tapped vehicle
 * shows its card, whose "ring" reaches the vehicle.
 */
@RunWith(RobolectricTestRunner::class)
class J10VehiclesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private val scooter = Vehicle("S001", 1, SphericalUtil.computeOffset(PHONE_PLACE, 120.0, 45.0), battery = 80)
    private val noPark = SphericalUtil.computeOffset(PHONE_PLACE, 400.0, 270.0)
    private val moped = Vehicle("M001", 3, SphericalUtil.computeOffset(PHONE_PLACE, 250.0, 200.0), battery = 60)

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        val token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
        backend.state.passengerConfig["isCourierActive"] = true
        backend.state.fleet += listOf(scooter, moped, Vehicle("S999", 1, SphericalUtil.computeOffset(PHONE_PLACE, 5000.0, 0.0)))
        backend.state.zones["noParkZones"] = mutableListOf(square(noPark))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the scooter button shows the vehicles near the phone, the filter hides mopeds, locate finds the phone, and a tapped one shows its card and rings`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.clScooter))
        settle(app)

        assertTrue(shown(app), shown(app).contains("RiderMainFR"))
        val map = shownMap(app)
        assertEquals(setOf(scooter.place, moped.place), vehiclesOn(app))
        assertTrue(map.polygons.any { PolyUtil.containsLocation(noPark, it.points, true) })

        tapShown(app.requireViewById(R.id.ivFilter))
        settle(app)
        val filter = fragment(app, "RiderFilterBottomSheet").requireView()
        // The sheet's window is transparent: its own background keeps the map behind from showing through its texts.
        assertEquals(PixelFormat.OPAQUE, filter.background?.opacity)
        // Neither the filter's checkboxes nor the map's sheet (its campaign banner hidden) show their views' names.
        val shownTexts = texts(app.window.decorView) + texts(filter)
        assertTrue(shownTexts.toString(), "End" !in shownTexts && "Bottom sheet top view text view" !in shownTexts)
        // Each type's label stands beside its own box, on the box's row.
        for (type in listOf(R.id.cbMoped, R.id.cbMotor, R.id.cbScooter).map { filter.requireViewById<View>(it) }.filter { it.isShown }) {
            val (box, label) = listOf(R.id.cbEnd, R.id.tvDesc).map { onScreen(type.requireViewById(it)) }
            assertTrue("$label $box", label.top in box.top until box.bottom && label.right <= box.left)
        }
        tapShown(filter.requireViewById<View>(R.id.cbMoped).requireViewById<CheckBox>(R.id.cbEnd))
        tapShown(filter.requireViewById(R.id.btnApply))
        settle(app)
        assertEquals(setOf(scooter.place), vehiclesOn(app))

        // Dragged away, the map comes back to the phone with the locate button.
        map.drag(SphericalUtil.computeOffset(PHONE_PLACE, 3000.0, 90.0))
        settle(app)
        tapShown(app.requireViewById(R.id.ivLocate))
        settle(app)
        assertTrue("${map.camera}", SphericalUtil.computeDistanceBetween(map.camera.target, PHONE_PLACE) < 1.0)

        map.tap(map.markers.single { it.position == scooter.place })
        settle(app)
        val card = texts(app.window.decorView)
        assertTrue(card.toString(), "Scooter S001" in card && "% 80" in card && "₺10" in card)

        tap(app.window.decorView, R.id.chipRing)
        val ringing = String.format(PoKeys.get(PoKeyProperties.MartıScooterBellRinging), "S001")
        until { ringing in texts(app.window.decorView) }
        assertTrue(texts(app.window.decorView).toString(), ringing in texts(app.window.decorView))
        assertEquals(listOf("S001"), backend.state.rings)
    }

    @Test
    fun `a vehicle tapped again after a tap on the map shows its walking route again`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.clScooter))
        settle(app)
        val map = shownMap(app)
        fun routeShown() = map.polylines.any { SphericalUtil.computeDistanceBetween(it.points.last(), scooter.place) < 1.0 }

        map.tap(map.markers.single { it.position == scooter.place })
        settle(app)
        val drawn = routeShown()
        map.tap(SphericalUtil.computeOffset(PHONE_PLACE, 300.0, 90.0))
        settle(app)
        val cleared = !routeShown()
        map.tap(map.markers.single { it.position == scooter.place })
        settle(app)
        assertEquals(listOf(true, true, true), listOf(drawn, cleared, routeShown()))
    }

    /** The places of the fleet's vehicles that stand on the shown map. */
    private fun vehiclesOn(app: Activity) =
        shownMap(app).markers.map { it.position }.filter { place -> backend.state.fleet.any { it.place == place } }.toSet()

    private fun fragment(app: Activity, name: String): Fragment {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((app as FragmentActivity).supportFragmentManager.fragments).first { it.javaClass.simpleName == name }
    }

    private fun square(center: LatLng) = listOf(0.0, 90.0, 180.0, 270.0).map { SphericalUtil.computeOffset(center, 100.0, it) }
}
