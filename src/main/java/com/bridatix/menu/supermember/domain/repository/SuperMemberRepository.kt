/*
 * Wraps each call on the rider super-member API service in a cold Flow that emits that call's
 * single result. No request is sent until a caller collects the returned flow, and collecting it
 * again sends the request again. The repository keeps no state of its own beyond the injected
 * service. Any exception thrown by a service call reaches the collector, not the caller of the
 * method.
 */
package com.bridatix.menu.supermember.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AutoRenewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartiPassSubscribeRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetSubscriptionHistoryResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponseData
import com.bridatix.base.basepackage.domain.entitiy.response.MartiPassSubsListResponse
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.menu.supermember.data.source.remote.api.RiderSuperMemberApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SuperMemberRepository @Inject constructor(
    private val riderSuperMemberApiService: RiderSuperMemberApiService
): BaseRepository() {

    fun superMemberInfo(
        latLonRequest: LatLonRequest
    ): Flow<MartiPassSubsListResponse> = flow<MartiPassSubsListResponse> {
        // The location request is passed on unchanged, and with no flowOn applied the call runs in
        // the collecting coroutine's context.
        emit(riderSuperMemberApiService.getSubscriptionList(latLonRequest))
    }

    fun subscriptionHistoryInfo(): Flow<GetSubscriptionHistoryResponse> = flow<GetSubscriptionHistoryResponse>{
        emit(riderSuperMemberApiService.getSubscriptionHistory())
    }

    fun martiPassSubscribeInfo(
        martiPassSubsRequest: MartiPassSubscribeRequest
    ): Flow<GiftPackageSubscribeResponseData> = flow<GiftPackageSubscribeResponseData> {
        // This subscribe variant and the one below emit the same response type and differ only in
        // request type and service endpoint.
        emit(riderSuperMemberApiService.martiPassSubscribe(martiPassSubsRequest))
    }

    fun defaultCardInfo(): Flow<DefaultCardResponse> = flow<DefaultCardResponse> {
        emit(riderSuperMemberApiService.getDefaultCard())
    }

    fun changeSubscriptionAutoRenew(
        autoRenewRequest: AutoRenewRequest
    ): Flow<BaseResponse> = flow<BaseResponse> {
        // The BaseResponse is emitted as returned, without any success check here.
        emit(riderSuperMemberApiService.changeSubscriptionAutoRenew(autoRenewRequest))
    }

    fun martiPassSubscribeWithNoInstruction(
        martiPassSubsRequest: MartipassSubsWithNoInstructionRequest
    ): Flow<GiftPackageSubscribeResponseData> = flow<GiftPackageSubscribeResponseData> {
        emit(riderSuperMemberApiService.martiPassSubscribeWithNoInstruction(martiPassSubsRequest))
    }
}
