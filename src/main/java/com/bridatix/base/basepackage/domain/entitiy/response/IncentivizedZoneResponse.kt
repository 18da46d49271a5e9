/*
 * Binds CommonData to IncentivizedZonesModel, giving that payload a concrete response class with
 * no extra members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.IncentivizedZonesModel

class IncentivizedZoneResponse : CommonData<IncentivizedZonesModel>()
