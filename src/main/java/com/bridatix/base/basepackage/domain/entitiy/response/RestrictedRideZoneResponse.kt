/*
 * CommonData subclass whose payload is NoRideZonesModel; it declares no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.NoRideZonesModel

class RestrictedRideZoneResponse : CommonData<NoRideZonesModel>()
