/*
 * Lets the user change their profile phone number: they pick a dial code from a bottom sheet, type
 * the number, and the number is length-checked and sent as an update request through the view
 * model. The view model's country list sets a default country, and its selected-country flow keeps
 * the code label and flag in step. Its update-result flow leads to one of three outcomes: an
 * already-exists dialog, navigation to the OTP screen, or a same-number toast. One text watcher
 * shared by both fields blocks a leading zero for the 90 code and switches the submit button
 * style. On open the keyboard is shown, and a keyboard layout listener is detached when the view
 * is destroyed.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPhoneNumberBinding
import com.bridatix.login.presentation.CountryListBS
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberFR :
    Hilt_PhoneNumberFR<FragmentPhoneNumberBinding, PhoneNumberVM>() {


    /**
     * Holds the listener returned by KeyboardUtil so onDestroyView can detach it; it is null
     * before initListeners runs and after removal.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The order matters here: setupInitialUI records the starting field values before
     * getCountryCode can fill in a code, so the watcher compares later edits with those first
     * values.
     */
    override fun initView() {
        viewBindingScope {
            this@PhoneNumberFR.registerSessionReplaySensitiveViews(
                arrayOf<View>(phoneNumber, tvCountryCode),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
        setupInitialUI()
        setupKeyboard()
        viewModel.getCountryCode()
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { navigateBack() }

        // Hides the keyboard first, then applies the checks in order; the first matching branch
        // wins.
        binding.btnApprove.btnApply.setOnClickListener {
            clearFocusAndHideKeyboard()
            val phoneNumber = binding.phoneNumber.text
            val countryCode = binding.tvCountryCode.text
            // Strips every plus sign and surrounding spaces, so both "+90" and "90" become "90"
            // for the first check.
            val trimmedCountryCode = binding.tvCountryCode.text.toString().replace("+", "").trim()

            when {
                // For code 90 the number must be exactly 10 digits. For example, 9 digits shows
                // the inline error and nothing is sent.
                trimmedCountryCode == "90" && phoneNumber.length != 10 -> {
                    showPhoneValidationError()
                }
                // Any other code needs at least 8 characters. For example, "+49" with 7 digits
                // shows the error, while 8 digits goes on to the update branch.
                countryCode != "+90" && phoneNumber.length < 8 -> {
                    showPhoneValidationError()
                }
                phoneNumber.isNotEmpty() && countryCode.isNotEmpty() -> {
                    // Drops the first character of the code label, which is expected to be the
                    // plus sign, so "+49" is sent as "49".
                    updatePersonalInfo(
                        phoneNumber,
                        countryCode.subSequence(1, countryCode.length).toString()
                    )
                }
                else -> {
                    showWrongPhoneNumberAlert()
                }
            }
        }

        binding.countryCodeSelector.setOnClickListener {
            // Removes the leading plus sign so the bottom sheet receives the bare code for marking
            // the current country.
            val currentCountryCode = binding.tvCountryCode.text.toString().let {
                if (it.isNotEmpty() && it.startsWith("+")) it.substring(1) else it
            }

            val bottomSheet = CountryListBS().apply {
                // Hands over whatever list the view model holds at tap time; it may still be empty
                // if getCountryCode has not delivered yet.
                countryList = this@PhoneNumberFR.viewModel.countryCodeList.value
                this.currentCountryCode = currentCountryCode
                onCountrySelectedListener = { countryModel ->
                    this.activity?.runOnUiThread {
                        try {
                            // Adds a plus sign only when the code lacks one, so "+44" stays the
                            // same and "44" becomes "+44".
                            this@PhoneNumberFR.binding.tvCountryCode.text = countryModel.countryCode.let { code ->
                                if (code != null && code.startsWith("+")) code else "+$code"
                            }
                            // Clears the typed number because a number entered for the previous
                            // country no longer fits the new code.
                            this@PhoneNumberFR.binding.phoneNumber.setText("")

                            val countryFlagUrl = countryModel.flagUrl
                            val imageView = this@PhoneNumberFR.binding.ivCountryFlag
                            this@PhoneNumberFR.viewModel.loadCountryFlag(countryFlagUrl, imageView)

                            // Publishing the choice also triggers the selectedCountry collector,
                            // which writes the label and loads the flag again.
                            this@PhoneNumberFR.viewModel.setSelectedCountry(countryModel)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            bottomSheet.show(childFragmentManager, "countryListBottomSheet")
        }

        // The returned listener is stored so removeKeyboardLayoutListener can unregister it later.
        keyboardLayoutListener = with(KeyboardUtil) { binding.btnSubmit.slideAboveKeyboardOnChange(requireActivity()) }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // Labels are read from the views' current text at call time, so they reflect whatever
            // the bindings show then.
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            btnApprove.root.accessibility { asButton(btnApprove.btnApply.text.toString()) }
            countryCodeSelector.accessibility { asButton(tvCountryCode.text.toString()) }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(countryCodeList) { countries ->
                if (!countries.isNullOrEmpty() && viewModel.selectedCountry.value == null) {
                    val defaultCountry = countries.first()
                    viewModel.setSelectedCountry(defaultCountry)

                    // Writes the default code only if the label is still empty.
                    if (binding.tvCountryCode.text.isNullOrEmpty()) {
                        binding.tvCountryCode.text = defaultCountry.countryCode.let { code ->
                            if (code != null && code.startsWith("+")) code else "+$code"
                        }
                    }
                }
            }

            collectFlow(viewModel.updatePersonalInfoFlow) {
                it ?: return@collectFlow
                // Each result is wrapped as a one-shot event, so a re-collected flow after a view
                // re-creation does not reopen dialogs or navigate twice.
                val resource = it.getContentIfNotHandled() ?: return@collectFlow
                // The backend message string marks a number that already belongs to another
                // account; otherwise phoneChanged decides between the OTP step and the same-number
                // toast.
                if (resource.message == "PHONE_NUM_EXISTS") {
                    showExistPhoneNumberAlert()
                } else if (resource.data?.phoneChanged == true) {
                    goToOTPFragment()
                } else {
                    showCustomToast(PoKeys.get(PoKeyProperties.updatePhoneNumberSameNumberErrorMessage))
                }
            }

            // Keeps the code label and flag in step with every selection, including the default
            // set above.
            collectFlow(selectedCountry) { country ->
                country?.let {
                    binding.tvCountryCode.text = it.countryCode.let { code ->
                        if (code != null && code.startsWith("+")) code else "+$code"
                    }

                    viewModel.loadCountryFlag(it.flagUrl, binding.ivCountryFlag)
                }
            }
        }
    }

    private fun showExistPhoneNumberAlert() {
        // Neither the close control nor cancellation is allowed, so the dialog can only be left
        // through its approve button.
        val model = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.phoneNumberExistDialogTitle),
            descriptionText = PoKeys.get(PoKeyProperties.phoneNumberExistDialogDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.phoneNumberExistDialogApprove),
            isApproveClickVisibility = true,
            isCloseable = false,
            isCancelable = false,
            key = "phoneNumberExistError"
        )
        findNavController().navigate(
            PhoneNumberFRDirections.actionGlobalDynamicDialogFR(model)
        )
    }

    private fun showWrongPhoneNumberAlert() {
        val model = DynamicDialogsArgsModel(
            titleText = "",
            descriptionText = PoKeys.get(PoKeyProperties.onboardingLoginPagePhoneEntrySubmitButton),
            approveButtonText = PoKeys.get(PoKeyProperties.phoneNumberExistDialogApprove),
            isApproveClickVisibility = true,
            isCloseable = false,
            isCancelable = false,
            key = "phoneNumberError"
        )
        findNavController().navigate(
            PhoneNumberFRDirections.actionGlobalDynamicDialogFR(model)
        )
    }

    private fun setupKeyboard() {
        binding.phoneNumber.requestFocus()
        // Asks the window to keep the soft keyboard visible while this screen is shown.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        
        // The request is posted so it runs after the field is laid out and focused; the view check
        // skips it if the view was destroyed in between.
        binding.phoneNumber.post {
            if (view != null) {
                val imm = requireContext().getSystemService(InputMethodManager::class.java)
                imm?.showSoftInput(binding.phoneNumber, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun removeKeyboardLayoutListener() {
        val decorView = requireActivity().window.decorView
        // Looks up the activity content view and removes the listener from its tree observer.
        // Setting the field to null afterwards makes a second call do nothing.
        val parentView = decorView.findViewById<View>(android.R.id.content)!!
        keyboardLayoutListener?.let {
            parentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeKeyboardLayoutListener()
    }

    private fun setupTextChangeListeners(initialPhoneNumber: String?, initialCountryCode: String) {
        // One instance watches both the number field and the code label, so editing either one
        // re-evaluates the button state.
        val textWatcher = object : TextWatcher {
            private var previousText: String = ""
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Saves the text before each edit so a rejected change can be rolled back.
                previousText = s?.toString() ?: ""
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val countryCode = viewModel.selectedCountry.value?.countryCode?.replace("+", "")
                val currentText = s?.toString() ?: return
                
                // Numbers for +90 are entered without a leading zero
                if (countryCode == "90" && currentText.startsWith("0")) {
                    if (previousText.isNotEmpty()) {
                        binding.phoneNumber.setText(previousText)
                        // Caps the cursor at the text length so setSelection never gets a position
                        // past the end.
                        val selection = minOf(previousText.length, binding.phoneNumber.text.length)
                        binding.phoneNumber.setSelection(selection)
                    } else {
                        binding.phoneNumber.setText("")
                    }
                }
            }
            
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the inline error shown by showPhoneValidationError.
                binding.llErrorMessage.gone()
                binding.phoneNumber.setError(null)

                // The initial values are the ones captured in setupInitialUI. If either the number
                // or the code still equals its starting value, the button gets the secondary
                // disabled style; only when both differ does it become primary.
                val isNumberUnchanged = binding.phoneNumber.text == initialPhoneNumber
                val isCodeUnchanged = binding.tvCountryCode.text.toString() == initialCountryCode

                if (isNumberUnchanged || isCodeUnchanged) {
                    binding.btnApprove.btnApply.asSecondaryDisabledButton()
                } else {
                    binding.btnApprove.btnApply.asPrimaryButton()
                }
            }
        }

        binding.phoneNumber.addTextChangedListener(textWatcher)
        binding.tvCountryCode.addTextChangedListener(textWatcher)
    }

    private fun setupInitialUI() {
        // The button starts in the primary disabled style with the update label until the watcher
        // restyles it.
        binding.btnApprove.btnApply.asPrimaryDisabledButton()
        binding.btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.updateButtonText)

        setupTextChangeListeners(binding.phoneNumber.text, binding.tvCountryCode.text.toString())
    }

    private fun clearFocusAndHideKeyboard() {
        binding.phoneNumber.clearFocus()
        // Uses the field's window token so the keyboard opened for that field is dismissed.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.phoneNumber.windowToken, 0)
    }

    private fun updatePersonalInfo(phoneNumber: String, countryCode: String) {
                // Only the phone number and dial code are filled; every other field of the request
                // is passed as null.
                val request = UpdateProfileInfoRequest(
                    null,
                    null,
                    phoneNumber,
                    countryCode,
                    null,
                    null,
                )
                viewModel.updatePersonalInfo(request)
    }

    private fun goToOTPFragment() {
        val phoneNumber = binding.phoneNumber.text
        // Turns a blank label into null so the guard below treats it like a missing code.
        val countryCode = binding.tvCountryCode.text?.toString()?.ifBlank { null }

        if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrBlank()) {
            showWrongPhoneNumberAlert()
            return
        }

            // Unlike the update request, the "prefix" argument keeps the label's leading plus
            // sign.
            navigateWithBundleTo(
                R.id.action_phoneNumberFR_to_updatePhoneNumberOtpFR,
                bundleOf("prefix" to countryCode, "phone" to phoneNumber)
            )
    }

    /**
     * Shows the error row with its localized text and sets the field's error, which
     * afterTextChanged clears on the next edit.
     */
    private fun showPhoneValidationError() {
        viewBindingScope {
            llErrorMessage.visible()
            tvErrorText.text = PoKeys.get(PoKeyProperties.updatePhoneNumberInvalidErrorMessage)
            phoneNumber.setError("justBorder")
        }
    }
}
