package com.bridatix.menu.trustedcontacts

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.TrustedContact
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.tapInDialog
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J54, trusted contacts: added from the menu's safety preferences, listed, changed and removed. */
@RunWith(RobolectricTestRunner::class)
class J54TrustedContactsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHomeMap() {
        backend = BackendStandIn().start()
        backend.state.passengerConfig["trustedContactsEnable"] = true
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a contact added by hand is listed, then edited and deleted from its detail`() {
        tap(R.id.ivMenu)
        tap(R.id.itemSafetyPreferences)
        assertTrue(shown(activity), shown(activity).endsWith("TrustedContactsFR"))
        assertEquals(View.VISIBLE, view<View>(R.id.llEmptyState).visibility)

        tap(view<View>(R.id.btnAddManually).requireViewById(R.id.btnApply))
        assertTrue(shown(activity), shown(activity).endsWith("AddTrustedContactFR"))
        assertEquals("+90", view<TextView>(R.id.tvCountryCode).text.toString())
        type(R.id.etName, "Zeynep")

        // A Turkish number one digit short: the screen's own check refuses it and nothing is sent.
        type(R.id.phoneNumber, "532765432")
        tap(view<View>(R.id.btnAddContact).requireViewById(R.id.btnApply))
        assertEquals(View.VISIBLE, view<View>(R.id.llErrorMessage).visibility)
        assertEquals(
            PoKeys.get(PoKeyProperties.trustedContactsAddContactPagePhoneError),
            view<TextView>(R.id.tvErrorText).text.toString(),
        )
        assertTrue(backend.state.trustedContacts[token].isNullOrEmpty())

        type(R.id.phoneNumber, "5327654321")
        tapShown(view<View>(R.id.itemShareNight))
        tap(view<View>(R.id.btnAddContact).requireViewById(R.id.btnApply))
        assertTrue(shown(activity), shown(activity).endsWith("TrustedContactDetailFR"))
        assertEquals(listOf(TrustedContact(1, "Zeynep", "90", "5327654321", 2)), backend.state.trustedContacts[token])
        assertEquals("+905327654321", view<TextView>(R.id.tvPhoneNumber).text.toString())

        // Back from the detail passes the add screen on the way to the list.
        tap(R.id.ivBack)
        assertTrue(shown(activity), shown(activity).endsWith("AddTrustedContactFR"))
        tap(R.id.ivBack)
        assertTrue(shown(activity), shown(activity).endsWith("TrustedContactsFR"))
        assertEquals(listOf("Zeynep"), names())
        assertFalse(view<View>(R.id.tvEmptyState).isShown)

        // Its detail edits the name (PUT) ...
        tap(view<RecyclerView>(R.id.rvTrustedContacts).getChildAt(0))
        tap(R.id.tvEditContact)
        assertTrue(shown(activity), shown(activity).endsWith("AddTrustedContactFR"))
        type(R.id.etName, "Zeynep Abla")
        tap(view<View>(R.id.btnAddContact).requireViewById(R.id.btnApply))
        assertTrue(shown(activity), shown(activity).endsWith("TrustedContactDetailFR"))
        assertEquals("Zeynep Abla", view<TextView>(R.id.tvName).text.toString())
        assertEquals("Zeynep Abla", backend.state.trustedContacts.getValue(token).single().name)

        // ... and deletes it (DELETE), once confirmed, back on an empty list.
        tap(R.id.ivDelete)
        assertTrue(shown(activity), shown(activity).endsWith("DynamicDialogFR"))
        tapInDialog(activity, backend, R.id.btnCancel)
        assertTrue(shown(activity), shown(activity).endsWith("TrustedContactsFR"))
        assertTrue(backend.state.trustedContacts.getValue(token).isEmpty())
        assertEquals(View.VISIBLE, view<View>(R.id.llEmptyState).visibility)
    }

    private fun names() = view<RecyclerView>(R.id.rvTrustedContacts).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun <T : View> view(id: Int): T = activity.screenView(id)

    private fun type(id: Int, text: String) {
        view<PoEditText>(id).editText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int) = tap(view<View>(id))

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
