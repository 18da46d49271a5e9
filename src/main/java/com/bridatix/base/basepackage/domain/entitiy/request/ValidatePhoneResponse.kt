package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * The payload of a phone number validation ([ValidatePhoneOtpResponse]). The screens act on the
 * response's success flag and message only, so the payload carries no fields of its own.
 */
class ValidatePhoneResponse
