/*
 * Collects a user's name, surname, birth date, ID number and gender, checks them, and sends them
 * to the view model as an AddUserInfoRequest. Text watchers on every field and the selectedGender
 * flow all call updateButtonState, so the continue button tracks form validity as the user types
 * or picks a gender. The updateUserResponse flow then logs an analytics event and navigates by the
 * isFromMenu argument and the preMapOnboardingIdFlow argument. The app bar back button and the
 * system back press share one rule: a partly filled form opens a confirmation dialog, and its
 * answer comes back through a fragment result under the key "verificationTcClose".
 */
package com.bridatix.verification.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoEditTextValidateManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ValidationRules
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentVerificationTcBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.resource.R as ResourceR
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

/**
 * Hilt generates the Hilt_VerificationTcFR base class, which takes the view binding and view model
 * types as its type arguments.
 */
@AndroidEntryPoint
class VerificationTcFR :
    Hilt_VerificationTcFR<FragmentVerificationTcBinding, VerificationTcVM>() {
    /**
     * Holds the per-field rules added in setupFormValidation, and answers both the silent check in
     * updateButtonState and the error-showing check in validateTCInfoFields.
     */
    private val poEditTextValidateManager = PoEditTextValidateManager()
    /**
     * Kept so onDestroyView can detach the keyboard listener from the window's decor view. Without
     * that, the listener would outlive this fragment's view.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Nullable because getArgs stores null when there is no arguments bundle. Readers compare it
     * with == true, so null acts as false.
     */
    private var isFromMenu: Boolean? = false

    override fun initView() {
        setAppbar()
        setupFormValidation()
        setupBackPress()
        setupDialogResultListener()
        getArgs()
    }

    override fun initListeners() {
        // The KeyboardUtil call returns the listener it installs, and that return value is what
        // gets stored here.
        keyboardLayoutListener = with(KeyboardUtil) {
            binding.llButtonsTC.slideAboveKeyboardOnChange(requireActivity(), 0L)
        }

        binding.btnContinueTC.setOnClickListener {
            // Sends the request only when validateTCInfoFields passes. The birth date is turned
            // from day/month/year into year-month-day first. The fields left as false and null
            // stay fixed in this screen.
            if (validateTCInfoFields()) {
                viewModel.updateUserInfo(
                    AddUserInfoRequest(
                        binding.etNameTC.text,
                        binding.etSurnameTC.text,
                        convertDateToYearMonthDay(binding.etBirthDateTC.text),
                        binding.etTCNoTC.text,
                        false,
                        null,
                        null,
                        binding.genderTextTC.text.toString()
                    )
                )
            }
        }
        binding.appbarBackButton.setOnClickListener {
            // Same rule as the system back callback in setupBackPress, so both exits behave alike.
            if (isAnyFieldFilled()) {
                showCancelDialog()
            } else {
                navigateBack()
            }
        }
        setupGenderDropdown()
        // Touching any text field closes an open gender dropdown.
        dismissDropdownOnTouch(
            binding.etNameTC,
            binding.etSurnameTC,
            binding.etBirthDateTC,
            binding.etTCNoTC
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // Appbar back button
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            // Gender dropdown is announced as a spinner
            dropdownContainerTC.accessibility {
                asSpinner()
            }
            dropdownIconTC.accessibility {
                decorative() // Icon is decorative, container has the announcement
            }

            // Gender options
            optionWomanTC.accessibility {
                asButton(optionWomanTC.text.toString())
            }
            optionManTC.accessibility {
                asButton(optionManTC.text.toString())
            }
            optionNoPreferenceTC.accessibility {
                asButton(optionNoPreferenceTC.text.toString())
            }

            // Runs last so the spinner container's description can show the gender already
            // selected when accessibility is set up.
            updateGenderDropdownAccessibility()
        }
    }

    private fun updateGenderDropdownAccessibility() {
        // Returns at once when accessibility is off. An empty gender also leaves the container's
        // description as it was.
        if (!accessibilityEnabled()) {
            return
        }
        val genderValue = binding.genderTextTC.text.toString()
        if (genderValue.isNotEmpty()) {
            binding.dropdownContainerTC.accessibility {
                describe(genderValue)
            }
        }
    }

    private fun getArgs() {
        // A missing arguments bundle yields null, and a bundle without the key yields false.
        val args = arguments?.getBoolean("isFromMenu", false)
        isFromMenu = args
    }

    private fun setupFormValidation() {
        // Validation rules for each input field
        poEditTextValidateManager.addRule(
            binding.etNameTC,
            ValidationRules.required(PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)),
            persistent = true
        )

        poEditTextValidateManager.addRule(
            binding.etSurnameTC,
            ValidationRules.required(PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)),
            persistent = true
        )

        poEditTextValidateManager.addRule(
            binding.etBirthDateTC,
            ValidationRules.birthDateRule(
                PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid),
                PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            ),
            persistent = true
        )

        poEditTextValidateManager.addRule(
            binding.etTCNoTC,
            ValidationRules.tcknRule(
                PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid),
                PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            ),
            persistent = true
        )

        poEditTextValidateManager.setupTextWatchers()

        // This watcher formats the birth date while the user types. Only the first eight digits
        // are kept. Slashes go after the day and month, and a four-digit year is clamped between
        // 1900 and the current year. Day and month are not range-checked here.
        binding.etBirthDateTC.addTextChangedListener(object : TextWatcher {
            // Set around setText below, because setText fires this watcher again. The flag makes
            // that nested call return early instead of formatting in a loop.
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating || s == null) return

                val text = s.toString() ?: return
                val formattedText = buildString {
                    // Example: typing "150319" keeps the digits "150319". The length is 6, so the
                    // text becomes "15/03/19". Typing "150" gives "15/0".
                    s.filter { it.isDigit() }.take(8).let { input ->
                        when {
                            input.length <= 2 -> append(input)
                            input.length <= 4 -> {
                                val day = input.substring(0, 2)
                                val month = input.substring(2)
                                append("$day/$month")
                            }
                            else -> {
                                val day = input.substring(0, 2)
                                val month = input.substring(2, 4)
                                val year = input.substring(4, minOf(8, input.length))

                                val finalYear = if (year.length == 4) {
                                    val yearNum = year.toIntOrNull()
                                    when {
                                        yearNum == null -> year
                                        yearNum < 1900 -> "1900"
                                        yearNum > LocalDate.now().year -> LocalDate.now().year.toString()
                                        else -> year
                                    }
                                } else year
                                append("$day/$month/$finalYear")
                            }
                        }
                    }
                }

                // Rewrites only when the text changed, which avoids needless cursor jumps.
                // Deleting the slash in "15/" leaves the digits "15", so the text becomes "15".
                // The cursor is moved to the end, because setText would otherwise leave it at the
                // start.
                if (formattedText != text) {
                    isUpdating = true
                    binding.etBirthDateTC.setText(formattedText)
                    binding.etBirthDateTC.editText.setSelection(formattedText.length)
                    isUpdating = false
                }

                // Runs on every edit, including the nested call that returns early before reaching
                // here.
                updateButtonState()
            }
        })

        addSimpleTextWatcher(binding.etNameTC) { updateButtonState() }
        addSimpleTextWatcher(binding.etSurnameTC) { updateButtonState() }
        addSimpleTextWatcher(binding.etTCNoTC) { updateButtonState() }
    }

    private fun updateButtonState() {
        // Checks the rules without showing field errors, so the button can be enabled or disabled
        // quietly while the user types. The button also needs a gender.
        val isNameValid = poEditTextValidateManager.validateAll(showErrors = false)
        val isGenderSelected = !binding.genderTextTC.text.isNullOrEmpty()

        setButtonState(binding.btnContinueTC, isNameValid && isGenderSelected)
    }

    private fun validateTCInfoFields(): Boolean {
        // Unlike updateButtonState, this call shows field errors. Any failing field, or a missing
        // gender, also shows one toast.
        val fieldsValid = poEditTextValidateManager.validateAll(showErrors = true)
        val genderSelected = binding.genderTextTC.text?.toString()?.isNotEmpty() == true

        if (!fieldsValid || !genderSelected) {
            showErrorMessage(PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid))
        }

        return fieldsValid && genderSelected
    }

    /**
     * Wraps a no-argument callback in a TextWatcher that fires only after each text change.
     */
    private fun addSimpleTextWatcher(editText: PoEditText, onTextChanged: () -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onTextChanged()
            }
        })
    }

    override fun initObservers() {
        viewModelScope {
            // The view model owns the selected gender. The label shown here is the localized
            // display name from PoKeys. Button state and the accessibility description are
            // refreshed after each emission.
            collectFlow(viewModel.selectedGender) { gender ->
                binding.genderTextTC.setText(PoKeys.get(gender.displayName))
                updateButtonState()
                updateGenderDropdownAccessibility()
            }
            collectFlow(viewModel.updateUserResponse) { isSuccess ->
                if (isSuccess == null) return@collectFlow
                // The event is logged for both success and failure. The birth year is the text
                // after the last slash, so "15/03/1990" sends "1990". Text without a slash is sent
                // whole.
                viewModel.trackEvent(
                    EventTypesNew.ID_VERIFICATION_INFO_SUBMITTED,
                    mapOf(
                        PropertyName.BIRTH_YEAR.toString() to binding.etBirthDateTC.text.substringAfterLast("/"),
                        PropertyName.IS_FOREIGN.propertyName to false.toTF()
                    ),
                    targets = listOf(
                        EventTarget.AMPLITUDE,
                        EventTarget.INSIDER,
                        EventTarget.ADJUST,
                        EventTarget.FIREBASE,
                        EventTarget.DENGAGE
                    )
                )
                // Navigation happens only on success. A false result stays on this screen.
                if (isSuccess) {
                    if (isFromMenu == true) {
                        navigateToMenuVerification()
                    } else {
                        navigateToMainFR()
                    }
                }
            }
        }
    }

    private fun setupGenderDropdown() {
        binding.dropdownContainerTC.setBackgroundResource(ResourceR.drawable.edit_text_unfocus_background)
        binding.dropdownContainerTC.setOnClickListener {
            // Hides the keyboard and clears field focus before the dropdown toggles, so the
            // keyboard does not cover the options.
            KeyboardUtil.hideKeyboard(
                binding.root,
                requireContext()
            )
            clearAllFocus()
            toggleGenderDropdown(binding.genderOptionsContainerTC)
        }

        binding.optionWomanTC.setOnClickListener {
            onGenderOptionClicked(Gender.FEMALE)
        }

        binding.optionManTC.setOnClickListener {
            onGenderOptionClicked(Gender.MALE)
        }

        binding.optionNoPreferenceTC.setOnClickListener {
            onGenderOptionClicked(Gender.PREFER_NOT_TO_SAY)
        }
    }

    /**
     * Flips the options' visibility. An open list shows the icon at 0° and the focused background.
     * A closed list shows 270° and the unfocused background.
     */
    private fun toggleGenderDropdown(genderContainer: LinearLayout) {
        genderContainer.visibility = if (genderContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.dropdownIconTC.rotation = if (genderContainer.visibility == View.VISIBLE) 0f else 270f
        if (genderContainer.visibility == View.VISIBLE) {
            binding.dropdownContainerTC.setBackgroundResource(ResourceR.drawable.edit_text_focus_background)
            // Posted so the scroll runs after layout has placed the newly visible options. Reading
            // their bottom edge before that would give a stale value.
            binding.dropdownContainerTC.post {
                binding.scrollForm.smoothScrollTo(0, binding.genderOptionsContainerTC.bottom)
            }
        } else {
            binding.dropdownContainerTC.setBackgroundResource(ResourceR.drawable.edit_text_unfocus_background)
        }
    }

    /**
     * Uses bindingOrNull, so this does nothing if the view binding is already gone.
     */
    private fun clearAllFocus() {
        bindingOrNull?.etNameTC?.clearFocus()
        bindingOrNull?.etSurnameTC?.clearFocus()
        bindingOrNull?.etBirthDateTC?.clearFocus()
        bindingOrNull?.etTCNoTC?.clearFocus()
    }

    /**
     * Leaves the same closed state as toggleGenderDropdown's hide branch. The icon is set directly
     * rather than toggled, so calling this repeatedly is harmless.
     */
    private fun closeGenderDropdown() {
        binding.genderOptionsContainerTC.visibility = View.GONE
        binding.dropdownIconTC.rotation = 270f
        binding.dropdownContainerTC.setBackgroundResource(ResourceR.drawable.edit_text_unfocus_background)
    }

    private fun onGenderOptionClicked(gender: Gender) {
        // The label text is set through the selectedGender flow in initObservers, not here.
        viewModel.setSelectedGender(gender)
        binding.genderOptionsContainerTC.visibility = View.GONE
        binding.dropdownContainerTC.setBackgroundResource(ResourceR.drawable.edit_text_unfocus_background)
        binding.dropdownIconTC.rotation = 270f

        if (accessibilityEnabled()) {
            // Posted so the announcement runs after the current UI work, reading genderTextTC as
            // it stands then.
            binding.dropdownContainerTC.post {
                binding.dropdownContainerTC.announceForAccessibility(binding.genderTextTC.text)
            }
        }
    }

    /**
     * Besides isEnabled, this swaps the background and the text color. The color is applied only
     * when the view is a TextView.
     */
    private fun setButtonState(button: View, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        if (isEnabled) {
            button.setBackgroundResource(ResourceR.drawable.background_rectangle_radius_full_8_color_button_primary)
            (button as? TextView)?.setTextColor(requireContext().getColor(ResourceR.color.text_on_color))
        } else {
            button.setBackgroundResource(ResourceR.drawable.background_rectangle_radius_full_8_button_disabled)
            (button as? TextView)?.setTextColor(requireContext().getColor(ResourceR.color.text_tertiary))
        }
    }

    private fun showSuccessMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun setAppbar() {
        // Adds the status bar's top inset as the app bar's top padding. The insets are returned
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    private fun setupBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
        // created enabled, so it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isAnyFieldFilled()) {
                        showCancelDialog()
                    } else {
                        navigateBack()
                    }
                }
            }
        )
    }

    private fun navigateToSelfieVerification() {
        navigateWithBundleTo(
            R.id.action_verificationTcFR_to_selfieVerificationFR, bundleOf(
                "name" to binding.etNameTC.text,
                "surname" to binding.etSurnameTC.text,
                "birthdate" to binding.etBirthDateTC.text,
                "tckn" to binding.etTCNoTC.text,
                "gender" to binding.genderTextTC.text.toString(),
                "isCitizen" to false,
                "pass_photo" to null,
                "selfie_photo" to null,
                "isFromMenu" to isFromMenu
            )
        )
    }

    private fun navigateToMainFR() {
        // In the onboarding flow, this goes to the transition screen and pops up to idInfoFr,
        // inclusive. That removes idInfoFr and every destination above it from the back stack.
        // Otherwise it returns to mainFr.
        if (arguments?.getBoolean("preMapOnboardingIdFlow", false) == true) {
            findNavController().navigate(
                R.id.action_onboardingVerificationTcFR_to_transitionFR,
                bundleOf(
                    "openOnboardingIdVerification" to false,
                    "onboardingIdVerificationSkippable" to false
                ),
                NavOptions.Builder()
                    .setPopUpTo(R.id.idInfoFr, true)
                    .build()
            )
        } else {
            navigateBackTo(R.id.mainFr)
        }
    }

    private fun navigateToMenuVerification() {
        navigateBackTo(R.id.menuVerificationFR)
    }

    /**
     * Gender counts as filled too, so picking only a gender still leads to the confirmation
     * dialog.
     */
    private fun isAnyFieldFilled(): Boolean {
        return binding.etNameTC.text.isNotEmpty() ||
                binding.etSurnameTC.text.isNotEmpty() ||
                binding.etBirthDateTC.text.isNotEmpty() ||
                binding.etTCNoTC.text.isNotEmpty() ||
                binding.genderTextTC.text.toString().isNotEmpty()
    }

    /**
     * Example: "15/03/1990" gives "1990-03-15". Input that does not split into exactly three parts
     * on "/", such as "15/03", is returned unchanged.
     */
    fun convertDateToYearMonthDay(date: String): String {
        val parts = date.split("/")
        return if (parts.size == 3) {
            "${parts[2]}-${parts[1]}-${parts[0]}"
        } else {
            date
        }
    }

    private fun showCancelDialog() {
        // The approve button shows the popup's cancel text, and the cancel button shows its
        // continue text, in red. The key must match the one in setupDialogResultListener, or no
        // answer reaches this screen.
        val args = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpTitle),
            descriptionText = PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpText),
            approveButtonText = PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpCancel),
            cancelButtonText = PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpContinue),
            isCancelClickVisibility = true,
            isApproveClickVisibility = true,
            isCancelable = true,
            key = "verificationTcClose",
            cancelButtonTextColor = ResourceR.color.text_red
        )

        val action = VerificationTcFRDirections.actionGlobalDynamicDialogFR(args)
        findNavController().navigate(action)
    }

    private fun setupDialogResultListener() {
        // A missing "result_key" reads as false, so any answer other than an explicit continue
        // leaves the screen. It pops the back stack once, then navigates back once more.
        setFragmentResultListener("verificationTcClose") { _, result ->
            val isContinuePressed = result.getBoolean("result_key", false)
            if (!isContinuePressed) {
                findNavController().popBackStack()
                navigateBack()
            }
        }
    }

    fun dismissDropdownOnTouch(vararg textInputs: PoEditText) {
        textInputs.forEach { view ->
            view.editText.setOnTouchListener { _, _ ->
                closeGenderDropdown()
                false
            }
        }
    }

    private fun showInvalidUserInformationDialog(errorMessage: String?) {
        // The error message is treated as a PoKeys key. A null message, or a lookup that comes
        // back null or blank, falls back to the generic warning text.
        val description = errorMessage?.let { PoKeys.get(it) }.takeIf { !it.isNullOrBlank() }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)

        val args = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.verificationTcCitizenMissingInfoPopUpTitle),
            descriptionText = description,
            approveButtonText = PoKeys.get(PoKeyProperties.verificationTcCitizenMissingInfoPopUpOK),
            isApproveClickVisibility = true,
            isCancelClickVisibility = false,
            isCancelable = true,
            key = ""
        )

        safeNavigate(VerificationTcFRDirections.actionGlobalDynamicDialogFR(args))
    }

    /**
     * Every error goes to the missing-info dialog, and true is returned each time.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        showInvalidUserInformationDialog(errorMessage)
        return true
    }

    override fun onDestroyView() {
        // Removes the listener stored in initListeners from the decor view, then clears the field,
        // before the base class tears the view down.
        keyboardLayoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }
}
