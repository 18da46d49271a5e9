/*
 * Holds a phone country code and number as two separate strings.
 */
package com.bridatix.model.request.passengerrequest

data class TagInviteFriendRequest(
    val mobilePhoneCountryCode: String,
    val mobilePhone: String,
)
