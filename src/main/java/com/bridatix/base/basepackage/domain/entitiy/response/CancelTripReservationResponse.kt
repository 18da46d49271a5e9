/*
 * Types the CommonData payload as Any?, so no particular model shape is declared.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class CancelTripReservationResponse : CommonData<Any?>()
