/*
 * Builds the coupon list on CommonDataWithResult from the common package rather than on the local
 * wrappers.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.response.common.CommonDataWithResult
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class CouponListResponse : CommonDataWithResult<CouponModel>()
