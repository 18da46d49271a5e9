/*
 * Exposes the one-time-password login API as cold flows, one method per service call, each
 * emitting exactly one response. No method caches or shares state, and none enforces a call order,
 * so callers decide the sequence of verification, consent and agreement steps.
 */
package com.bridatix.login.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.login.data.source.remote.api.OtpApiService
import com.bridatix.login.domain.entitiy.request.CommercialAgreementRequest
import com.bridatix.login.domain.entitiy.request.ExplicitConsentTextConfirmRequest
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import com.bridatix.login.domain.entitiy.response.CommercialAgreementConfirmResponse
import com.bridatix.login.domain.entitiy.response.CustomerHasRideResponse
import com.bridatix.login.domain.entitiy.response.ExplicitConsentTextConfirmResponse
import com.bridatix.login.domain.entitiy.response.KvkkReadResponse
import com.bridatix.login.domain.entitiy.response.VerifyUserResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OtpRepository @Inject constructor(
    private val otpApiService: OtpApiService,
) : BaseRepository(){

    fun verifyUser(
        req: VerifyUserRequest
    ): Flow<VerifyUserResponse> = flow {
        // The service call runs only when the flow is collected, and again on every new
        // collection; any exception it throws reaches the collector uncaught.
        emit(otpApiService.verifyUser(req))
    }
    /**
     * Takes no request, so the service must already know which customer is meant.
     */
    fun setKvkkRead(): Flow<KvkkReadResponse> = flow {
        emit(otpApiService.setKvkkRead())
    }

    fun setExplicitConsentTextConfirm(
        req: ExplicitConsentTextConfirmRequest
    ): Flow<ExplicitConsentTextConfirmResponse> = flow {
        emit(otpApiService.setExplicitConsentTextConfirm(req))
    }

    fun setCommercialAgreementConfirm(
        req: CommercialAgreementRequest
    ): Flow<CommercialAgreementConfirmResponse> = flow {
        emit(otpApiService.setCommercialAgreementConfirm(req))
    }

    /**
     * Collecting this flow again issues a fresh request rather than reusing an earlier answer.
     */
    fun checkCustomerHasRide(): Flow<CustomerHasRideResponse> = flow {
        emit(otpApiService.checkCustomerHasRide())
    }
}
