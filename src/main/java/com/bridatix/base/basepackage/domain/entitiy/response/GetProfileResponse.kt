/*
 * CommonData specialised to ProfileModel; it adds no fields or methods.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel

class GetProfileResponse : CommonData<ProfileModel>()
