/*
 * Runs the passenger home screen. It connects the view binding's buttons to event logging and
 * view-model requests, then reacts to the view model's LiveData by showing alerts and dialogs,
 * updating a badge, or navigating to other screens. onCreate sets up observers and listeners
 * before firing the first requests for config, trip summary and the consent check. onResume
 * refreshes passenger info and the notification count. The address and call buttons go through
 * checkRules, whose result leads to navigateSearchAddress, which picks a destination from the
 * loaded passenger info. AppLifecycleManager.isInMain and localData.backgroundTime are shared
 * state used to return the user to the landing page after a long idle period.
 */
package com.bridatix.passenger.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.AppLifecycleManager
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.ext.downloadAppFromMarket
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.nonNull
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.activity.explicitconsenttext.ExplicitConsentTextActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.CheckRulesModel
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityPassengerMainOldBinding
import com.bridatix.passenger.ext.navigateLandingPage
import com.bridatix.passenger.ext.navigateScooterMainPage
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToSearchActivity
import com.bridatix.passenger.ext.navigateToUserInfo
import com.bridatix.passenger.ext.navigateToWaitingDriver
import com.bridatix.passenger.ui.menu.PassengerMenuActivity
import com.bridatix.passenger.ui.notreviewedtrip.NotReviewedTripActivity
import com.bridatix.passenger.ui.notreviewedtripalert.NotReviewedTripAlert
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.inject
import java.util.Locale

class PassengerMainOldActivity :
	BaseActivity<ActivityPassengerMainOldBinding, PassengerMainOldViewModel>(
		ActivityPassengerMainOldBinding::class,
		PassengerMainOldViewModel::class,
	) {

	/**
	 * Injected Scarlet lifecycle registry; onCreate pushes the Stopped state into it.
	 */
	private val lifecycleRegistry: LifecycleRegistry by inject()

	/**
	 * Opens the consent text screen only when the emitted status flag is true; a false status does
	 * nothing.
	 */
	private val explicitConsentTextObserver =
		KtxUtils.observerNotNull { status: StatusModel ->
			if (status.status) {
				startActivity(Intent(this, ExplicitConsentTextActivity::class.java))
			}
		}

	/**
	 * The badge is made visible when it already is or when count is positive, so a zero count
	 * never reveals a hidden badge. Counts of 10 or more show as 9+, so 12 becomes 9+ and 3 stays
	 * 3.
	 */
	private val notificationCountObserver =
		KtxUtils.observerNotNull { count: Int ->
			viewBinding.notificationCount.apply {
				if (visibility == View.VISIBLE || count > 0)
					visible()
				text = if (count < 10) count.toString() else "9+"
			}
		}

	/**
	 * Passes the landing model, which may be null, under the landingModel key to the landing page.
	 */
	private val landingObserver =
		KtxUtils.observerNotNull { model: LandingModel? ->
			val bundle = bundleOf("landingModel" to model)
			navigateLandingPage(bundle)
		}

	/**
	 * Shows a debt popup whose title includes the fine amount; its button listener logs the pay
	 * event and opens PayDebtActivity with isCameFromTag set to true.
	 */
	private val hasDebtObserver =
		KtxUtils.observerNotNull { model: CheckRulesModel? ->
			logEvent(EventTypes.TAG_MAIN_DEBT_POPUP_OPEN, true)

			val header = PoKeys.TAG_Passenger_Fine_Popup.withArgs(model?.fineAmount)
			val primaryButtonText = PoKeys.TAG_Passenger_Fine_PayFine.value
			val secondaryButtonText = ""

			val dialog =
				MartiAlertDialog.newInstance(
					message = secondaryButtonText,
					title = header,
					iconButtonText = primaryButtonText,
					icon = R.drawable.ic_tag_invite_friend_error,
				)
					.addListener {
						logEvent(EventTypes.TAG_MAIN_DEBT_POPUP_PAY, true)
						val bundle = bundleOf("isCameFromTag" to true)
						val intent = Intent(this, PayDebtActivity::class.java)
						intent.putExtras(bundle)
						startActivity(intent)
					}
			dialog.show(supportFragmentManager)
		}

	/**
	 * Logs the event, then asks the view model to check rules; a non-null result on
	 * checkRulesLiveData leads to navigateSearchAddress.
	 */
	private fun checkRules(eventTypes: EventTypes) = with(viewModel) {
		this@PassengerMainOldActivity.logEvent(eventTypes, true, true)
		checkRules()
	}

	private fun checkTripSummaryData() {
		viewModel.getTripSummaryData()
	}

	private fun getConfig() {
		viewModel.getConfig()
	}

	private fun getPassengerInfo() {
		viewModel.getPassengerInfo()
	}

	private fun initListener() {
		with(viewBinding) {
			bottomNavInclude.swScooter.setOnClickListener {
				localData.businessType = BusinessType.MARTI
				navigateScooterMainPage()
				logEvent(EventTypes.TAG_MAIN_MARTI_BUTTON)
			}
			fromAddress.setOnClickListener {
				checkRules(EventTypes.TAG_MAIN_WHERE)
			}
			toAddress.setOnClickListener {
				checkRules(EventTypes.TAG_MAIN_WHEN)
			}
			btnLetsGo.setOnClickListener {
				checkRules(EventTypes.TAG_MAIN_CALL_VEHICLE)
			}

			btnMenu.setOnClickListener { _ ->
				logEvent(
					EventTypes.TAG_MAIN_MENU_BUTTON,
					true,
				)
				// Passes the current showSSS value and notification count to the menu; a missing
				// count defaults to 0.
				val isChecked = viewModel.showSSS.value
				val notificationCount = viewModel.notificationCountResponse.value ?: 0
				val b =
					bundleOf("show_sss" to isChecked, "notificationCount" to notificationCount)
				val intent =
					Intent(this@PassengerMainOldActivity, PassengerMenuActivity::class.java)
				intent.putExtras(b)
				startActivity(intent)
			}

			howToTrip.setOnClickListener { _ ->
				logEvent(EventTypes.TAG_MAIN_FAQ, true)
				// An English default locale gets the English content URL; every other language
				// gets the other URL.
				val url = if (Locale.getDefault().language == "en")
					StaticUrls.HOW_TO_TRIP_CONTENT_URL_EN else StaticUrls.HOW_TO_TRIP_CONTENT_URL_TR
				val bundle =
					bundleOf(
						"data" to url,
						"appTitle" to PoKeys.HowToCarSharing.value,
						"isMenu" to true,
					)
				val intent =
					Intent(this@PassengerMainOldActivity, DocumentViewerActivity::class.java)
				intent.putExtras(bundle)
				startActivity(intent)
			}

			downLoadDriverApp.setOnClickListener { _ ->
				downloadAppFromMarket("com.bridatix.driverapp")
				logEvent(
					EventTypes.TAG_MAIN_SHARE_MY_VEHICLE,
					true,
					true,
				)
			}

			// Back does not finish the activity; it requests landing info, and landingObserver
			// then navigates to the landing page.
			btnBack.setOnClickListener { _ ->
				logEvent(EventTypes.TAG_MAIN_PAGE_BACK, true)
				viewModel.getLandingInfo()
			}

			// These three views only log their taps.
			header.logOnClick(EventTypes.TAG_MAIN_HEADER_AREA)
			image.logOnClick(EventTypes.TAG_MAIN_IMAGE)
			webView.logOnClick(EventTypes.TAG_MAIN_BODY_MESSAGE)
		}
	}

	private fun initObserver() {
		// Each emission of idNotVerified shows an alert whose action opens the user info screen.
		viewModel.idNotVerified
			.observe(this) {
				KtxUtils.showAlert(
					this,
					null,
					PoKeys.AlertIdNotVerifiedPassenger.value,
					{ navigateToUserInfo() },
				)
			}
		viewModel.showSSS.observe(this) { isChecked ->
			viewBinding.howToTrip.visibleIf(isChecked)
		}
		// nonNull drops null emissions, so only a real rules result triggers the routing in
		// navigateSearchAddress.
		viewModel.checkRulesLiveData.nonNull()
			.observe(this) { navigateSearchAddress() }
		viewModel.noCcFoundLiveData
			.observe(this) {
				logEvent(
					EventTypes.TAG_MAIN_PAYMENT_OPEN,
					true,
				)
				// The alert message comes from the emitted resource id and falls back to the
				// undefined-error string when the value or its resId is null.
				val secondButton = getString(it?.resId ?: R.string.undefined_exception)
				val firstButton = getString(R.string.add_payment_method)
				val cancel = getString(R.string.cancel)

				KtxUtils.showConfirmAlert(
					this,
					positiveButtonText = firstButton,
					negativeButtonText = cancel,
					message = secondButton,
				) { isTrue ->
					if (isTrue) {
						logEvent(EventTypes.TAG_MAIN_PAYMENT_ADD)
						startActivity(Intent(this, CreditCardListActivity::class.java))
					} else {
						logEvent(EventTypes.TAG_MAIN_PAYMENT_CANCEL)
					}
				}
			}
		viewModel.explicitConsentTextResponse.observe(this, explicitConsentTextObserver)
		viewModel.notificationCountResponse.observe(this, notificationCountObserver)
		viewModel.tripSummaryLiveData.observe(
			this,
			KtxUtils.observerNotNull { model: TripSummaryModel ->
				model.let {
					// An unreviewed badge shows the counter view with empty text.
					if (it.unreviewedBadge == true) {
						viewBinding.notificationCount.apply {
							visible()
							text = ""
						}
					}
					// The alert is shown only once per trip
					if (viewModel.localData.lastReviewedTrip != 0 && viewModel.localData.lastReviewedTrip == it.id?.toInt()) {
						return@observerNotNull
					} else if (!it.isReviewed) {
						// The trip id is stored before the dialog is shown, so a later emission of
						// the same trip takes the early return above. For example, trip 57 is
						// stored as 57, and the next emission with id 57 is skipped. A null id
						// stores nothing, so that trip's alert can appear again.
						it.id?.let { id ->
							viewModel.localData.lastReviewedTrip = id.toInt()
						}
						val dialog =
							NotReviewedTripAlert.newInstance()
								.addListener { stars: Int ->
									val bundle = bundleOf("data" to it, "stars" to stars)
									val intent =
										Intent(this, NotReviewedTripActivity::class.java)
									intent.putExtras(bundle)
									startActivity(intent)
								}
								.setData(it)
						dialog.show(supportFragmentManager)
					}
				}
			},
		)
		viewModel.landingResponse.observe(this, landingObserver)
		viewModel.hasDebtLiveData.observe(this, hasDebtObserver)
	}

	private fun initUi() {
		KtxUtils.getLogoImage(viewBinding.bottomNavInclude.swTag, PoKeys.Tabbar_TAG_Icon.value)
	}

	private fun initWebView() = with(viewBinding) {
		webView.apply {
			// Caching is turned off, so the main content page is fetched fresh on each load.
			settings.cacheMode = WebSettings.LOAD_NO_CACHE
			loadUrl(PoKeys.TAG_Main_Content.value)
		}
	}

	/**
	 * Clearing isInMain first means this check runs only once for each stop-and-resume cycle.
	 */
	private fun navLandingControl() {
		AppLifecycleManager.isInMain = false
		// The check proceeds only while the app is in the foreground and a non-zero background
		// time has been recorded.
		if (AppLifecycleManager.isInForeground && localData.backgroundTime != 0L) {
			var idleMs: Int? = null
			try {
				// The idle limit is read in seconds from a text key and converted to milliseconds,
				// so a value of 60 gives 60000. A non-numeric value is logged and leaves idleMs
				// null.
				idleMs = PoKeys.IDLE_TO_LANDING_PAGE_TIME_COUNT.value.toInt() * 1000
			} catch (e: Exception) {
				Log.i("PoEditorError", "${e.message}")
			}
			// With no parsed limit, the default is 30000 ms. For example, a background time 40 s
			// ago exceeds it, so if a driver is available the time is reset to 0 and landing info
			// is requested, which landingObserver turns into navigation.
			if (System.currentTimeMillis() - localData.backgroundTime > (idleMs ?: 30000) && localData.isDriverAvailable) {
				localData.backgroundTime = 0
				viewModel.getLandingInfo()
				return
			}
		}
	}

	private fun navigateSearchAddress() {
		// Both the view model's flag and the cached config flag must be explicitly false; a null
		// in either one skips this alert.
		val idNotVerified = viewModel.isTcknValid.value == false &&
			localData.config?.isTcknValidated == false
		if (idNotVerified) {
			KtxUtils.showAlert(
				this,
				null,
				PoKeys.AlertIdNotVerifiedPassenger.value,
				{
					navigateToUserInfo()
				},
			)
			return
		}
		// A user without the minimum requirements only sees an alert; tapping it logs the event
		// and stays on this screen.
		if (viewModel.userDoesNotHaveMinRequirements.value == true) {
			KtxUtils.showAlert(
				this,
				null,
				getString(R.string.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS),
				{
					logEvent(EventTypes.TAG_PREREQUEST_POPUP, true)
				},
			)
			return
		}
		val passengerInfo = viewModel.passengerInfo.value
		// When passenger info has not been loaded, nothing happens.
		passengerInfo?.let {
			if (it.hasBooking == true) {
				val bookingStatus = it.bookingStatus
				// Booking status 8 or 7 goes to the waiting-driver screen, and 9, 2, 1 or 3 goes
				// to the active booking. Any other status with a booking does nothing.
				if (bookingStatus == 8 ||
					bookingStatus == 7
				) {
					navigateToWaitingDriver()
				} else if (bookingStatus == 9 ||
					bookingStatus == 2 ||
					bookingStatus == 1 ||
					bookingStatus == 3
				) {
					navigateToActiveBooking()
				}
			} else if (it.hasTrip == true && it.tripStatus == 1) {
				navigateToActiveTrip()
			} else {
				navigateToSearchActivity()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleRegistry.onNext(LifecycleState.Stopped)
		initUi()
		// Observers and listeners are set up before the initial requests below.
		initObserver()
		initListener()
		initWebView()
		getConfig()
		checkTripSummaryData()
		viewModel.checkExplicitConsentText()
		// Reset here, so the first onResume after creation skips the idle-to-landing check.
		AppLifecycleManager.isInMain = false
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, refreshing the passenger info that navigateSearchAddress reads.
		getPassengerInfo()
		viewModel.getNotificationCount()
		if (AppLifecycleManager.isInMain) {
			navLandingControl()
		}
	}

	override fun onStop() {
		super.onStop()
		// Records that this screen was stopped, so the next onResume runs navLandingControl.
		AppLifecycleManager.isInMain = true
	}
}
