/*
 * Builds reusable validators, each a function from PoEditText to ValidationResult. Each factory
 * fixes its messages and limits when it is called, and the returned lambda reads the field's
 * current text every time it runs. The default messages are in Turkish. Only required, email, the
 * two phone rules, tcknRule and birthDateRule reject empty text, so minLength and maxLength need
 * required alongside them when a value is mandatory.
 */
package com.bridatix.local.pokey

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle

object ValidationRules {

    /**
     * The check uses isEmpty, so text made only of spaces, such as "  ", passes as Valid.
     */
    fun required(
        errorMessage: String = "Bu alan boş olamaz",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            if (field.text.isEmpty()) {
                ValidationResult.Invalid(errorMessage)
            } else {
                ValidationResult.Valid
            }
        }
    }

    fun minLength(
        minLength: Int,
        errorMessage: String? = null,
    ): (PoEditText) -> ValidationResult {
        // The default message is built once, when the factory is called, not on each validation.
        // For example, minLength(3) rejects "ab" but accepts "abc".
        val message = errorMessage ?: "En az $minLength karakter girmelisiniz"

        return { field ->
            if (field.text.length < minLength) {
                ValidationResult.Invalid(message)
            } else {
                ValidationResult.Valid
            }
        }
    }

    fun maxLength(
        maxLength: Int,
        errorMessage: String? = null,
    ): (PoEditText) -> ValidationResult {
        val message = errorMessage ?: "En fazla $maxLength karakter girebilirsiniz"

        // Empty text always passes this check, because its length of 0 is never greater than
        // maxLength.
        return { field ->
            if (field.text.length > maxLength) {
                ValidationResult.Invalid(message)
            } else {
                ValidationResult.Valid
            }
        }
    }

    fun email(
        errorMessage: String = "Geçerli bir e-posta adresi giriniz",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            val email = field.text
            val emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+"
            if (email.isNotEmpty() && email.matches(emailPattern.toRegex())) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(errorMessage)
            }
        }
    }

    fun phoneNumber(
        errorMessage: String = "Geçerli bir telefon numarası giriniz",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            val phoneNumber = field.text.replace(" ", "").replace("-", "")
            val phoneNumberLength = phoneNumber.length
            // Spaces and hyphens are stripped first, so "012 345 67 89" becomes "0123456789",
            // which has 10 digits and passes. A leading "+" or parentheses make the check fail.
            // isDigit accepts any Unicode digit, not only 0 to 9.
            val isValidNumber =
                phoneNumber.isNotEmpty() && phoneNumber.all { it.isDigit() } &&
                        (phoneNumberLength == 10 || phoneNumberLength == 11)
            if (isValidNumber) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(errorMessage)
            }
        }
    }

    fun phoneNumberSendMoneyToFriend(
        errorMessage: String = "Geçerli bir telefon numarası giriniz",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            val phoneNumber = field.text.replace(" ", "").replace("-", "")
            val phoneNumberLength = phoneNumber.length
            // This check uses the same stripping and digit test as phoneNumber, but accepts 5 to
            // 15 digits inclusive.
            val isValidNumber =
                phoneNumber.isNotEmpty() && phoneNumber.all { it.isDigit() } &&
                        (phoneNumberLength >= 5 && phoneNumberLength < 16)
            if (isValidNumber) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(errorMessage)
            }
        }
    }

    fun tcknRule(
        emptyErrorMessage: String = "TC Kimlik Numarası boş olamaz",
        invalidErrorMessage: String = "TC Kimlik Numarası 11 rakam olmalıdır",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            val tckn = field.text
            when {
                tckn.isEmpty() -> {
                    ValidationResult.Invalid(emptyErrorMessage)
                }
                // Only the length and the digits are checked, so any 11-digit string is Valid.
                // Empty text gets its own message before this branch.
                tckn.length != 11 || !tckn.all { it.isDigit() } -> {
                    ValidationResult.Invalid(invalidErrorMessage)
                }
                else -> {
                    ValidationResult.Valid
                }
            }
        }
    }

    fun birthDateRule(
        emptyErrorMessage: String = "Doğum tarihi boş olamaz",
        invalidErrorMessage: String = "Geçerli bir doğum tarihi giriniz (gg/aa/yyyy)",
    ): (PoEditText) -> ValidationResult {
        return { field ->
            val birthDate = field.text
            when {
                // isBlank sends whitespace-only text to the empty message. Text that has
                // surrounding spaces but is not blank falls through to parsing and fails there.
                birthDate.isBlank() -> {
                    ValidationResult.Invalid(errorMessage = emptyErrorMessage)
                }
                else -> {
                    try {
                        // STRICT resolving needs uuuu rather than yyyy, and it rejects impossible
                        // dates such as 31/02/2020. dd and MM need two digits, so "1/2/2000" is
                        // invalid. The date is not compared with today.
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/uuuu")
                            .withResolverStyle(ResolverStyle.STRICT)
                        LocalDate.parse(birthDate, formatter)
                        ValidationResult.Valid
                    } catch (e: DateTimeParseException) {
                        ValidationResult.Invalid(errorMessage = invalidErrorMessage)
                    }
                }
            }
        }
    }
}
