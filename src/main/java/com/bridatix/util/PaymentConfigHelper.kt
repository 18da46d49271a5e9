package com.bridatix.util

import com.bridatix.base.basepackage.domain.entitiy.model.EtaSourceDispatch
import com.bridatix.base.basepackage.domain.entitiy.model.EtaSourceTrip
import com.bridatix.base.basepackage.domain.entitiy.model.IsTagCreditCardReminderRideOptionsEnable
import com.bridatix.base.basepackage.domain.entitiy.model.TagPaymentCashEnabled
import com.bridatix.base.basepackage.domain.entitiy.model.TagPaymentCreditCardEnabled
import com.bridatix.base.basepackage.domain.entitiy.model.TagPaymentPrepaidEnabled
import com.bridatix.base.basepackage.domain.entitiy.model.TransportationProvider
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes

object PaymentConfigHelper {
    /**
     * Checks whether prepaid payment is enabled for the given vehicle type.
     */
    fun isPaymentEnabled(
        tagPaymentPrepaidEnabled: List<TagPaymentPrepaidEnabled>?,
        selectedVehicleId: Int
    ): Boolean {
        // The first entry for the vehicle type wins. A null list, no matching entry, or any value
        // other than exactly "1" gives false.
        val paymentEnabled = tagPaymentPrepaidEnabled?.find { it.vehicleType == selectedVehicleId }
        return paymentEnabled?.value == "1"
    }

    /**
     * Checks whether credit card payment is enabled for the given vehicle type.
     */
    fun isCreditCardPaymentEnabled(
        tagPaymentCreditCardEnabled: List<TagPaymentCreditCardEnabled>?,
        selectedVehicleId: Int
    ): Boolean {
        val creditCardEnabled = tagPaymentCreditCardEnabled?.find { it.vehicleType == selectedVehicleId }
        return creditCardEnabled?.value == "1"
    }

    /**
     * Checks whether the credit card reminder is enabled in ride options for the given vehicle type.
     */
    fun isTagCreditCardReminderRideOptionsEnable(
        isTagCreditCardReminderRideOptionsEnable: List<IsTagCreditCardReminderRideOptionsEnable>?,
        selectedVehicleId: Int
    ): Boolean {
        val rideOptionEnable = isTagCreditCardReminderRideOptionsEnable?.find { it.vehicleType == selectedVehicleId }
        return rideOptionEnable?.value == "1"
    }

    /**
     * Checks whether cash payment is enabled for the given vehicle type.
     */
    fun isCashPaymentEnabled(
        tagPaymentCashEnabled: List<TagPaymentCashEnabled>?,
        selectedVehicleId: Int
    ): Boolean {
        val cashEnabled = tagPaymentCashEnabled?.find { it.vehicleType == selectedVehicleId }
        return cashEnabled?.value == "1"
    }

    /**
     * Payment conflict logic:
     * - If credit card selected and prepaid payment enabled → check if credit card payment enabled
     *   - If enabled → use credit card
     *   - If disabled → use cash
     * - If credit card selected but prepaid payment not available → use cash
     * - If cash selected and prepaid payment enabled → check if cash payment enabled
     *   - If enabled → use cash
     *   - If disabled → if credit card payment enabled → use credit card; else → cash
     * - If cash selected and prepaid payment not available → use cash
     *
     * @return PaymentMethodTypes value to use in payment
     */
    fun resolvePaymentConflict(
        selectedPaymentMethod: Int,
        tagPaymentPrepaidEnabled: List<TagPaymentPrepaidEnabled>?,
        tagPaymentCreditCardEnabled: List<TagPaymentCreditCardEnabled>?,
        tagPaymentCashEnabled: List<TagPaymentCashEnabled>?,
        selectedVehicleId: Int
    ): Int {
        // All three flags are read for the same vehicle type before branching.
        val isPaymentEnabledResult = isPaymentEnabled(tagPaymentPrepaidEnabled, selectedVehicleId)
        val isCreditCardEnabledResult = isCreditCardPaymentEnabled(tagPaymentCreditCardEnabled, selectedVehicleId)
        val isCashEnabledResult = isCashPaymentEnabled(tagPaymentCashEnabled, selectedVehicleId)

        return when {
            // Prepaid acts as a gate. When it is off, the result is cash whatever was selected.
            // For example, CREDIT_CARD selected with prepaid "1" and card "0" gives CASH.
            selectedPaymentMethod == PaymentMethodTypes.CREDIT_CARD.type -> {
                if (isPaymentEnabledResult) {
                    if (isCreditCardEnabledResult) {
                        PaymentMethodTypes.CREDIT_CARD.type
                    } else {
                        PaymentMethodTypes.CASH.type
                    }
                } else {
                    PaymentMethodTypes.CASH.type
                }
            }
            selectedPaymentMethod == PaymentMethodTypes.CASH.type -> {
                if (isPaymentEnabledResult) {
                    if (isCashEnabledResult) {
                        PaymentMethodTypes.CASH.type
                    } else {
                        // Card is used only when cash is off and card is on. When both are off,
                        // the result is still cash, so the result is always cash or card.
                        if (isCreditCardEnabledResult) {
                            PaymentMethodTypes.CREDIT_CARD.type
                        } else {
                            PaymentMethodTypes.CASH.type
                        }
                    }
                } else {
                    PaymentMethodTypes.CASH.type
                }
            }
            else -> PaymentMethodTypes.CASH.type
        }
    }

    /**
     * Whether a transportation provider entry for vehicle type 1 has value "1".
     */
    fun isTransportationAvailable(
        isTransportationProvider: List<TransportationProvider>?
    ): Boolean {
        // Only entries for vehicle type 1 count. A null list gives false.
        return isTransportationProvider?.any { it.vehicleType == 1 && it.value == "1" } ?: false
    }

    /**
     * Returns the vehicle type of the first dispatch ETA source entry with vehicle type 1 and value "1", or 0.
     */
    fun etaSourceDispatchEnable(
        etaSourceDispatch: List<EtaSourceDispatch>?
    ): Int {
        // A match always has vehicleType 1, so the result is 1 when enabled and 0 otherwise,
        // including for a null list.
        return etaSourceDispatch?.find { it.vehicleType == 1 && it.value == "1" }?.vehicleType?: 0
    }

    /**
     * Returns the vehicle type of the first trip ETA source entry with vehicle type 1 and value "1", or 0.
     */
    fun etaSourceTripEnable(
        etaSourceTrip: List<EtaSourceTrip>?
    ): Int {
        // Same as the dispatch check: 1 when an enabled type-1 entry exists, else 0.
        return etaSourceTrip?.find { it.vehicleType == 1 && it.value == "1" }?.vehicleType?:0
    }
}
