/*
 * Declares the suspending Retrofit call that posts a coupon request and returns its decoded
 * response.
 */
package com.bridatix.menu.addcoupon.data.source.remote.api

import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddCouponResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderAddCouponApiService {
    /**
     * The leading slash makes Retrofit ignore any path in the base URL.
     */
    @POST("/customer/addCouponToCustomer")
    suspend fun addRiderCoupon(@Body req: AddCouponRequest): AddCouponResponse
}
