package com.bridatix.dispatch

import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showStatic
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.parseMinutes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DispatchFR :
    Hilt_DispatchFR<FragmentDispatchBinding, DispatchVM>(),
    ParentToChildInterface {

    private val args: DispatchFRArgs by navArgs()
    /**
     * Lazy so the nav arguments are read only on first use.
     */
    private val argsModel: DispatchArgsModel by lazy { args.argsModel }

    private var dispatchAddressAdapter by autoCleared<DispatchAddressAdapter>()
    private var goygoyBannerAdapter by autoCleared<GoyGoyBannerAdapter>()

    @Inject
    lateinit var tripStateManager: TripStateManager
    private lateinit var poKeyStrategy: PoKeyStrategy
    private lateinit var permissionHandler: PermissionHandler
    private var lastDisclaimerVehicleType: Int? = null
    private var lastKnownDriverUuid: String? = null
    private var lastSharedLocation: LatLng? = null
    private var lastYolbilPolylineDecoded: List<LatLng>? = null
    private var showedCloseToast = false
    private var showedOpenToast = false

    private var dispatchTotalMinutes: Int? = null
    private var longDispatchEtaChecked = false
    private var isLongDispatchSheetVisible = false

    private val SHARE_DISTANCE_THRESHOLD = 100
    private var selectedReason = ""
    /**
     * -1 means no cancel reason has been picked.
     */
    private var selectedIndex = -1
    private var selectedKey = ""
    private var selectedKeyForAmpl = ""
    private var isCrossMatchDialogShow = true

    /**
     * An empty trigger point from the arguments is reported as "DISPATCH".
     */
    private val triggerPoint: String
        get() = argsModel.triggerPoint.ifEmpty { "DISPATCH" }

    override fun initView() {
        // Reset on every view creation so a cancel handled on an earlier view does not carry over.
        viewModel.isBookingCancelHandled.set(false)
        registerSessionReplayMasking()
        viewModel.setToros(argsModel.isToros)
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.businessType)
        setScreenBusinessType(argsModel.businessType)
        viewModel.permissionManager.bind(this)
        // Built after the permission manager is bound to this fragment.
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
        registerCancelBottomSheetForReasonResult()

        if (argsModel.isToros) {
            childToParentInterface?.onRemovePolyline()
        }
        childToParentInterface?.clearDispatchVehicleMarker()

        viewModelScope { }

        initGoyGoyAdapter(poKeyStrategy.dispatchGoyGoyPoKeys())

        // Runs 500 ms later on the main thread, outside the view lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({
            childToParentInterface?.onClearCluster()
        }, 500)
        binding.layoutCard.divider.gone()

        // Tied to the view lifecycle owner so the callback is removed with the view; back always
        // leads to main.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navToMain() }

        viewModel.socketSendMessage(Outgoing.GetChatInfo())

        binding.ivShareLocation.showStatic(
            com.bridatix.resource.R.drawable.ic_share_location_disabled,
            resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.other_8dp),
        )
        childToParentInterface?.clearAnimatedDriverMarkers()

        getParentResultExt(this@DispatchFR, "cancel_reason") { result ->
            val cancelReason = result?.getBoolean("cancel_reason")
            val isRematch = result?.getBoolean("rematch") ?: false
            selectedReason = result?.getString("selected_reason") ?: ""
            selectedIndex = result?.getInt("selected_index") ?: -1
            selectedKey = result?.getString("selected_key") ?: ""
            selectedKeyForAmpl = result?.getString("selected_key_for_ampl") ?: ""

            // A null bundle counts as no reason chosen, though the selected* fields above are
            // still reset to their defaults ("" and -1).
            if (cancelReason == true) {
                viewModel.trackEvent(
                    if (argsModel.businessType == BusinessType.TAG) EventTypesNew.TAG_CANCEL_BOOKING_CLICKED_WITH_REASON
                    else EventTypesNew.COURIER_CANCEL_BOOKING_CLICKED_REASON,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                    ),
                    listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE, EventTarget.DENGAGE),
                )

                // The rematch event exists only for TAG; other business types log just the reason
                // event.
                if (isRematch && argsModel.businessType == BusinessType.TAG) {
                    viewModel.trackEvent(
                        EventTypesNew.TAG_CHANGE_DRIVER_NEW_CLICKED,
                        targets = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE),
                    )
                }

                // Both this flag and the one in registerCancelBottomSheetForReasonResult compare
                // against the same key string; change them together.
                val isRematch4 = selectedKeyForAmpl == "dispatchCancelReasonREMATCH4"
                Handler(Looper.getMainLooper()).postDelayed({
                    openCancelBottomForReasonSheet(isRematch, isRematch4)
                }, 300)
            }
        }

        getParentResultExt(this@DispatchFR, "cancel_bottom_sheet") { result ->
            val isResult = result?.getBoolean("result")
            Handler(Looper.getMainLooper()).postDelayed({
                // Only an explicit false acts; a null bundle or true does nothing.
                if (isResult == false) {
                    if (argsModel.businessType == BusinessType.TAG) {
                        viewModel.trackEvent(EventTypesNew.TAG_SEARCHING_DRIVERS_CANCEL_CLICKED)
                    }
                    openCancelRideReasonDialog()
                    if (argsModel.businessType == BusinessType.TAG) {
                        val properties = mutableMapOf<String, Any?>()
                        val fee = viewModel.cancellationFee()
                        // The fine is attached only when a fee exists and is non-zero; otherwise
                        // the event is sent with no properties.
                        if (fee != null && fee != 0f) {
                            properties["fine_amount"] = viewModel.cancellationFeeText()
                        }
                        viewModel.trackEvent(EventTypesNew.TAG_CHANGE_DRIVER_CANCEL_CLICKED, properties)
                    }
                }
            }, 300)
        }

        getParentResultExt(this@DispatchFR, "longDispatchBottomSheet") { result ->
            isLongDispatchSheetVisible = false
            val isPrimaryClicked = result?.getBoolean("result") ?: false
            val isAutoClosed = result?.getBoolean("resultAutoClose") ?: false
            // Falls back to 0 minutes when there is no route or its remaining time does not parse.
            val dispatchDuration = parseMinutes(viewModel.yolbilRoute.value?.remainingTime) ?: 0

            // Auto-close is tested before the primary click, so a bundle with both flags set is
            // tracked as an auto-close and opens no chat.
            when {
                isAutoClosed -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_CLOSED_AUTO,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                }

                isPrimaryClicked -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_PRIMARY_CLICKED,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.trackEvent(
                            EventTypesNew.LONG_DISPATCH_CHAT_OPENED,
                            mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                        )
                        // After the 300 ms delay the screen may have changed, so the navigation to
                        // chat is scoped to the dispatchFR destination.
                        safeExecuteOnDestination(com.bridatix.login.R.id.dispatchFR) {
                            val driverName = viewModel.bookingInfoResponse.value?.driver?.displayName
                            safeNavigate(
                                DispatchFRDirections.actionDispatchFRToChatFR(
                                    ChatArgsModel(
                                        argsModel.businessType,
                                        driverName,
                                        argsModel.isToros,
                                        PoKeys.get(PoKeyProperties.longDispatchChatMessage),
                                    ),
                                ),
                            )
                        }
                    }, 300)
                }

                else -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_CLOSED_MANUAL,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, and the route cache is dropped so the next route value is
        // fresh.
        viewModel.socketSendMessage(Outgoing.GetPassengerInfo)
        viewModel.invalidateYolbilRouteCache()
    }

    override fun onPause() {
        super.onPause()
        // The research countdown does not keep running while the screen is paused.
        viewModel.cancelResearchCountdown()
    }

    /**
     * Listens for the result of the cancel-for-reason bottom sheet.
     */
    private fun registerCancelBottomSheetForReasonResult() {
        // Branches are checked top down and the first match wins. For a REMATCH4 reason, "result"
        // true calls the driver, "result_extra" opens driver search and "cancel" cancels the
        // booking. Otherwise "result" true opens driver search, and anything without
        // "result_alternative" cancels, including a missing bundle.
        getParentResultExt(this, "cancelBottomSheetForReason") { result ->
            val alternative = result?.getBoolean("result")
            val cancel = result?.getBoolean("cancel") ?: false
            val isAlternative = result?.getBoolean("result_alternative") ?: false
            val isExtra = result?.getBoolean("result_extra") ?: false
            // Read from the key stored by the "cancel_reason" result, so this depends on that
            // result having arrived first in the same view.
            val isRematch4 = selectedKeyForAmpl == "dispatchCancelReasonREMATCH4"
            Handler(Looper.getMainLooper()).postDelayed({
                when {
                    isRematch4 && alternative == true -> {
                        viewModel.trackEvent(EventTypesNew.CANCEL_BOOKING_CALL_DRIVER)
                        viewModel.createCall()
                    }

                    isRematch4 && isExtra -> {
                        navigateToSearchDriver()
                    }

                    isRematch4 && cancel -> {
                        cancelBookingWithTracking()
                    }

                    !isRematch4 && alternative == true -> {
                        navigateToSearchDriver()
                    }

                    !isRematch4 && !isAlternative -> {
                        cancelBookingWithTracking()
                    }
                }
            }, 300)
        }
    }

}
