/*
 * CommonData specialised to GetDriverMarkerRoutesModel; it adds nothing beyond fixing the type
 * argument.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel

class GetDriverMarkerRoutesResponse : CommonData<GetDriverMarkerRoutesModel>()
