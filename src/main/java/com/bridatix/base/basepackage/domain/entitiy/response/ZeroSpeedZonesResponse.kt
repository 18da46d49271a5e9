/*
 * Names a response type that is CommonData fixed to ZeroSpeedZoneModel and adds no members of its
 * own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ZeroSpeedZoneModel

class ZeroSpeedZonesResponse : CommonData<ZeroSpeedZoneModel>()
