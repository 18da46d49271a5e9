/*
 * Wraps the coupon API call in a Flow so callers collect the response as a stream.
 */
package com.bridatix.menu.addcoupon.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddCouponResponse
import com.bridatix.menu.addcoupon.data.source.remote.api.RiderAddCouponApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderAddCouponRepository @Inject constructor(
    private val riderAddCouponApiService: RiderAddCouponApiService,
) : BaseRepository() {

    /**
     * The flow is cold: the request runs only on collection, each collection calls the API again,
     * and failures reach the collector as exceptions.
     */
    fun addRiderCoupon(req: AddCouponRequest): Flow<AddCouponResponse> = flow {
        emit(riderAddCouponApiService.addRiderCoupon(req))
    }
}
