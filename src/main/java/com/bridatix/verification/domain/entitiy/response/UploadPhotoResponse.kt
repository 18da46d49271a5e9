/*
 * Response type for photo uploads, carrying an UploadPhotoModel inside the shared CommonData
 * wrapper.
 */
package com.bridatix.verification.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.verification.domain.entitiy.model.UploadPhotoModel

class UploadPhotoResponse : CommonData<UploadPhotoModel>()
