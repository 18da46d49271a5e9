/*
 * Runs the add-coupon step for a rider: it takes an AddCouponRequest and hands it to the injected
 * repository, whose flow carries back the AddCouponResponse.
 */
package com.bridatix.menu.addcoupon.domain.usecase

import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.addcoupon.domain.repository.RiderAddCouponRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AddCouponUseCase @Inject constructor(
    private val repository: RiderAddCouponRepository
) : BaseFlowUseCase<AddCouponRequest, AddCouponResponse>() {
    /**
     * Returns the repository's flow as it is, with no mapping or error handling added here.
     */
    override fun execute(params: AddCouponRequest): Flow<AddCouponResponse> {
        return repository.addRiderCoupon(params)
    }
}
