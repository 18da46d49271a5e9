/*
 * Holds one optional topic name, which stays null when no value is given.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
data class ShareLocationModel(val topicName:String?=null)
