/*
 * Adjusts the courier form's phone field while a number is typed. The length limit depends on the
 * selected country code, and the clear button and contact picker icon swap visibility so that only
 * the clear button shows while a number is partly entered.
 */
package com.bridatix.courier.presentation.form

import android.text.Editable
import android.text.TextWatcher
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.databinding.FragmentCourierFormBinding

class PhoneNumberTextWatcher(private val binding: FragmentCourierFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString() ?: ""
        // Compares the country code label's text to the literal "+90"; any other code gets the
        // longer 14-character limit.
        val isTurkey = binding.tvCountryCode.text == "+90"
        val maxLength = if (isTurkey) {
            10
        } else {
            14
        }
        binding.phoneNumber.setMaxLength(maxLength)

        // Lengths above 10 or 14 match no branch and leave visibility unchanged; for +90, 5
        // characters show the clear button and hide the picker, while 10 restore the picker.
        when {
            text.isEmpty() -> {
                binding.phoneNumber.hideClearButton()
                binding.ivSelectContact.visible()
            }

            isTurkey && text.length in 1..9 -> {
                binding.phoneNumber.showClearButton()
                binding.ivSelectContact.gone()
            }

            isTurkey && text.length == 10 -> {
                binding.phoneNumber.hideClearButton()
                binding.ivSelectContact.visible()
            }

            !isTurkey && text.length in 1..13 -> {
                binding.phoneNumber.showClearButton()
                binding.ivSelectContact.gone()
            }

            !isTurkey && text.length == 14 -> {
                binding.phoneNumber.hideClearButton()
                binding.ivSelectContact.visible()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
