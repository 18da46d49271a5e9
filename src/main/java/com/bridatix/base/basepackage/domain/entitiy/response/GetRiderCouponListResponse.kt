/*
 * Fixes the element type of CommonListData to CouponModel and adds no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.CouponModel

class GetRiderCouponListResponse : CommonListData<CouponModel>()
