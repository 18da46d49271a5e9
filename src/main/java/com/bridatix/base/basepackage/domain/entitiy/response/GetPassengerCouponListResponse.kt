/*
 * CommonDataWithResult with CouponModel as its type argument, given singly rather than as a List.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult
import com.bridatix.base.basepackage.domain.entitiy.model.CouponModel

class GetPassengerCouponListResponse : CommonDataWithResult<CouponModel>()
