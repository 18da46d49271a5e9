package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * The payload of a phone number validation ([ValidatePhoneOtpResponse]): the user's name, which
 * the older phone change screen stores as the nick name.
 */
class ValidatePhoneResponse(val name: String? = null)
