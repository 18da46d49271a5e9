/*
 * Carries one CouponModel in data, which is nullable, on top of BaseResponse.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class AddCouponResponse: CommonData<CouponModel>()
