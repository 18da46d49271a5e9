/*
 * Extends BaseResponse with a single nullable success flag that is null unless a value is given.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class AddPassengerCrmCouponResponse(
    val success: Boolean?=null,
    ): BaseResponse()
