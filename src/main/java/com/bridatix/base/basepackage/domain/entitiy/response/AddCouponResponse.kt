/*
 * Fixes the CommonData type argument to CouponModel, so callers can name one concrete response
 * type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CouponModel

class AddCouponResponse : CommonData<CouponModel>()
