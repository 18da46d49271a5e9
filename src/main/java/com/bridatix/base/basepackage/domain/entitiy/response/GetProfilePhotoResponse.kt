/*
 * Concrete CommonData subclass over ProfilePhotoDataModel with no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel

class GetProfilePhotoResponse : CommonData<ProfilePhotoDataModel>()
