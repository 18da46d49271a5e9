/*
 * Binds CommonData to CommonLatLonModel, giving location-sharing replies their own concrete
 * response class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel

class ShareLocationToDriverResponse  : CommonData<CommonLatLonModel>()
