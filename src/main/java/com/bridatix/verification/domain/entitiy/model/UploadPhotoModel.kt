package com.bridatix.verification.domain.entitiy.model

/**
 * Result of a photo upload: the key the server stored the photo under, which the verification
 * screens send back when they submit the user's info.
 */
data class UploadPhotoModel(
    val key: String? = null,
)
