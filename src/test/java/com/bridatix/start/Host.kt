package com.bridatix.start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridatix.backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlin.concurrent.write
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The device's network comes up validated, as on a phone that is online: Robolectric's active network has
 * no capabilities until one is set, and the callbacks the app registered hear of it as they would from the
 * system. The backends' hosts reach the backend stand-in through the JVM settings in pom.xml.
 */
fun goOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val network = connectivity.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}

/** The phone's place in the start and the tests: a street in the city the backend stand-in serves (Istanbul). */
val PHONE_PLACE = LatLng(41.0422, 29.0083)

/**
 * Puts the phone at [place]: its GPS reports a fresh fix there, as Android's location service would, and the
 * fused location stand-in (LocationStandIn.kt) answers from it.
 */
fun placePhone(context: Context, place: LatLng = PHONE_PLACE) {
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = place.latitude
        longitude = place.longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
}

private val LIMIT = Duration.ofSeconds(60)
private val STEADY = Duration.ofSeconds(5)
private val STEP = Duration.ofMillis(100)

/** How long a test waits at most for the app's own result: a loaded machine runs it many times slower. */
val PATIENCE: Duration = Duration.ofMinutes(3)

private val DIGITS = Regex("[0-9]+")

/**
 * Runs the main looper (its clock kept in step) while background work answers, until what is shown has stayed the
 * same, and the backend stand-in has had no request to answer for the first time in this wait, for [steady] and as
 * many steps of the looper, or [LIMIT] has passed. Numbers in the texts don't count, so a screen whose countdown or
 * clock ticks settles once nothing else on it changes; nor does a request the app repeats, so a polling screen
 * settles too.
 */
fun settle(activity: Activity, steady: Duration = STEADY) {
    val looper = shadowOf(Looper.getMainLooper())
    val backend = BackendStandIn.running
    val paths = mutableSetOf<String>()
    var read = backend?.answered?.size ?: 0
    val end = System.nanoTime() + LIMIT.toNanos()
    var last = ""
    var since = System.nanoTime()
    var steps = 0
    while (System.nanoTime() < end) {
        looper.idleFor(STEP)
        Thread.sleep(STEP.toMillis())
        val answered = backend?.answered?.toList().orEmpty()
        val fresh = answered.subList(read, answered.size).count { paths.add(it) }
        read = answered.size
        val now = shown(activity) + texts(activity.window.decorView).map { it.replace(DIGITS, "#") }
        if (now != last || fresh > 0 || (backend?.inFlight?.get() ?: 0) > 0) {
            last = now
            since = System.nanoTime()
            steps = 0
        } else if (++steps * STEP.toMillis() >= steady.toMillis() && System.nanoTime() - since > steady.toNanos()) {
            return
        }
    }
}

/**
 * Runs the main looper (its clock kept in step) until [done] holds, for at most [PATIENCE]: the app's own result, however
 * busy the machine. Fails with what is shown if it never holds.
 */
fun settleUntil(activity: Activity, done: () -> Boolean) {
    val end = System.nanoTime() + PATIENCE.toNanos()
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        Thread.sleep(STEP.toMillis())
    }
    if (!done()) throw AssertionError(shown(activity) + texts(activity.window.decorView))
}

/** The activity and the fragments it shows, outermost first. */
fun shown(activity: Activity): String {
    fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
        .flatMap { listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments) }
    val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
    return (listOf(activity.javaClass.simpleName) + visible(fragments)).joinToString(" > ")
}

/** The texts of the shown views, in layout order (a field's hint where it is empty). */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.toString()?.let { "[$it]" })
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Where [view] stands on the screen (two views drawn over one another intersect). */
fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** The dialog or sheet on show that holds the view [id] (ShadowDialog.getLatestDialog() may still give an earlier one). */
fun shownDialog(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/**
 * Taps the view [id] (or the [inner] view inside it) of the dialog or sheet on show, once one holds it, while
 * [backend] holds its answers: what the tap sends is answered after the tap has run (its dialog dismissed), as over
 * a network, never inside it on a busy machine. Then settles.
 */
fun tapInDialog(activity: Activity, backend: BackendStandIn, id: Int, inner: Int? = null) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.nanoTime() + PATIENCE.toNanos()
    while (shownDialog(id) == null && System.nanoTime() < end) {
        looper.idleFor(STEP)
        Thread.sleep(STEP.toMillis())
    }
    val view = shownDialog(id)?.findViewById<View>(id) ?: throw AssertionError("no dialog with ${activity.resources.getResourceEntryName(id)}: ${shown(activity)}")
    backend.gate.write { tapShown(if (inner == null) view else view.findViewById<View>(inner)!!) }
    settle(activity)
}

/**
 * Taps [view] as a finger can: only a view that is shown, enabled, has a size and lies in the window takes it. A view
 * that a scrolling parent holds out of sight is scrolled to first, as a finger scrolls.
 */
fun tapShown(view: View) {
    if (!(view.isShown && view.isEnabled && view.width > 0 && view.height > 0)) throw AssertionError("not tappable: $view")
    if (!view.getGlobalVisibleRect(Rect())) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        if (!view.getGlobalVisibleRect(Rect())) throw AssertionError("outside the window: $view")
    }
    view.performClick()
}

/**
 * Taps [view] in the activity's sheet: where the sheet holds it out of sight, a finger first swipes the sheet (it
 * rises to its top stop, then its content scrolls) until the view shows.
 */
fun swipeAndTap(activity: Activity, view: View) {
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
