/*
 * Binds CommonData to a nullable String payload, which may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class UploadPhotoRideEndResponse : CommonData<String?>()
