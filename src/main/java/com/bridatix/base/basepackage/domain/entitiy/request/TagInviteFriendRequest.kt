/*
 * Holds a friend's phone number as a country code and a mobile number.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TagInviteFriendRequest constructor(
    val mobilePhoneCountryCode: String,
    val mobilePhone: String
)
