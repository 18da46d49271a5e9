/*
 * Binds CommonListData's element type to CouponModel for the coupon list response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class MartiCouponListResponse: CommonListData<CouponModel>()
