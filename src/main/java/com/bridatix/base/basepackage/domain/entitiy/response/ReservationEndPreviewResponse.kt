/*
 * Concrete CommonData subclass fixed to ReservationEndPreviewModel; it declares no fields or
 * methods of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEndPreviewModel

class ReservationEndPreviewResponse: CommonData<ReservationEndPreviewModel>()
