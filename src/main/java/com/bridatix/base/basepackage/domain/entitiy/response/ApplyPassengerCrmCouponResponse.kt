/*
 * Has the same shape as AddPassengerCrmCouponResponse: BaseResponse plus a nullable success flag
 * that defaults to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class ApplyPassengerCrmCouponResponse(
    val success: Boolean?=null,
    ):BaseResponse()
