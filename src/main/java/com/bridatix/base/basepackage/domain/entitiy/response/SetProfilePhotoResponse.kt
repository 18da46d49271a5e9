/*
 * Binds CommonData to ProfilePhotoDataModel, giving profile photo replies their own concrete
 * class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel

class SetProfilePhotoResponse : CommonData<ProfilePhotoDataModel>()
