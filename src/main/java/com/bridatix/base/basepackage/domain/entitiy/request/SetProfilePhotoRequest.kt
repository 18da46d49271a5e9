/*
 * Holds a profile photo image as a single string.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class SetProfilePhotoRequest(
    val image: String
)
