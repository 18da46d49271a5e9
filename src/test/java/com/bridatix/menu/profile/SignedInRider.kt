package com.bridatix.menu.profile

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PATIENCE
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A rider the stand-in knows, signed in on this device (with [token], a new sign-in unless given), with the app launched
 * on the home map: the start of the menu's jobs. Taps and typing go to the views shown, as a user's would.
 */
class SignedInRider(val backend: BackendStandIn, val user: User, val token: String = backend.state.signIn(user)) {
    val app = RuntimeEnvironment.getApplication() as MartiApp
    val activity: MainActivity

    init {
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    /** The shown view with [id]. */
    fun view(id: Int): View = all(activity.window.decorView).first { it.id == id && it.isShown }

    /** The shown text view whose text is [text]. */
    fun text(text: String): TextView =
        all(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /** The shown list row that holds the text [text]. */
    fun row(text: String): View {
        var view: View = text(text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    fun tap(id: Int) = tap(view(id))

    /** Taps [view] as a finger can (see [tapShown]); a disabled view takes no tap, as on a screen. */
    fun tap(view: View) {
        if (view.isEnabled) tapShown(view)
        settle(activity)
    }

    /** Types [text] into the field with [id] (the edit text itself, or the one inside it). */
    fun type(id: Int, text: String) {
        val field = view(id).let { it as? EditText ?: all(it).filterIsInstance<EditText>().first() }
        field.requestFocus()
        field.setText(text)
        settle(activity)
    }

    fun shown() = shown(activity)

    /** Runs the main looper (its clock in step) until [done] holds, for a screen that never stands still (a count-down). */
    fun until(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + PATIENCE.toNanos()
        while (!done() && System.nanoTime() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(shown(), done())
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
