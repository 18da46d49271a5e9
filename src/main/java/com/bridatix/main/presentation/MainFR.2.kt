package com.bridatix.main.presentation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.fadeIn
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class MainFR : Hilt_MainFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface, ChildToParentInterface {

    /**
     * Assigned in setDomainButtonViews, which must run before setupMainOnDispatchTrip, or that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var domainButtonManager: DomainButtonManager
    private var isCheckRulesClickShortCut : Boolean = false
    private var isResultReceived: Boolean = false
    private var pendingPartnerRideContext: PendingPartnerRideContext? = null

    /**
     * Atomic so the in-flight check in onCancelBooking sees the latest value without extra
     * locking.
     */
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)

    private lateinit var permissionHandler: PermissionHandler

    private fun checkAndSignAgreement() {

        // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed and
        // re-registered with the next view.
        parentFragmentManager.setFragmentResultListener(
            "isAgreementApproved", viewLifecycleOwner
        ) { _, bundle ->
            isResultReceived = true
            // A bundle without "result_key" reads as false, so it is handled like a rejection and
            // triggers checkAgreements.
            val isApproved = bundle.getBoolean("result_key")
            if (isApproved) {
                viewModel.trackEvent(EventTypesNew.AGREEMENT_APPROVED)
                val agreement = viewModel.checkAgreementsStateFlow.value.peekContent()?.result?.firstOrNull()
                val id = agreement?.id
                val latestVersionId = agreement?.latestVersionId
                // Only the first agreement is signed, and only when both ids are known
                val signItem = if (id != null && latestVersionId != null) AgreementsSingList(id, latestVersionId) else null
                // If no agreement or either id is missing, listOfNotNull yields an empty list, and
                // signAgreements is still called with empty data.
                viewModel.signAgreements(request = AgreementsSignRequest(data = listOfNotNull(signItem)))
            } else {
                viewModel.checkAgreements()
            }
        }

        // Falls back to a fresh check when no result arrives shortly after registering
        viewLifecycleOwner.lifecycleScope.launch {
            // The listener above sets isResultReceived synchronously when a result is already
            // stored for the key. In that case, 50 ms later the fallback check is skipped. If no
            // result has arrived by then, checkAgreements runs once in its place.
            delay(50)
            if (!isResultReceived) {
                viewModel.checkAgreements()
            }
        }

    }

    private fun setVerificationBannerViews() {
        viewBindingScope {
            bottomSheetMessageView.tvTitleText.text =
                PoKeys.get(PoKeyProperties.dashboardVerifyIDTitle)
            bottomSheetMessageView.tvButtonText.text =
                PoKeys.get(PoKeyProperties.dashboardVerifyIDText)
        }
    }

    private fun fadeInActiveDomainLayout() {
        safeViewBindingScope {
            // Variants 1 and 2 pick V1 and V2, and any other value falls back to the tag/scooter
            // layout, matching the visibility rules in setDomainButtonViews.
            when (viewModel.landingPageLayoutVariant()) {
                1 -> mainViewDomainsV1.root.fadeIn()
                2 -> mainViewDomainsV2.root.fadeIn()
                else -> mainViewTagScooter.root.fadeIn()
            }
        }
    }

    private fun setDomainButtonViews() {
        viewBindingScope {
            // Reserve button sits in the search bar, outside the three domain layouts.
            mainViewSearchBar.btnTagReservation.visibleIf(viewModel.reserveButtonConfig() && !viewModel.isToros())

            val layout = viewModel.landingPageLayoutVariant()

            // ── Visibility ───────────────────────────────────────────────────────────
            mainViewTagScooter.root.visibleIf(layout != 1 && layout != 2)
            mainViewDomainsV1.root.visibleIf(layout == 1)
            mainViewDomainsV2.root.visibleIf(layout == 2)

            // ── Resolve the layout-specific views into standard DomainButtonViews ────
            val views = when (layout) {
                1 -> DomainButtonViews.fromV1(mainViewDomainsV1)
                2 -> DomainButtonViews.fromV2(mainViewDomainsV2)
                else -> DomainButtonViews.fromAsIs(mainViewTagScooter)
            }

            // ── Static texts (all layouts) ───────────────────────────────────────────
            views.bindStaticTexts()

            // ── Courier slot, when the layout has one, follows the courier domain flag ─
            views.llCourierSlot?.visibleIf(viewModel.isCourierDomainActive())

            // ── Create domain manager (layout-agnostic) ──────────────────────────────
            domainButtonManager = DomainButtonManager(
                views = views,
                showMartiActive = if (layout == 1 || layout == 2) true else viewModel.isCourierDomainActive()
            )
            // ── Apply domain button layout ───────────────────────────────────────────
            domainButtonManager.configureDomainLayouts()
        }
    }


    /**
     * Tag/scooter layout only, which has the courier-off Marti view but no transfer views.
     */
    private fun initAsIsDomainListeners() {
        viewBindingScope {
            mainViewTagScooter.llTag.setSafeOnClickListener { onTagDomainClicked() }
            mainViewTagScooter.activeRideMartiLayout.root.setOnClickListener { onActiveRideClicked() }
            mainViewTagScooter.llMartiDomainLayoutCourierOff.setOnClickListener { onMartiCourierOffClicked() }

            mainViewTagScooter.clScooter.setOnClickListener { onScooterDomainClicked() }
            mainViewTagScooter.activeTripCourierLayout.root.setOnClickListener { onActiveCourierClicked() }
            mainViewTagScooter.clCourier.setOnClickListener { onCourierDomainClicked() }
        }
    }

    /**
     * V1 adds transfer and active-transfer listeners that the tag/scooter layout lacks.
     */
    private fun initV1DomainListeners() {
        viewBindingScope {
            mainViewDomainsV1.llTagV1.setSafeOnClickListener { onTagDomainClicked() }
            mainViewDomainsV1.activeRideMartiLayoutV1.root.setOnClickListener { onActiveRideClicked() }

            mainViewDomainsV1.clScooterV1.setOnClickListener { onScooterDomainClicked() }
            mainViewDomainsV1.activeTripCourierLayoutV1.root.setOnClickListener { onActiveCourierClicked() }
            mainViewDomainsV1.clCourierV1.setOnClickListener { onCourierDomainClicked() }
            mainViewDomainsV1.clTransfer.setOnClickListener { onTransferDomainClicked() }
            mainViewDomainsV1.activeTransferLayout.root.setOnClickListener { onActiveTransferClicked() }
        }
    }

    private fun initV2DomainListeners() {
        viewBindingScope {
            mainViewDomainsV2.llTagV2.setSafeOnClickListener { onTagDomainClicked() }
            mainViewDomainsV2.activeRideMartiLayoutV2.root.setOnClickListener { onActiveRideClicked() }
            mainViewDomainsV2.clScooterV2.setOnClickListener { onScooterDomainClicked() }
            mainViewDomainsV2.activeTripCourierLayoutV2.root.setOnClickListener { onActiveCourierClicked() }
            mainViewDomainsV2.clCourierV2.setOnClickListener { onCourierDomainClicked() }
            mainViewDomainsV2.clTransferV2.setOnClickListener { onTransferDomainClicked() }
            mainViewDomainsV2.activeTransferLayoutV2.root.setOnClickListener { onActiveTransferClicked() }
        }
    }

    internal fun setupMainOnDispatchTrip() {
        viewBindingScope {
            domainButtonManager.handleMainDispatchTrip(
                isPassengerSearchAgain = viewModel.passengerIsSearchAgain(),
                bookingStatus = viewModel.bookingStatus(),
                tripStatus = viewModel.tripStatus(),
                isRideActive = viewModel.isRideActive(),
                isRideReservation = viewModel.isRideReservation(),
                isBusinessTypeCourier = viewModel.businessType() == BusinessType.COURIER,
                isTransfer = viewModel.isTransfer(),
                onCancelBooking = {
                    when {
                        // Order matters here. Pending repeat-trip args are cleared instead of
                        // cancelling the booking, and only when no partner ride is pending or
                        // being cancelled does cancelBooking run.
                        hasPendingRepeatTripConfirmArgs() -> clearPendingRepeatTripConfirmArgs()
                        // No booking cancel while a partner ride is pending or its cancel is in flight.
                        pendingPartnerRideContext != null -> Unit
                        partnerRideCancelBookingInFlight.get() -> Unit
                        else -> viewModel.cancelBooking()
                    }
                },
                onRemovePolyline = { childToParentInterface?.onRemovePolyline() },
                onPassengerInfo = { viewModel.passengerInfo() },
                onBookingInfo = { viewModel.getBookingInfo() },
                onNavigateToTrip = {
                    val canNavigate = findNavController()
                        .currentDestination
                        ?.id == R.id.mainFr
                    if (canNavigate) {
                        safeNavigate(
                            MainFRDirections.actionMainFrToTripFragment(
                                TripFragmentArgsModel(
                                    viewModel.businessType(),
                                    viewModel.isToros()
                                )
                            )
                        )
                    }
                },
                onShortcutVisibility = { visible ->
                    setShortcutVisibility(if (visible) View.VISIBLE else View.GONE)
                }
            )
        }
    }

    private fun onTagDomainClicked() {
        // Checked in this order: a transfer with a passenger trip shows the sheet, and a tag
        // passenger trip goes to its booking screens. Neither of these paths sends the click
        // event.
        if (viewModel.isTransfer() && viewModel.isHasPassengerTrip()) {
            showHasPassengerTripBottomSheet()
        } else if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.TAG) {
            navigateToActiveBookingScreens(BusinessType.TAG)
        } else {
            viewModel.trackEvent(
                eventName = EventTypesNew.MAIN_PAGE_TAG_VEHICLE_CLICKED,
                property = mapOf(
                    PropertyName.IS_DISCOUNT_LABEL.toString() to viewModel.isTagDiscountLabelVisible()
                ),
                eventTargets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.FIREBASE,
                    EventTarget.ADJUST,
                    EventTarget.INSIDER,
                    EventTarget.DENGAGE
                )
            )
            // An active ride or reservation blocks starting a new scooter flow after the click is
            // tracked.
            if (viewModel.isRideActive() || viewModel.isRideReservation()) {
                showHasRideBottomSheet()
            } else {
                if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.COURIER) {
                    showHasPassengerTripBottomSheet()
                } else {
                    permissionHandler.requestLocationPermissions(
                        fragment = this,
                        onGranted = {
                            isCheckRulesClickShortCut = false
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLngModel = toLatLonModel(loc))
                            }
                        },
                        onForegroundDenied = {
                            viewModel.onLocationPermissionDeniedForScooter()
                        },
                        onBackgroundDenied = {
                            viewModel.onLocationPermissionDeniedForScooter()
                        }
                    )
                }
            }
        }
    }

    /**
     * An active ride or reservation takes precedence over a passenger trip, and with neither
     * present the rider flow also runs.
     */
    private fun onActiveRideClicked() {
        if (viewModel.isRideActive() || viewModel.isRideReservation()) {
            actionRiderFlow()
        } else {
            if (viewModel.isHasPassengerTrip()) {
                showHasPassengerTripBottomSheet()
            } else {
                actionRiderFlow()
            }
        }
    }

}
