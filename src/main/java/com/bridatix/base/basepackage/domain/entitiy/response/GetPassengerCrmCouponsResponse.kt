/*
 * CommonListData specialised to PassengerCrmCouponModel; the class body is empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCrmCouponModel

class GetPassengerCrmCouponsResponse : CommonListData<PassengerCrmCouponModel>()
