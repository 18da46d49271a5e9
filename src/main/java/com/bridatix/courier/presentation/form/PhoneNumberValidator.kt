package com.bridatix.courier.presentation.form

internal class PhoneNumberValidator {
    suspend operator fun invoke(countryCode: String, phone: String): Boolean {
        // A +90 phone passes only with exactly 10 characters, others with 10 to 14; empty input fails.
        return if (countryCode == "+90") phone.length == 10 else phone.length in 10..14
    }
}
