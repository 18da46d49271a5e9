/*
 * Declares the suspend calls that fetch payment provider details: the rider variant needs a
 * ProviderInfoRequest, while the passenger variant takes no argument.
 */
package com.bridatix.masterpass.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.request.ProviderInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentProviderInfoResponse

interface PaymentProviderRepository {
    suspend fun riderGetProviderInfo(request: ProviderInfoRequest):PaymentProviderInfoResponse

    suspend fun passengerGetProviderInfo():PassengerPaymentProviderInfoResponse
}
