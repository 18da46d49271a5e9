/*
 * Identifies one notification; SerializedName keeps its Gson JSON key as "id".
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class NotificationReadRequest(@SerializedName("id") val id: Int)
