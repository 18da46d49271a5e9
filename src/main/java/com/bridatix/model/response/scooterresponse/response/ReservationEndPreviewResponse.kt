/*
 * Binds CommonData's type parameter to ReservationEndPreviewModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.ReservationEndPreviewModel

class ReservationEndPreviewResponse: CommonData<ReservationEndPreviewModel>()
