package com.bridatix.booking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ada, signed in through the stand-in (started here) on a phone that is online and placed in Istanbul. */
class Rider(val context: Context = RuntimeEnvironment.getApplication()) {
    val backend: BackendStandIn = BackendStandIn().start()
    val token: String

    init {
        goOnline(context)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
    }

    /**
     * From the home, as J17 does: the ride button, Kadıköy İskelesi typed and picked, the first option confirmed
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

    /** From the home, as J17 does: the ride button, Kadıköy İskelesi typed and picked, so the booking's options show. */
    fun tripConfirm(): Activity {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

/**
 * Taps the shown view with [id] that listens for clicks, in the activity's sheet: where the sheet holds it out of sight,
 * a finger first swipes the sheet (it rises to its top stop, then its content scrolls) until the view shows.
 */
fun swipeAndTap(activity: Activity, id: Int) {
    val view = clickable(activity.window.decorView, id) ?: error("no shown ${activity.resources.getResourceEntryName(id)} to tap")
    repeat(12) {
        if (view.getGlobalVisibleRect(Rect())) return tapShown(view)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        swipe(activity, if (at > activity.window.decorView.height / 2) -120 else 120)
    }
    tapShown(view)
}

/** A finger moves [by] pixels (up when negative) down the middle of the window, slowly enough that nothing flings on. */
private fun swipe(activity: Activity, by: Int) {
    val window = activity.window.decorView
    val x = window.width / 2f
    val from = if (by < 0) window.height - 20f else window.height / 2f
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float, time: Long) =
        MotionEvent.obtain(start, time, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
    touch(MotionEvent.ACTION_DOWN, from, start)
    for (step in 1..12) touch(MotionEvent.ACTION_MOVE, from + by * step / 12f, start + step * 250L)
    // The finger rests before it lifts, so the sheet and the list stop where they are.
    touch(MotionEvent.ACTION_MOVE, from + by, start + 3500)
    touch(MotionEvent.ACTION_UP, from + by, start + 3600)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
