/*
 * Concrete CommonData subclass whose payload is PaymentProviderInfoModel; it adds nothing beyond
 * the inherited members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel

class PaymentProviderInfoResponse: CommonData<PaymentProviderInfoModel>()
