/*
 * Keeps one validation rule per PoEditText and runs it either live as the text changes or on
 * demand. Rules must be added with addRule before setupTextWatchers, because listeners are
 * attached only to fields already in the map. Persistent fields run their rule directly on each
 * edit, while other fields go through validateField. validateAll runs every rule and reports
 * whether all of them passed.
 */
package com.bridatix.local.pokey

import android.text.Editable
import android.text.TextWatcher

class PoEditTextValidateManager {

    private val validationRules = mutableMapOf<PoEditText, (PoEditText) -> ValidationResult>()
    private val persistentFields = mutableSetOf<PoEditText>()

    /**
     * Written only for persistent fields when an error is shown, and removed when that field
     * validates; the live persistent branch in the watcher does not update it.
     */
    private val lastErrors = mutableMapOf<PoEditText, String>() // persistent sahələrin son xəta mesajı


    fun addRule(
        field: PoEditText,
        rule: (PoEditText) -> ValidationResult,
        persistent: Boolean = false
    ) {
        // Adding a second rule for the same field replaces the first, and the persistent flag
        // stays set once given because nothing here removes it.
        validationRules[field] = rule
        if (persistent) {
            persistentFields.add(field)
            field.isErrorPersistent = true

        }

    }

    fun setupTextWatchers() {
        validationRules.keys.forEach { field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val value = s?.toString().orEmpty()


                    // Blank text clears the error without running the rule, so an empty field
                    // shows an error only through validateField or validateAll.
                    if (value.isBlank()) {
                        field.setError(null) // boş mətn: xətanı təmizlə
                        return
                    }

                    if (persistentFields.contains(field)) {
                        // Daimi yoxlama
                        val rule = validationRules[field] ?: return
                        when (val result = rule(field)) {
                            is ValidationResult.Valid -> field.setError(null)
                            is ValidationResult.Invalid -> field.setError(result.errorMessage)
                        }
                    } else {
                        // Adi yoxlama, yalnız bu field üçün
                        validateField(field, showError = true)
                    }
                }
            })
        }
    }

    fun validateField(field: PoEditText, showError: Boolean = true): Boolean {
        val rule = validationRules[field] ?: return true
        return when (val result = rule(field)) {
            is ValidationResult.Valid -> {
                field.setError(null)
                lastErrors.remove(field)
                true
            }

            is ValidationResult.Invalid -> {
                // With showError false, an invalid field keeps whatever error text it already
                // shows, yet false is still returned.
                if (showError) {
                    field.setError(result.errorMessage)
                    if (persistentFields.contains(field)) {
                        lastErrors[field] = result.errorMessage // yalnız persistent sahələr üçün yadda saxla
                    }

                }
                false
            }
        }
    }

    fun validateAll(showErrors: Boolean = true): Boolean {
        var isValid = true
        validationRules.keys.forEach { field ->
            val result = validateField(field, showErrors)
            // validateField runs before the && is evaluated, so every field is still checked and
            // shows its error; if the first field fails, the second is validated anyway.
            isValid = isValid && result
        }
        return isValid
    }

}
