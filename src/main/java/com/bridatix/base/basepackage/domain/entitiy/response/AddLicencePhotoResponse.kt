/*
 * Subclasses CommonData with ContinueModel as its type argument and adds no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ContinueModel

class AddLicencePhotoResponse : CommonData<ContinueModel>()
