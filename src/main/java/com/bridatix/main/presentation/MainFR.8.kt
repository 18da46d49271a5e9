package com.bridatix.main.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.domain.entitiy.request.LatLonRequest
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainFR : Hilt_MainFR<FragmentMainBinding, MainVM>(), ParentToChildInterface, ChildToParentInterface {

    private var lastShortcutItem: ShortcutAddressModel? = null
    private var isCheckRulesClickShortCut = false
    private val forceTouchShortcutCoordinator = ForceTouchShortcutCoordinator()
    private lateinit var permissionHandler: PermissionHandler
    private fun initShortcutAdapter(data: MutableList<ShortcutAddressModel>) {
        val fr = this
        shortCutAddressAdapter = ShortCutAddressAdapter { item ->
            val position = (data.indexOf(item) + 1).coerceAtLeast(1)
            val addressTypeStr = if (item.addressType == AddressType.RECENT) "Recent" else "Saved"

            viewModel.trackEvent(
                EventTypesNew.SAVE_ADDRESS_SELECTED,
                mapOf(
                    PropertyName.ADDRESS_TYPE.toString() to addressTypeStr,
                    PropertyName.POSITION_INDEX.toString() to position
                ),
                listOf(
                    EventTarget.FIREBASE,
                    EventTarget.ADJUST,
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER
                )
            )

            permissionHandler.requestLocationPermissions(
                this,
                {
                    // Checked when permission is granted, not at tap time, because a booking or
                    // trip may start while the permission prompt is open.
                    if (fr.hasBlockingForceTouchSession()) {
                        return@requestLocationPermissions
                    }

                    // Set before the location is fetched so the rule-check result can be tied to
                    // this shortcut tap and item.
                    fr.isCheckRulesClickShortCut = true
                    fr.lastShortcutItem = item
                    fr.viewModel.executeWithLocation { latLng ->
                        if (fr.shouldAbortShortcutBasedFlow(latLng)) {
                            return@executeWithLocation
                        }
                        // checkRules, demand and the saved demand coordinates all use the same
                        // fix, so they describe one position.
                        fr.viewModel.checkRules(latLonModel = fr.toLatLonModel(latLng))
                        fr.viewModel.demand(
                            LatLonRequest(
                                latitude = latLng.latitude,
                                longitude = latLng.longitude
                            )
                        )
                        fr.viewModel.saveDemandRequestLatLon(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    }
                },
                onFull = {
                    viewModel.onLocationPermissionDeniedForScooter()
                },
                onWarning = {
                    viewModel.onLocationPermissionDeniedForScooter()
                }
            )
        }

        binding.rvShortcut.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvShortcut.adapter = shortCutAddressAdapter
        // Submits a copy, so later changes to data do not alter the list the adapter holds. Click
        // positions are still looked up in the live data.
        shortCutAddressAdapter.submitList(data.toList())
    }

    private fun handlePendingLauncherShortcutAddress() {
        if (!forceTouchShortcutCoordinator.hasPendingLauncherAddress()) {
            return
        }

        // Removed from the arguments, which are kept across fragment recreation, so the launcher
        // request is not replayed. This happens even when the request is dropped below.
        arguments?.remove("launcherShortcutAddressType")
        if (hasBlockingForceTouchSession()) {
            // A blocked request is discarded, not deferred, so it never fires once the session
            // ends.
            forceTouchShortcutCoordinator.clearPendingLauncherAddress()
            return
        }

        viewModel.getForceTouchAddresses()
    }

    private fun handlePendingLauncherShortcutFlow() {
        // Returns when no flow is pending. Consuming clears it before the argument is removed, so
        // it runs at most once.
        val flowType = forceTouchShortcutCoordinator.consumePendingLauncherFlow() ?: return
        arguments?.remove("launcherShortcutFlowType")

        if (hasBlockingForceTouchSession()) {
            return
        }

        requestForceTouchFlow(flowType)
    }

    private fun navigateToFavoriteAddressAddFlow(addressType: AddressType) {
        try {
            // savedPlaceFR is pushed first so that going back from the search screen lands on the
            // saved places list.
            findNavController().navigate(R.id.savedPlaceFR)
            findNavController().navigate(
                R.id.searchPlaceFR,
                bundleOf("argsModel" to SearchPlaceFRArgsModel(selectedType = addressType))
            )
        } catch (e: Exception) {
            // A navigation failure is logged and swallowed, so a bad shortcut does not crash the
            // main screen.
            Timber.e(e, "ForceTouch: Failed to navigate to favorite address add flow for $addressType")
        }
    }

    private fun requestForceTouchRide(item: ShortcutAddressModel) {
        if (hasBlockingForceTouchSession()) {
            return
        }

        forceTouchShortcutCoordinator.requestRide(
            item = item,
            passengerInfo = viewModel.passengerInfoFlow.value,
            isRideActive = viewModel.isRideActive(),
            isRideReservation = viewModel.isRideReservation(),
            onProceed = forceTouchRideOnProceed(viewModel),
            onPreflightError = forceTouchRideOnError(this),
            onPreflightRetry = forceTouchRideOnRetry(this)
        )
    }

    private fun requestForceTouchFlow(flowType: BusinessType) {
        if (hasBlockingForceTouchSession()) {
            return
        }

        forceTouchShortcutCoordinator.requestFlow(
            flowType = flowType,
            passengerInfo = viewModel.passengerInfoFlow.value,
            isRideActive = viewModel.isRideActive(),
            isRideReservation = viewModel.isRideReservation(),
            onProceed = forceTouchFlowOnProceed(viewModel),
            onPreflightError = forceTouchFlowOnError(this),
            onPreflightRetry = forceTouchFlowOnRetry(this)
        )
    }

    private fun requestForceTouchAddAddress(addressType: AddressType) {
        val fr = this
        permissionHandler.requestLocationPermissions(
            this,
            {
                if (fr.hasBlockingForceTouchSession()) {
                    return@requestLocationPermissions
                }

                // The permission result can arrive after the user has left this screen. Navigating
                // from another destination could fail or stack the flow twice.
                if (fr.findNavController().currentDestination?.id == R.id.mainFr) {
                    fr.navigateToFavoriteAddressAddFlow(addressType)
                }
            },
            onFull = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onWarning = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * Built fresh on each call from the current view-model values, so the answer reflects the
     * state at that moment.
     */
    private fun hasBlockingForceTouchSession(): Boolean {
        val state = ForceTouchSessionState(
            hasBooking = viewModel.passengerInfoFlow.value?.hasBooking == true,
            bookingStatus = viewModel.bookingStatus(),
            hasTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
            tripStatus = viewModel.tripStatus(),
            isRideActive = viewModel.isRideActive(),
            isRideReservation = viewModel.isRideReservation()
        )
        return ForceTouchSessionRules.shouldIgnoreShortcut(state)
    }

    internal fun launchShortcutRide(item: ShortcutAddressModel) {
        val fr = this
        fr.permissionHandler.requestLocationPermissions(
            fr,
            {
                // Clears any earlier rule-check result so a stale outcome cannot be applied to
                // this item.
                fr.viewModel.clearCheckRulesState()
                fr.isCheckRulesClickShortCut = true
                fr.lastShortcutItem = item
                fr.viewModel.executeWithLocation { latLng ->
                    if (fr.shouldAbortShortcutBasedFlow(latLng)) {
                        return@executeWithLocation
                    }
                    fr.viewModel.checkRules(latLonModel = fr.toLatLonModel(latLng))
                    fr.viewModel.demand(
                        request = LatLonRequest(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    )
                    fr.viewModel.saveDemandRequestLatLon(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude
                    )
                }
            },
            onFull = {
                fr.viewModel.onLocationPermissionDeniedForScooter()
            },
            onWarning = {
                fr.viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }
    internal fun openLauncherShortcutFlow(flowType: BusinessType) {
        permissionHandler.requestLocationPermissions(
            this,
            {
                // This is a business-flow launch, not a shortcut address tap, so rule results must
                // not be treated as shortcut results.
                isCheckRulesClickShortCut = false
                viewModel.executeWithLocation { latLng ->
                    viewModel.checkRules(
                        businessType = flowType,
                        latLonModel = toLatLonModel(latLng)
                    )
                }
            },
            onFull = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onWarning = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }
    /**
     * The remindMeLater key names the dialog, so its "remind me later" choice is kept apart from
     * other dynamic dialogs.
     */
    private fun checkMasterpassPassDialog(){
        val dialogArgs = DynamicDialogsArgsModel(
            null,
            false,
            com.bridatix.resource.R.drawable.ic_masterpass_by_mastercard,
            null,
            null,
            PoKeys.withArgs(
                PoKeyProperties.masterpassBottomSheetText.toString(),
                viewModel.phoneNumber()
            ),
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.yesButton),
            PoKeys.get(PoKeyProperties.masterpassBottomSheetRemindMeLater),
            null,
            null,
            null,
            true,
            true,
            true,
            true,
            remindMeLater = "checkMasterpassPass"
        )
        val action = MainFRDirections.actionGlobalDynamicBottomSheetFR(dialogArgs)
        findNavController().navigate(action)
        // Tracked after navigation is requested, so the view event is sent only if navigate does
        // not throw.
        viewModel.trackEvent(
            eventType = EventTypesNew.ADD_PAYMENT_METHOD_BSHEET_VIEWED,
            properties = mapOf(
                PropertyName.IS_MASTERPASS.toString() to true.toTF()
            ),
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER
            )
        )
    }


    private fun navigateOtpRequired(){
        val action = MainFRDirections.actionGlobalPaymentOtpFR()
        findNavController().navigate(action)
    }

    private fun navigateThreeDRequired(){
        val action = MainFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }

}
