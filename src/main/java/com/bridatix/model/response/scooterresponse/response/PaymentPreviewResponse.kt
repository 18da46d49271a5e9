/*
 * Binds CommonData's type parameter to PaymentPreviewModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.PaymentPreviewModel

class PaymentPreviewResponse: CommonData<PaymentPreviewModel>()
