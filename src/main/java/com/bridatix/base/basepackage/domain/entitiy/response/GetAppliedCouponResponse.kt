/*
 * Concrete CommonData subclass over AppliedCouponModel that adds no fields, methods or constructor
 * parameters.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel

class GetAppliedCouponResponse : CommonData<AppliedCouponModel>()
