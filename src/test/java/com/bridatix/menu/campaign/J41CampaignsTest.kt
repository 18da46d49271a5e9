package com.bridatix.menu.campaign

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PassengerCampaign
import com.bridatix.backend.RiderCampaign
import com.bridatix.backend.User
import com.bridatix.booking.clickable
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.resource.R as ResourceR
import com.bridatix.start.goOnline
import com.bridatix.start.onScreen
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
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

/** J41, campaigns: the home's banner and the menu's offers open a campaign, which the rider claims. */
@RunWith(RobolectricTestRunner::class)
class J41CampaignsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        val texts = mapOf("en" to (TITLE to "Ten percent off every ride this month"), "tr" to (TITLE to "Bu ay her sürüşte yüzde on"))
        backend.state.riderCampaigns += RiderCampaign(campaignId = 7, companyId = 3, texts = texts)
        backend.state.riderCampaigns += RiderCampaign(8, 3, mapOf("en" to (LATER to "Unlocks are on us")), eligible = false)
        backend.state.passengerCampaigns += PassengerCampaign("crm-1", "Free first courier", "Your first parcel is on us", domainType = 2)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the home banner and the menu's offers open the campaign, and a claim shows it as active`() {
        // The home's banner holds the rider campaign and opens its detail.
        val banner = activity.findViewById<ViewGroup>(R.id.rvCampaignBanner)!!
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llBannerView)!!.visibility)
        swipeAndTap(activity, banner.getChildAt(0))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("CampaignDetailFR"))
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains(TITLE))
        tap(R.id.ivClose)

        // The menu's offers list both campaigns; the rider one waits to be joined.
        tap(R.id.ivMenu)
        // No menu item reads a "new" badge by its name.
        assertTrue(texts(activity.window.decorView).toString(), "New badge" !in texts(activity.window.decorView))
        tap(R.id.itemOffer)
        assertTrue(shown(activity), shown(activity).endsWith("CampaignFR"))
        val list = texts(activity.window.decorView)
        // With no featured campaign, no featured banner.
        assertTrue(list.toString(), list.none { it.startsWith("Featured") })
        // The offers' title names no view (no key of its own names it); the list's section reads its key.
        assertTrue(list.toString(), "Title" !in list && "Menu campaign current campaigns title" in list)
        assertTrue(list.toString(), list.containsAll(listOf(TITLE, "Free first courier", "Join midas campaign label")))
        // Only the rider campaign's row shows a status (the courier one's has none to show).
        assertTrue(list.toString(), "Campaign status" !in list)
        // The filter chips read their texts, none its key.
        assertTrue(list.toString(), list.containsAll(listOf("Menu campaign all button text", "Menu campaign ride button text")) && list.none { it.startsWith("menuCampaign") })

        tapShown(row(TITLE))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("CampaignDetailFR"))
        assertTrue(texts(activity.window.decorView).contains("Join stock campaign button"))
        // The stock app's row reads its keys, not its views' names.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Ride stock info campaign title", "Ride stock info campaign desc")))
        // That row stands below the title, not over it; a campaign yet to join reads no status.
        val title = onScreen(activity.findViewById(R.id.tvCampaignTitle)!!)
        assertTrue(onScreen(activity.findViewById(R.id.clCampaignRelated)!!).top >= title.bottom)
        assertTrue("Campaign status" !in texts(activity.window.decorView))

        // Joining: the consent sheet sends the claim; back in the list (past the claim's result dialog), the
        // campaign shows as active.
        tap(R.id.btnApprove)
        tapInDialog(activity, backend, R.id.btnApply)
        assertEquals(setOf(7), backend.state.claimedCampaigns[token])
        // The claim's result dialog shows the eligible rider's picture.
        assertEquals(ResourceR.drawable.ic_campaign, picture())
        repeat(2) {
            if (!shown(activity).endsWith("CampaignFR")) activity.onBackPressedDispatcher.onBackPressed()
            settle(activity)
        }
        assertTrue(shown(activity), shown(activity).endsWith("CampaignFR"))
        assertTrue(texts(activity.window.decorView).contains("Active campaign label"))
        // Reopened, the claimed campaign reads its status and offers no button to join again.
        tapShown(row(TITLE))
        settle(activity)
        assertTrue(texts(activity.window.decorView).contains("Campaign eligible info: %10"))
        assertEquals(null, clickable(activity.window.decorView, R.id.btnApprove))

        // A campaign the rider is not eligible for shows the empty gift box.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        tapShown(row(LATER))
        settle(activity)
        tap(R.id.btnApprove)
        tapInDialog(activity, backend, R.id.btnApply)
        assertEquals(ResourceR.drawable.ic_giftbox_empty, picture())
    }

    /** The picture the claim's result dialog shows, in sight. */
    private fun picture(): Int {
        val icon = shownDialog(R.id.ivIcon)!!.findViewById<ImageView>(R.id.ivIcon)!!
        assertTrue(icon.isShown && icon.width > 0)
        return shadowOf(icon.drawable).createdFromResId
    }

    private fun tap(id: Int) {
        com.bridatix.booking.tap(activity.window.decorView, id)
        settle(activity)
    }

    /** The campaign list's row that shows [title]. */
    private fun row(title: String): View {
        val rows = activity.findViewById<ViewGroup>(R.id.rvCampaign)!!
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(title) }
    }

    private companion object {
        const val TITLE = "Ten percent off rides"
        const val LATER = "Free unlocks"
    }
}
