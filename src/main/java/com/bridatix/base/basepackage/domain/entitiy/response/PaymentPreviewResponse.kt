/*
 * Gives CommonData a concrete PaymentPreviewModel payload type; all behaviour comes from the
 * superclass, since the body is empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentPreviewModel

class PaymentPreviewResponse: CommonData<PaymentPreviewModel>()
