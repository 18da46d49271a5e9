/*
 * Binds CommonData to a nullable UpdateBookingPaymentMethodModel, so the payload may be absent
 * when returned.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateBookingPaymentMethodModel

class UpdateBookingPaymentMethodResponse :CommonData<UpdateBookingPaymentMethodModel?>()
