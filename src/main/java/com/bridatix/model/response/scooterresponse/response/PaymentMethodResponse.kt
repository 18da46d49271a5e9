/*
 * Binds CommonData's type parameter to PaymentMethodModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.PaymentMethodModel

class PaymentMethodResponse: CommonData<PaymentMethodModel>()
