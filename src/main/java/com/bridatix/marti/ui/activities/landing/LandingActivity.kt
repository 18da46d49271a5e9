/*
 * Shows a landing screen where the user picks between the MARTI and TAG business types, above a
 * banner carousel that advances on its own. onCreate wires the view-model observers, click
 * listeners and UI, asks for notification permission and creates the handler that drives the
 * carousel. A MARTI click sets the business type and opens the main activity right away. A TAG
 * click calls viewModel.postDemand, and the screen navigates only when postDemandResponse emits.
 * Carousel runnables are posted in onResume and the page callbacks, and removed in onPause.
 */
package com.bridatix.marti.ui.activities.landing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.AppLifecycleManager
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.argument
import com.bridatix.commonui.activity.campaigns.campaigndetail.LandingCampaignBottomSheet
import com.bridatix.commonui.utils.checkAndGrantPermission
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.marti.R
import com.bridatix.marti.databinding.ActivityLandingBinding
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.fragments.idverification.CustomerIdNotVerification
import com.bridatix.model.enums.BannerDomain
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.bridatix.passenger.ui.main.PassengerMainOldActivity

open class LandingActivity : BaseActivity<ActivityLandingBinding, LandingViewModel>(
    ActivityLandingBinding::class,
    LandingViewModel::class
) {

    /**
     * Supplies the banners, intro text and per-domain options read by initUi, and the banner count
     * checked in onResume.
     */
    private val landingModel: LandingModel by argument()

    /**
     * onPostDemandResponse does not branch on the emitted Boolean, so every emission leads to
     * navigation.
     */
    private val postDemandObserver =
        Observer<Boolean> { response -> onPostDemandResponse(response) }

    /**
     * Opens the CustomerIdNotVerification sheet whenever the view model's customerIdNotVerified
     * LiveData delivers a value to this observer.
     */
    protected val customerIdNotVerifiedObserver = KtxUtils.observerNotNull<Boolean> {
        val customerIdNotVerification =
            CustomerIdNotVerification.newInstance()
        customerIdNotVerification.show(supportFragmentManager)
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * Activity Result API requires.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

    /**
     * Does nothing below API 33 or when permission is already granted. When a rationale is due,
     * the request goes through checkAndGrantPermission with an empty callback; otherwise the
     * system dialog is launched directly. Either way the outcome reaches
     * onNotificationPermissionResult through the launcher.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    checkAndGrantPermission(
                        Manifest.permission.POST_NOTIFICATIONS,
                        requestNotificationPermissionLauncher
                    ) {
                    }
                } else {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(
            EventTypes.LANDING_PAGE_OPEN,
            true
        )
        initObservers()
        initListeners()
        initUi()
        askNotificationPermission()
        // onResume posts to this handler, and Android runs onCreate before onResume, so the
        // lateinit field is set before its first use there.
        handler = Handler(Looper.myLooper()!!)
        AppLifecycleManager.isInMain = false
    }

    /**
     * Each card part logs its own event and then runs the same navigation. Only the two action
     * buttons pass withLabel = true.
     */
    private fun initListeners() = with(viewBinding) {
        toolbar.logOnClick(EventTypes.LANDING_PAGE_MARTI_ICON)
        subTitle.logOnClick(EventTypes.LANDING_PAGE_INTRO)
        martiContainer.onMartiClick(EventTypes.LANDING_PAGE_MARTI_CARD)
        martiIcon.onMartiClick(EventTypes.LANDING_PAGE_MARTI_CARD_ICON)
        martiDescription.onMartiClick(EventTypes.LANDING_PAGE_MARTI_CARD_INFO)
        martiImage.onMartiClick(EventTypes.LANDING_PAGE_MARTI_CARD_IMAGE)
        martiAction.onMartiClick(EventTypes.LANDING_PAGE_SELECT_MARTI, true)
        tagContainer.onTagClick(EventTypes.LANDING_PAGE_TAG_CARD)
        tagIcon.onTagClick(EventTypes.LANDING_PAGE_TAG_CARD_ICON)
        tagDescription.onTagClick(EventTypes.LANDING_PAGE_TAG_CARD_INFO)
        tagImage.onTagClick(EventTypes.LANDING_PAGE_TAG_CARD_IMAGE)
        tagAction.onTagClick(EventTypes.LANDING_PAGE_SELECT_TAG, true)
    }

    private fun initObservers() = with(viewModel) {
        postDemandResponse.observe(this@LandingActivity, postDemandObserver)
        customerIdNotVerified.observe(
            this@LandingActivity,
            customerIdNotVerifiedObserver
        )
    }

    private fun initUi() = with(viewBinding) {
        // With no banners, no adapter and no page-change callback are set, so the jump-to-first
        // logic never runs.
        if (landingModel.banners.isEmpty()) {
            indicatorBg.gone()
            indicator.gone()
        } else {
            banner.adapter =
                BannerViewPagerAdapter(landingModel.banners, this@LandingActivity) {
                    // Finds a campaign whose id matches the clicked banner's martiCampaignId among
                    // those loaded by getCampaigns. If the list is not loaded yet or has no match,
                    // no sheet opens, but the select event is still logged.
                    val campaign =
                        viewModel.campaignLiveData.value?.firstOrNull { campaign -> it?.martiCampaignId == campaign.campaignId }
                    if (campaign != null && campaign.campaignId == it?.martiCampaignId) {
                        val campaignDetailFragment =
                            LandingCampaignBottomSheet.newInstance(campaign)
                        campaignDetailFragment.show(supportFragmentManager)
                    }
                    logEvent(EventTypes.LANDING_PAGE_SELECT_BANNER)
                    KtxUtils.insiderLog(
                        EventTypes.LANDING_PAGE_SELECT_BANNER,
                        KtxUtils.insiderParameterOf("id" to it?.martiCampaignId)
                    )
                }
            indicator.attachTo(banner)
            // The banner count lets the callback recognise the last page. For example, 3 banners
            // make index 2 the last.
            onInfinitePageChangeCallback(landingModel.banners.size)
        }
        KtxUtils.getLogoImage(tagIcon, PoKeys.TAG_Icon_HR.value)
        title.text = getString(R.string.hello_user, localData.nickName.orEmpty())
        subTitle.text = landingModel.intro
        setOption(landingModel, BannerDomain.MARTI, martiDescription, martiAction)
        setOption(landingModel, BannerDomain.TAG, tagDescription, tagAction)
    }

    private fun onInfinitePageChangeCallback(listSize: Int) =
        with(viewBinding) {
            banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        logEvent(EventTypes.LANDING_PAGE_CHANGE_BANNER)
                    }
                    // removeCallbacks comes before postDelayed, so repeated idle states on the
                    // last page leave only one pending jump, 5000 ms after the latest one.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && banner.currentItem == listSize - 1) {
                        // Jump back to the first banner after the last one was shown
                        handler.removeCallbacks(jumpToFirst)
                        handler.postDelayed(jumpToFirst, 5000)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Restarting the timer on every selection, manual or automatic, gives each
                    // page a full 5 s. Each auto-advance selects a page, which posts the next
                    // advance, so the loop keeps itself going.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 5000)
                }
            })
        }

    /**
     * The business type is stored before MainActivityKt starts, and finish removes the landing
     * screen from the back stack.
     */
    private fun View.onMartiClick(event: EventTypes, withLabel: Boolean = false) =
        setOnClickListener {
            logEvent(event, withLabel)
            localData.businessType = BusinessType.MARTI
            startActivity(
                Intent(
                    this@LandingActivity,
                    MainActivityKt::class.java
                )
            )
            finish()
        }

    /**
     * None of the shown calls pass withValue, so it stays false. Navigation waits for
     * postDemandResponse.
     */
    private fun View.onTagClick(
        event: EventTypes,
        withLabel: Boolean = false,
        withValue: Boolean = false
    ) =
        setOnClickListener {
            logEvent(event, withLabel, withValue)
            viewModel.postDemand()
        }

    private fun onPostDemandResponse(response: Boolean) {
        localData.businessType = BusinessType.PASSENGER
        // A null passengerConfig, or a false flag, falls to the else branch and opens
        // PassengerMainOldActivity.
        if (localData.passengerConfig?.isTagMainMapview == true) {
            startActivity(
                Intent(
                    this@LandingActivity,
                    PassengerMainActivity::class.java
                )
            )
            finish()
        } else {
            startActivity(
                Intent(
                    this@LandingActivity,
                    PassengerMainOldActivity::class.java
                )
            )
            finish()
        }
    }

    lateinit var handler: Handler

    /**
     * Moves forward one page. ViewPager2 then reports a page change to onPageSelected, which
     * schedules the next run.
     */
    val runnable = Runnable {
        viewBinding.banner.currentItem = viewBinding.banner.currentItem + 1
    }

    /**
     * Passing false jumps to the first banner without a smooth scroll back through every page.
     */
    private val jumpToFirst = Runnable { viewBinding.banner.setCurrentItem(0, false) }

    override fun onResume() {
        super.onResume()
        // Campaigns are reloaded on each resume, so banner clicks match against the latest
        // campaign list.
        getCampaigns()
        handler.postDelayed(runnable, 5000)
        // onPause cleared any pending jump, so resuming while on the last banner posts it again.
        if (landingModel.banners.isNotEmpty() &&
            viewBinding.banner.currentItem == landingModel.banners.size - 1
        ) {
            handler.postDelayed(jumpToFirst, 5000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing both runnables stops the carousel from changing pages while the screen is not
        // in the foreground. onResume restarts them.
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(jumpToFirst)
    }

    private fun getCampaigns() {
        viewModel.getCampaigns()
    }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        // Handle the result of the permission request
        if (!isGranted) {
            KtxUtils.showAlert(
                this, message = getString(R.string.permission_denied_message)
            )
        }
    }

    /**
     * Uses the first option whose domain matches. If none matches, let is skipped and both text
     * views keep their current text.
     */
    private fun setOption(
        model: LandingModel,
        domain: BannerDomain,
        contentView: TextView,
        buttonView: TextView
    ) = model.options.find { it.domain == domain }?.let { option ->
        contentView.text = option.content
        buttonView.text = option.button
    }
}
