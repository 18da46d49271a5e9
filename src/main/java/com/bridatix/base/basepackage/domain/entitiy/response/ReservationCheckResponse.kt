/*
 * Concrete subclass of CommonBooleanData that declares no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonBooleanData

class ReservationCheckResponse: CommonBooleanData()
