/*
 * Turns the flags of a ByCoordinatesAndPlaceModel into six ViewModel settings, each passed through
 * a PaymentConfigHelper check and applied one after another. The three payment checks also take
 * the vehicle id, while the transportation and ETA checks see only the model field.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.util.PaymentConfigHelper

/**
 * Applies passenger-facing payment/transport/ETA configuration from
 * [ByCoordinatesAndPlaceModel] to the ViewModel.
 */
internal suspend fun TripConfirmVM.applyPassengerConfig(
    model: ByCoordinatesAndPlaceModel,
    vehicleId: Int,
) {
    // The prepaid, card and cash checks share vehicleId; the helper alone decides how it combines
    // with each model tag.
    setPaymentConfig(
        PaymentConfigHelper.isPaymentEnabled(
            model.tagPaymentPrepaidEnabled,
            vehicleId,
        ),
    )
    setCardConfig(
        PaymentConfigHelper.isCreditCardPaymentEnabled(
            model.tagPaymentCreditCardEnabled,
            vehicleId,
        ),
    )
    setCashConfig(
        PaymentConfigHelper.isCashPaymentEnabled(
            model.tagPaymentCashEnabled,
            vehicleId,
        ),
    )
    // From here on, the helper sees only the model field, so these settings do not depend on
    // vehicleId.
    setTransportationConfig(
        PaymentConfigHelper.isTransportationAvailable(
            model.isTransportationProvider,
        ),
    )
    setEtaSourceDispatchConfig(
        PaymentConfigHelper.etaSourceDispatchEnable(
            model.etaSourceDispatch,
        ),
    )
    setEtaSourceTripConfig(
        PaymentConfigHelper.etaSourceTripEnable(
            model.etaSourceTrip,
        ),
    )
}
