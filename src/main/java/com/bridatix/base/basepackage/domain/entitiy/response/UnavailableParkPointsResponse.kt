/*
 * Binds CommonData to a nullable NoParkingZonesModel, so the zones payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.NoParkingZonesModel

class UnavailableParkPointsResponse : CommonData<NoParkingZonesModel?>()
