/*
 * Package details for a courier send: receiver name and mobile phone are required, while
 * description and note may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CreateCourierPackageRequest(
    val description : String?,
    val mobilePhone : String,
    val packageNote : String?,
    val receiverName : String,
)
