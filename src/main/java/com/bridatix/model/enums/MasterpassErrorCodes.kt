/*
 * Named error codes gathered in one object so that callers compare against constants instead of
 * repeating raw literals.
 */
package com.bridatix.model.enums

object MasterpassErrorCodes
{
     // Each value is a String, so a numeric code must be converted to text before comparing.
     const val THREE_D_REQUIRED = "5010"
     const val INVALID_CARD_INFO = "6002"
     const val NO_CARD_PASSWORD = "6003"
     const val OTP_REQUIRED = "5001"
     const val ALREADY_INITIATED_RECURRING_PAYMENT = "4152"
     const val INVALID_USERNAME = "1078"
     const val TOKEN_EXPIRED = "1419"
     const val VERIFICATION_NOT_VALIDATED = "4058"
     const val RECURRING_PAYMENT_DENIED = "5073"
}
