package com.bridatix.main.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainFR :
    Hilt_MainFR<FragmentMainBinding, MainVM>(),  ParentToChildInterface,ChildToParentInterface {

    @Inject
    lateinit var sessionScopedEventManager: SessionScopedEventManager

    private var campaignBannerAdapter by autoCleared<CampaignBannerAdapter>()

    private var shouldShowRepeatBlockedDialog = false
    private var shouldSkipReviewBottomSheet = false

    private var shortCutAddressAdapter by autoCleared<ShortCutAddressAdapter>()

    private var transferSkipPlannedTrips: Boolean = false
    private var isCheckRulesClickShortCut = false
    private var isCheckRulesClickTransfer = false
    private var isCheckRulesClickTransferRepeat = false
    private var pendingRepeatTripConfirmArgs: TripConfirmArgsModel? = null
    private var isMainShimmerShowing: Boolean? = null
    private var isResultReceived = false
    private var pendingShortcutTripConfirmArgs: TripConfirmArgsModel? = null
    private var pendingTransferCreateAnother: Boolean = false
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null
    private var domainButtonManager: DomainButtonManager? = null
    private var permissionHandler: PermissionHandler? = null
    private var lastDriverLoadTime: Long = 0
    private var lastLocation: LatLng? = null
    private var lastShortcutItem: ShortcutAddressModel? = null
    private var loadDriversJob: Job? = null
    private var isUserPropsSent = false
    private val forceTouchShortcutCoordinator = ForceTouchShortcutCoordinator()
    private var pendingPartnerRideSource: String? = null
    private var pendingPartnerRideContext: PendingPartnerRideContext? = null
    private var pendingPartnerRidePickup: LatLng? = null
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)

    private val CUSTOMER_HAS_RIDE_AWAIT_MS = 15_000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restart the driver jobs for every new view lifecycle owner
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { lifecycleOwner ->
            loadDriversJob?.cancel()
            // Cancel the previous job first so only one loadDrivers coroutine runs at a time. The
            // new one lives in this owner's lifecycleScope, so it stops when that view is
            // destroyed.
            loadDriversJob = lifecycleOwner.lifecycleScope.launch { loadDrivers() }
            // This is a separate coroutine that is not held in loadDriversJob, so cancelling the
            // driver job never stops loadDriverStatus.
            lifecycleOwner.lifecycleScope.launch {
                loadDriverStatus()
            }
        }
    }

    override fun initView() {
        isMainShimmerShowing = null
        viewModel.resetMainLoadDone()
        setMainShimmerVisible(true)
        val launcherAddrType = arguments?.getString("launcherShortcutAddressType")?.let {
            // valueOf throws on an unknown name, so a missing or unrecognised argument becomes
            // null instead of crashing.
            runCatching { AddressType.valueOf(it) }.getOrNull()
        }
        val launcherFlowType = arguments?.getString("launcherShortcutFlowType")?.let {
            // Same as above: a missing or unrecognised flow type becomes null.
            runCatching { BusinessType.valueOf(it) }.getOrNull()
        }
        forceTouchShortcutCoordinator.setLauncherArgs(launcherAddrType, launcherFlowType)
        // When the launcher shortcut carries a pending address or flow, earlier check-rules state
        // is cleared before that shortcut is handled.
        if (forceTouchShortcutCoordinator.hasPendingLauncherShortcut()) {
            viewModel.clearCheckRulesState()
        }
        viewModel.setSelectedDateType(SelectedDateType.ACTION_NOW)
        checkAndSignAgreement()
        findNavController().currentBackStack.value.forEach {
            Timber.tag("backstack").d("main: ${it.destination.label}")
        }

        viewModel.permissionManager.bind(this)

        setVerificationBannerViews()
        fetchDriverMarkerRoute()
        fragmentResultListener()

        // This is launched in the view lifecycle scope, so the location lookup is cancelled with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch { getCurrentLocation() }
        viewModel.getUserVerificationState()
        viewModel.calculateDomainCount()
        viewModel.getLastReviewedTripId_2()
        viewModel.customerHasRide()
        checkCustomerHasPopup()
        viewModel.checkReservationReminders()
        viewModel.checkTransferReminders()
        viewModel.fetchAndCacheTrustedContacts()

        setDomainButtonViews()
        hideMainShimmerWithTimer()

    }

    private fun hideMainShimmerWithTimer() {
        // The callback runs on the main thread 3000 ms after initView, whatever state the main
        // load is in.
        Handler(Looper.getMainLooper()).postDelayed({
            hideMainShimmer()
        }, 3000)
    }

}
