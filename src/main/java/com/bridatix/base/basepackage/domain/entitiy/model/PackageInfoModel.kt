/*
 * Holds an optional receiver phone number, which defaults to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PackageInfoModel(val receiverPhoneNumber: String? = null)
