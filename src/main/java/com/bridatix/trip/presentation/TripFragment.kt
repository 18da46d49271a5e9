package com.bridatix.trip.presentation

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TripFragment : BaseBindingFragment<FragmentTripBinding, TripVM>(),
    ParentToChildInterface {

    internal var hasDriverLocationUpdate = false
    private var isChatContainerPermanentlyClosed = false
    private var isNightRideCheckJob: Job? = null
    private var lastSheetState: String? = null
    private var lastTripPolylineDecoded: List<LatLng>? = null
    private var locationCollectorsJob: Job? = null
    internal var pendingDriverLocationUpdate: TripLocationUpdateModel? = null
    internal var pendingYolbilLocationUpdate: TripLocationUpdateLatLonModel? = null
    private var permissionHandler: PermissionHandler? = null
    private lateinit var poKeyStrategy: PoKeyStrategy
    private var tripAddressAdapter: TripAddressAdapter? = null
    private var tripTotalMinutes: Int? = null

    private val args by navArgs<TripFragmentArgs>()

    internal val argsModel: TripFragmentArgsModel
            by lazy { args.argsModel }

    private var goygoyBannerAdapter: GoyGoyBannerAdapter by autoCleared()

    private val triggerPoint = "TRIP"
    private var hasSeenApprovalDialog = AtomicBoolean(false)
    private val hasTrackedTripStart = AtomicBoolean(false)

    override fun initView() {
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.businessType)
        registerSessionReplayMasking()
        val backstack = findNavController().currentBackStack.value.toList()

        backstack.forEach { entry ->
            Timber.tag("backstack").d("tripfr: ${entry.destination.label}")
        }
        // The permission manager is bound to this fragment before the handler that wraps it is
        // built.
        viewModel.permissionManager.bind(this)
        permissionHandler = PermissionHandler(
            permissionManager = viewModel.permissionManager,
            viewLifecycleOwner.lifecycleScope,
        )

        setScreenBusinessType(argsModel.businessType)
        viewModel.setBusinessType(argsModel.businessType)
        animateCurrentLocation()
        startNightSafetyBannerCheck()
        // Route and marker overlays are cleared before trip info is requested, so the map does not
        // keep the previous drawing.
        getChildToParentInterface()?.onRemovePolyline()
        getChildToParentInterface()?.onStartEndRouteMarkerInfoRemove()

        viewModel.getTripInfo()

        getChildToParentInterface()?.clearAnimatedDriverMarkers()

        initGoyGoyAdapter(poKeyStrategy.tripGoyGoyPoKeys())
    }

    /**
     * Periodically check if current time is in night ride window
     * and hide safety banner if needed.
     * Check interval: 1 minute (60 seconds)
     */
    private fun startNightSafetyBannerCheck() {
        // Cancel previous job if exists
        isNightRideCheckJob?.cancel()
        
        // Runs on the view lifecycle scope, so the loop stops when the view is destroyed;
        // cancelling the previous job first keeps a repeated initView from running two loops at
        // once.
        isNightRideCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                viewModel.isTimeToShowSafetyBanner()
                // The first check runs at once, then one every 60 000 ms (1 minute) until the job
                // is cancelled.
                delay(60_000L) // Check every 1 minute
            }
        }
    }

    override fun initListeners() {
        // A notes update triggers a full trip info refetch.
        setFragmentResultListener("transferNotesUpdated") { _, _ ->
            viewModel.getTripInfo()
        }
        // Package details are requested only for courier trips.
        if (argsModel.businessType == BusinessType.COURIER) viewModel.getPackageDetails()
        securityNavigate()
        copyIban()
        chatClick()
        setupCallCourierLayout()
        callCourierClick()
        createCallClickListener()
        setSafetyBannerClickListener()
        getArgs_2()

        navigateDialogPaymentMethod()

        navigateSupport()

        navigateShareTripStatus()
        centerAndTrackVehicle()
        viewModel.observeNotifications()


        startScreenshotDetection()

        // FARE_APPROVAL_CARD_CHANGED result geldikçe flag'i resetle
        getParentResultExt("FARE_APPROVAL_CARD_CHANGED") { bundle ->
            val show = bundle?.getBoolean("result", false) == true
            if (show) {
                // Only a true result clears the flag, so the approval dialog can show again; false
                // or a missing bundle leaves it as it is.
                hasSeenApprovalDialog.set(false)
            }
        }

        getPopBackBundleConsume("keyChatbotAction", Boolean::class.java) { refreshTrip ->
            if (refreshTrip) {
                // A false result sends nothing.
                viewModel.socketSendMessage(Outgoing.GetPassengerInfo)
            }
        }

        // Motionless popup result
        getParentResultExt("motionless_popup_result") { bundle ->
            if (bundle?.getBoolean("result_key") == true || bundle?.getBoolean("dialogCloseButton") == true) {
                viewModel.onMotionlessPopupClosed()
            } else {
                // Any other result, including a null bundle or both flags false, is handled as a
                // call-center request.
                viewModel.onMotionlessCallCenter()
                openCallCenter()
            }
        }

    }

    private fun centerAndTrackVehicle() {
        binding.ivLocate.setOnClickListener {
            getChildToParentInterface()?.centerAndTrackVehicleOnTrip()
        }
    }

}
