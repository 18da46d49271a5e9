package com.bridatix.rider

import android.Manifest
import android.content.Context
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.backend.VehicleDemand
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.tapShown
import com.bridatix.start.texts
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
import org.robolectric.shadows.ShadowDialog

/**
 * J15, asking for a vehicle: where the fleet has none near the phone, the rider map tells so and sends the rider's
 * demand; "request" on its sheet sends the request with the phone's place.
 */
@RunWith(RobolectricTestRunner::class)
class J15RequestVehicleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
        backend.state.passengerConfig["isCourierActive"] = true
        backend.state.fleet += Vehicle("S001", 1, SphericalUtil.computeOffset(PHONE_PLACE, 5000.0, 0.0))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `with no vehicle near, the rider map sends the demand and the sheet's request reaches the stand-in`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.clScooter))
        settle(app)

        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), PoKeys.get(PoKeyProperties.outOfRangeBottomSheetDescription) in texts(sheet))
        tapShown(sheet.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(app)

        assertEquals(listOf(VehicleDemand(token, PHONE_PLACE, null), VehicleDemand(token, PHONE_PLACE, 0)), backend.state.vehicleDemands)
    }
}
