package com.bridatix.menu.applang

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.util.Locale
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

/** J50, the app's language: Turkish chosen in the settings, its keys fetched from the keys bucket, the menu in Turkish. */
@RunWith(RobolectricTestRunner::class)
class J50AppLanguageTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val locale = Locale.getDefault()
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
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
        Locale.setDefault(locale)
    }

    @Test
    fun `choosing Turkish and saving shows the menu in Turkish`() {
        tap(R.id.ivMenu)
        assertEquals("Menu item settings text", title(R.id.itemSettings))
        tap(R.id.itemSettings)
        tap(R.id.itemAppLang)
        assertTrue(shown(activity), shown(activity).endsWith("AppLangFR"))
        // The screen's title names no view (no key of its own names it).
        assertTrue(texts(activity.window.decorView).toString(), "Title" !in texts(activity.window.decorView))
        assertEquals(View.VISIBLE, check(R.id.itemEnglish))
        assertEquals(View.GONE, check(R.id.itemTurkish))

        tapShown(activity.screenView<View>(R.id.itemTurkish))
        assertEquals(View.VISIBLE, check(R.id.itemTurkish))
        assertEquals(View.GONE, check(R.id.itemEnglish))
        tap(activity.screenView<View>(R.id.btnSave).requireViewById(R.id.btnApply))

        assertEquals("tr", backend.state.languages[token])
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        assertEquals("Ayarlar", title(R.id.itemSettings))
        assertEquals("Favori sürücülerim", title(R.id.itemFavoriteDrivers))
    }

    private fun title(item: Int) =
        activity.screenView<View>(item).requireViewById<TextView>(R.id.tvTitle).text.toString()

    private fun check(item: Int) = activity.screenView<View>(item).requireViewById<View>(R.id.ivEnd).visibility

    private fun tap(id: Int) = tap(activity.screenView<View>(id))

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
