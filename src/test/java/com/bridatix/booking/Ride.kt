package com.bridatix.booking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PATIENCE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.settleUntil
import com.bridatix.start.swipeAndTap
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Ada, signed in through the stand-in (started here) on a phone that is online and placed in Istanbul. */
class Rider(val context: Context = RuntimeEnvironment.getApplication()) {
    val backend: BackendStandIn = BackendStandIn().start()
    val token: String

    /** The host's hold on the app's activity: the app covered and uncovered as a phone does. */
    lateinit var host: ActivityController<MainActivity>

    init {
        goOnline(context)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
    }

    /**
     * From the home, as a rider books: the ride button, Kadıköy İskelesi typed and picked, the first option confirmed
     * and the pickup confirmed, so the app searches a driver.
     */
    fun searchDriver(): Activity {
        val app = tripConfirm()
        tap(app.window.decorView, R.id.btnChoice)
        settle(app)
        settleUntil(app) { clickable(app.window.decorView, R.id.btnApply) != null }
        tap(app.window.decorView, R.id.btnApply)
        settle(app)
        settleUntil(app) { shown(app).endsWith("SearchDriverFR") }
        return app
    }

    /** From the home, as a rider books: the ride button, Kadıköy İskelesi typed and picked, so the booking's options show. */
    fun tripConfirm(): Activity {
        host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = host.get()
        settle(app)
        settleUntil(app) { shown(app).endsWith("MainFR") }
        tapShown(app.requireViewById<View>(R.id.llTag))
        settle(app)
        settleUntil(app) { app.findViewById<RecyclerView>(R.id.rvAddress)?.findViewHolderForAdapterPosition(1) != null }
        val destination = app.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!
            .itemView.requireViewById<EditText>(R.id.text)
        destination.requestFocus()
        destination.setText("Kadıköy")
        settle(app)
        settleUntil(app) { app.findViewById<RecyclerView>(R.id.rvHistory)?.getChildAt(0)?.let { row -> texts(row).any { "Kadıköy" in it } } == true }
        tapShown(app.requireViewById<RecyclerView>(R.id.rvHistory).getChildAt(0))
        settle(app)
        settleUntil(app) { shown(app).endsWith("TripConfirmFR") }
        return app
    }
}

/** Taps the shown view with [id] that listens for clicks, under [root] (an activity's or a dialog's window). */
fun tap(root: View, id: Int) {
    tapShown(clickable(root, id) ?: error("no shown ${root.resources.getResourceEntryName(id)} to tap"))
}

/** The shown view with [id] that listens for clicks, under [root], if any. */
fun clickable(root: View, id: Int): View? = when {
    !root.isShown -> null
    root.id == id && root.hasOnClickListeners() -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { clickable(root.getChildAt(it), id) }
    else -> null
}

/** Taps the shown view with [id] that listens for clicks, in the activity's sheet, swiping the sheet first where it holds it out of sight. */
fun swipeAndTap(activity: Activity, id: Int) {
    swipeAndTap(activity, clickable(activity.window.decorView, id) ?: error("no shown ${activity.resources.getResourceEntryName(id)} to tap"))
}

/** The window of the dialog shown last (a bottom sheet's). */
fun dialogWindow(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Runs the main looper (its clock kept in step) until [done], for at most [PATIENCE]: for a screen that keeps moving. */
fun until(done: () -> Boolean) {
    val end = System.nanoTime() + PATIENCE.toNanos()
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }
}

/** Whether the dialog shown last shows the view with [id]. */
fun dialogShows(id: Int): Boolean =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById<View>(id)?.isShown == true
