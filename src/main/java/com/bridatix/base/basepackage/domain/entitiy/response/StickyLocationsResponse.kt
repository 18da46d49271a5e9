/*
 * Binds CommonData to StickyLocationsModel, giving sticky location replies their own concrete
 * response class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocationsModel

class StickyLocationsResponse : CommonData<StickyLocationsModel>()
