/*
 * Pairs an optional photo string with a flag telling whether one exists.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ProfilePhotoDataModel(
    val photo: String?,
    val hasPhoto: Boolean
)
