package com.bridatix.menu.payment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.backend.Wallet
import com.bridatix.backend.wallet
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import java.io.Closeable
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A rider signed in through the backend stand-in, with the app launched on the home map: the wallet
 * jobs' common start. [toasts] holds the texts of the app's toasts as they appear.
 */
class RiderSession(val user: User = User("5321234567", name = "Ada", surname = "Kaya", idState = 1, tcknValid = true)) : Closeable {
    val app = RuntimeEnvironment.getApplication() as MartiApp
    val backend = BackendStandIn().start()
    val token: String = backend.state.signIn(user)
    val toasts = mutableListOf<String>()
    lateinit var activity: MainActivity

    /** The rider's wallet on the stand-in. */
    val wallet: Wallet get() = backend.state.wallet(token)!!

    /** Launches the app signed in and lets it reach the home. */
    fun launch(): RiderSession {
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child.tag == "custom_toast") toasts += child.findViewById<TextView>(R.id.toast_text)!!.text.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        settle(activity)
        assertShown("MainFR")
        return this
    }

    /** Taps the shown view [id] as a user can (enabled, with a size) and lets the app settle. */
    fun tap(id: Int) {
        val view = view<View>(id)
        val what = "${activity.resources.getResourceEntryName(id)} (enabled ${view.isEnabled}, ${view.width}x${view.height}, in ${(view.parent as View).let { if (it.id > 0) activity.resources.getResourceEntryName(it.id) else it.javaClass.simpleName }}) on ${shown(activity)}"
        assertTrue("can't tap $what", view.isEnabled && view.width > 0 && view.height > 0)
        tapShown(view)
        settle()
    }

    /** Lets the app settle after a step: the stand-in answers at once, so a steady time of 3 s is enough. */
    fun settle() = settle(activity, Duration.ofMillis(3000))

    /** The shown view [id] nearest the window's top (a screen's own view before a list row's of the same id). */
    fun <T : View> view(id: Int): T {
        val level = ArrayDeque<View>(listOf(activity.window.decorView))
        while (level.isNotEmpty()) {
            val next = level.removeFirst()
            @Suppress("UNCHECKED_CAST")
            if (next.id == id && next.isShown) return next as T
            if (next is ViewGroup) (0 until next.childCount).forEach { level.addLast(next.getChildAt(it)) }
        }
        error("no view ${activity.resources.getResourceEntryName(id)} on ${shown(activity)}")
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun assertShown(screen: String) = assertTrue(shown(activity), shown(activity).endsWith(screen))

    /** Menu > payment: the wallet's screen. */
    fun openPayment() {
        tap(R.id.ivMenu)
        assertShown("MenuFR")
        tap(R.id.btnPayment)
        assertShown("PaymentFR")
    }

    /** The rider's Masterpass account, linked to the app, holds [cards] (name and masked number); the service approves. */
    fun masterpass(vararg cards: Pair<String, String>) {
        MasterPassServices.accounts["${user.mobilePhoneCountryCode}${user.mobilePhone}"] = MasterPassServices.Account().apply {
            cards.forEach { (name, pan) -> this.cards += MasterPassCard(name, pan, this.cards.isEmpty(), "", "") }
            linked = true
        }
        MasterPassServices.approved = true
    }

    /** On the payment methods, picks the card named [name]. */
    fun pickCard(name: String) {
        assertShown("PaymentMethodFR")
        val list = view<RecyclerView>(R.id.cardListRecyclerView)
        tapShown((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvCardName)?.text == name })
        settle()
    }

    override fun close() {
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        MasterPassServices.orders.clear()
        backend.close()
    }
}
