/*
 * Adds a nullable success flag to BaseResponse; null stays distinct from false.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class UnapplyPassengerCrmCouponResponse(
    val success: Boolean? = null
):BaseResponse()
