/*
 * Names the Masterpass service's result codes as enum constants, each keeping its code as a
 * string. fromCode turns a raw code into a constant through a map built once from all entries,
 * while fromName matches the constant's name instead. message calls MasterpassErrorHandler again
 * on every read, passing only the code.
 */
package com.bridatix.masterpass.util

import com.bridatix.masterpass.data.util.MasterpassErrorHandler
import com.bridatix.masterpass.domain.result.MasterpassResult

enum class MasterpassCodes(val code: String) {
    TOKEN_EXPIRED(code = "1419"),
    TOKEN_INVALID(code = "1441"),
    TOKEN_ERROR(code = "1444"),
    ALREADY_INITIATED_RECURRING_PAYMENT(code = "4152"),
    OTP_REQUIRED(code = "5001"),
    MPIN_REQUIRED(code = "5002"),
    THREE_D_REQUIRED(code = "5010"),
    RECURRING_PAYMENT_DENIED(code = "5073"),
    VERIFICATION_NOT_VALIDATED(code = "4058"),
    INVALID_CARD_INFO(code = "6002"),
    NO_CARD_PASSWORD(code = "6003"),
    INVALID_USERNAME(code = "1078"),
    OTP_LIMIT_ERROR(code = "1408"),
    ACCOUNT_ALREADY_EXISTS(code = "5460"),
    WRONG_OTP_CODE(code = "1409"),
    ACCOUNT_NOT_FOUND(code = "1051"),
    CARD_ALREADY_ADDED(code = "5196"),
    USER_OR_CARD_NOT_FOUND(code = "1056"),
    USERNAME_ALREADY_ASSIGNED(code = "1080"),
    CARD_OWNER_NOT_FOUND(code = "6001"),
    /**
     * These constants are named after their own codes, so fromCode("E003") and fromName("E003")
     * return the same constant.
     */
    E000(code = "E000"),
    E001(code = "E001"),
    E002(code = "E002"),
    E003(code = "E003"),
    E004(code = "E004"),
    E005(code = "E005"),
    E006(code = "E006"),
    E007(code = "E007"),
    E008(code = "E008"),
    E009(code = "E009"),
    E010(code = "E010"),
    E011(code = "E011"),
    E012(code = "E012"),
    /**
     * Codes are compared as text, so "00000" keeps its leading zeros and does not match "0".
     */
    LINKED_USER(code = "11100"),
    NOT_LINKED_USER(code = "11000"),
    NOT_REGISTERED_USER(code = "00000");

    /** The rider's text for this code, as [MasterpassErrorHandler] gives it; null where it gives a state, not a text. */
    val message: String?
        get() = when (val result = MasterpassErrorHandler.handleServiceError(code, null)) {
            is MasterpassResult.Failure.ErrorMessage -> result.message
            is MasterpassResult.Failure.ErrorDetail -> result.reason
            else -> null
        }

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, and every code listed here is
         * distinct.
         */
        private val map = entries.associateBy(MasterpassCodes::code)

        /**
         * Matches the exact text: "1419" gives TOKEN_EXPIRED, but " 1419" or "01419" gives null.
         */
        fun fromCode(code: String) = map[code]

        /** The code whose constant is named [name] (e.g. "TOKEN_EXPIRED"); null for any other text. */
        fun fromName(name: String?) = entries.firstOrNull { it.name == name }
    }
}
