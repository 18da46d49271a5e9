/*
 * Holds a launcher shortcut's address type or flow type until the caller consumes it, and gates a
 * requested ride or flow behind a check of the passenger's session state. requestRide and
 * requestFlow store one pending action and run that check. The caller feeds refreshed passenger
 * info back through onPassengerInfoUpdated and cancel outcomes through onCancelBookingResult. A
 * private TransitionState tracks whether a refresh or a cancel result is awaited, and clearing the
 * pending action always returns it to IDLE.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

class ForceTouchShortcutCoordinator {
    /**
     * Single slot: a newer request overwrites an older one that is still waiting for its state
     * check.
     */
    private sealed interface PendingAction {
        data class Ride(val item: ShortcutAddressModel) : PendingAction
        data class Flow(val type: BusinessType) : PendingAction
    }

    private var pendingLauncherFlowType: BusinessType? = null
    private var pendingLauncherAddressType: AddressType? = null
    private var pendingAction: PendingAction? = null
    private var transitionState = TransitionState.IDLE

    /**
     * Null arguments overwrite as well, so passing null clears a previously stored launcher value.
     */
    fun setLauncherArgs(addressType: AddressType?, flowType: BusinessType?) {
        pendingLauncherAddressType = addressType
        pendingLauncherFlowType = flowType
    }

    fun hasPendingLauncherShortcut(): Boolean =
        pendingLauncherAddressType != null || pendingLauncherFlowType != null

    fun hasPendingLauncherAddress(): Boolean = pendingLauncherAddressType != null

    fun hasPendingLauncherFlow(): Boolean = pendingLauncherFlowType != null

    fun clearPendingLauncherAddress() {
        pendingLauncherAddressType = null
    }

    /**
     * Returns the stored flow type and clears it, so a second call returns null.
     */
    fun consumePendingLauncherFlow(): BusinessType? =
        pendingLauncherFlowType.also { pendingLauncherFlowType = null }

    /**
     * Returns null when no address type is pending. Otherwise it clears the type before matching,
     * so the type is used once even when the result is AddAddress.
     */
    fun resolveLauncherAddress(addresses: List<MyAddressesModel>): AddressResolution? {
        val addressType = pendingLauncherAddressType ?: return null
        pendingLauncherAddressType = null

        // Takes the first address of that type. A match without a placeId falls through to
        // AddAddress.
        val address = addresses.firstOrNull { it.addressType == addressType }
        val placeId = address?.placeId

        return if (address != null && placeId != null) {
            // The label falls back to district when mainText is null.
            AddressResolution.Ride(
                ShortcutAddressModel(
                    address.mainText ?: address.district,
                    placeId,
                    addressType
                )
            )
        } else {
            AddressResolution.AddAddress(addressType)
        }
    }

    fun requestRide(
        item: ShortcutAddressModel,
        passengerInfo: PassengerInfoModel?,
        hasRide: Boolean,
        hasReservation: Boolean,
        onNeedPassengerInfoRefresh: () -> Unit,
        onContinueRide: (ShortcutAddressModel) -> Unit,
        onContinueFlow: (BusinessType) -> Unit,
    ) {
        // Replaces any earlier pending action before the check runs.
        pendingAction = PendingAction.Ride(item)
        startStateCheck(
            passengerInfo = passengerInfo,
            hasRide = hasRide,
            hasReservation = hasReservation,
            onNeedPassengerInfoRefresh = onNeedPassengerInfoRefresh,
            onContinueRide = onContinueRide,
            onContinueFlow = onContinueFlow,
        )
    }

    fun requestFlow(
        flowType: BusinessType,
        passengerInfo: PassengerInfoModel?,
        hasRide: Boolean,
        hasReservation: Boolean,
        onNeedPassengerInfoRefresh: () -> Unit,
        onContinueRide: (ShortcutAddressModel) -> Unit,
        onContinueFlow: (BusinessType) -> Unit,
    ) {
        pendingAction = PendingAction.Flow(flowType)
        startStateCheck(
            passengerInfo = passengerInfo,
            hasRide = hasRide,
            hasReservation = hasReservation,
            onNeedPassengerInfoRefresh = onNeedPassengerInfoRefresh,
            onContinueRide = onContinueRide,
            onContinueFlow = onContinueFlow,
        )
    }

    fun onPassengerInfoUpdated(
        passengerInfo: PassengerInfoModel,
        hasRide: Boolean,
        hasReservation: Boolean,
        onContinueRide: (ShortcutAddressModel) -> Unit,
        onContinueFlow: (BusinessType) -> Unit,
    ): Boolean {
        // Returns false when nothing is pending, so the caller knows this update was not consumed
        // here.
        if (pendingAction == null) return false

        // The requested refresh has arrived. A WAITING_FOR_CANCEL state is left untouched.
        if (transitionState == TransitionState.REFRESHING) {
            transitionState = TransitionState.IDLE
        }

        val state = ForceTouchSessionState(
            hasBooking = passengerInfo.hasBooking == true,
            bookingStatus = passengerInfo.bookingStatus,
            hasTrip = passengerInfo.hasTrip == true,
            tripStatus = passengerInfo.tripStatus,
            hasRide = hasRide,
            hasReservation = hasReservation,
        )

        // The rules are mutually exclusive. Ignore drops the action, a lone CREATED booking waits
        // for onCancelBookingResult, and no session runs the action at once.
        return when {
            ForceTouchSessionRules.shouldIgnoreShortcut(state) -> {
                clearPendingAction()
                true
            }
            ForceTouchSessionRules.shouldCancelExistingBooking(state) -> {
                transitionState = TransitionState.WAITING_FOR_CANCEL
                true
            }
            else -> continuePendingAction(onContinueRide, onContinueFlow)
        }
    }

    fun onCancelBookingResult(
        isSuccess: Boolean,
        onNeedPassengerInfoRefresh: () -> Unit,
    ): Boolean =
        if (transitionState == TransitionState.WAITING_FOR_CANCEL) {
            if (isSuccess) {
                // After a successful cancel, the state is re-read, and onPassengerInfoUpdated then
                // decides again with fresh info.
                transitionState = TransitionState.REFRESHING
                onNeedPassengerInfoRefresh()
            } else {
                clearPendingAction()
            }
            true
        } else {
            false
        }

    private fun startStateCheck(
        passengerInfo: PassengerInfoModel?,
        hasRide: Boolean,
        hasReservation: Boolean,
        onNeedPassengerInfoRefresh: () -> Unit,
        onContinueRide: (ShortcutAddressModel) -> Unit,
        onContinueFlow: (BusinessType) -> Unit,
    ) {
        // While a refresh or cancel is in flight, the newly stored action waits and runs when that
        // check finishes.
        if (transitionState != TransitionState.IDLE) return

        val info = passengerInfo
        // With info present and an action just stored, onPassengerInfoUpdated handles it and
        // returns true; the refresh below runs when info is null.
        if (info != null &&
            onPassengerInfoUpdated(
                passengerInfo = info,
                hasRide = hasRide,
                hasReservation = hasReservation,
                onContinueRide = onContinueRide,
                onContinueFlow = onContinueFlow,
            )
        ) {
            return
        }

        transitionState = TransitionState.REFRESHING
        onNeedPassengerInfoRefresh()
    }

    private fun continuePendingAction(
        onContinueRide: (ShortcutAddressModel) -> Unit,
        onContinueFlow: (BusinessType) -> Unit,
    ): Boolean {
        // The action is cleared before its callback runs, so a callback that issues a new request
        // starts from IDLE.
        val action = pendingAction ?: return false
        clearPendingAction()

        when (action) {
            is PendingAction.Ride -> onContinueRide(action.item)
            is PendingAction.Flow -> onContinueFlow(action.type)
        }
        return true
    }

    private fun clearPendingAction() {
        pendingAction = null
        transitionState = TransitionState.IDLE
    }

    sealed interface AddressResolution {
        data class Ride(val item: ShortcutAddressModel) : AddressResolution
        data class AddAddress(val type: AddressType) : AddressResolution
    }

    /**
     * IDLE accepts new checks, REFRESHING awaits passenger info, and WAITING_FOR_CANCEL awaits
     * onCancelBookingResult.
     */
    private enum class TransitionState {
        IDLE,
        REFRESHING,
        WAITING_FOR_CANCEL,
    }
}
