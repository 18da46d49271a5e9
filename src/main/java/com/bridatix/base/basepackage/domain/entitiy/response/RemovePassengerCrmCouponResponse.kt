/*
 * BaseResponse subclass adding one nullable success flag, null when not given.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class RemovePassengerCrmCouponResponse(
    val success: Boolean? = null
): BaseResponse()
