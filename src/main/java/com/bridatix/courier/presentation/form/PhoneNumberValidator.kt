package com.bridatix.courier.presentation.form

internal class PhoneNumberValidator {
    suspend operator fun invoke(countryCode: String, phone: String): Boolean {
        // A phone passes only with exactly 10 characters; empty input fails.
        return if (countryCode == "+90") phone.length == 10 else phone.length == 10
    }
}
