/*
 * Holds one image as a String, with any encoding left to callers.
 */
package com.bridatix.model.request.scooterrequest.request

data class UploadPhotoRequest(
    val image: String
)
