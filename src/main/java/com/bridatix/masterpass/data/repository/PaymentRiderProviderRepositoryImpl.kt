/*
 * Fetches payment provider info through two remote services: the rider path forwards a
 * ProviderInfoRequest to the rider service, and the passenger path calls the passenger service
 * without arguments. Both turn any thrown Exception into a default-constructed response instead of
 * rethrowing.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.base.basepackage.domain.entitiy.request.ProviderInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentProviderInfoResponse
import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService
import com.bridatix.masterpass.domain.repository.PaymentProviderRepository
import javax.inject.Inject

class PaymentRiderProviderRepositoryImpl @Inject constructor(
    private val masterpassRiderApiService: MasterpassRiderApiService,
    private val masterpassPassengerApiService: MasterpassPassengerApiService,
    ) : PaymentProviderRepository {

    override suspend fun riderGetProviderInfo(providerInfoRequest: ProviderInfoRequest): PaymentProviderInfoResponse {
         try {

            return masterpassRiderApiService.getPaymentProviderInfo(providerInfoRequest)

        } catch (e: Exception) {
          return PaymentProviderInfoResponse()
        }
    }

    override suspend fun passengerGetProviderInfo(): PassengerPaymentProviderInfoResponse {

       try {

            return masterpassPassengerApiService.getPaymentProviderInfo()

        } catch (e: Exception) {
            return PassengerPaymentProviderInfoResponse()
        }
    }
}
