/*
 * Body shared by both photo uploads, with the image as one string.
 */
package com.bridatix.verification.domain.entitiy.request

data class UploadPhotoRequest(
    val image: String
)
