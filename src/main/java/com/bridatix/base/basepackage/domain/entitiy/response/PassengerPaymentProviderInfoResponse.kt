/*
 * Binds CommonData to PassengerPaymentProviderInfoModel, naming a concrete response class for that
 * payload with no added members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerPaymentProviderInfoModel

class PassengerPaymentProviderInfoResponse : CommonData<PassengerPaymentProviderInfoModel>()
