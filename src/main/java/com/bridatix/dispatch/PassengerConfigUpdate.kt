/*
 * Copies the passenger, payment and cross-match configuration into the DispatchVM's state holders,
 * storing nulls as given.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel

internal fun DispatchVM.updatePassengerConfig(
    config: PassengerConfigModel?,
    paymentConfig: Boolean?,
    cashConfig: Boolean?,
    cardConfig: Boolean?,
    isCrossMatch: Boolean?,
    etaSourceDispatchConfig: Int
) {
    _passengerConfig.value = config
    _paymentConfig.value = paymentConfig
    _cashConfig.value = cashConfig
    _cardConfig.value = cardConfig
    _isCrossMatch.value = isCrossMatch
    // Unlike the other inputs, this one is a non-null Int.
    _etaSourceDispatch.value = etaSourceDispatchConfig
}
