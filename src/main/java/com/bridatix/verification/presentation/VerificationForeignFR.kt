/*
 * Collects a foreign user's first name, surname, birth date (typed as dd/MM/yyyy) and gender, then
 * navigates to card verification with those values in a bundle. initView fills in the names from
 * the view model, registers validation rules and the back handling, and reads arguments;
 * initListeners wires the continue and back buttons and the gender dropdown. A gender tap goes to
 * the view model, and the selectedGender observer writes its localised name into genderTextForeign
 * and re-evaluates the continue button. Leaving with any field filled opens a dialog through
 * navigation, and its result under the key "verificationTcClose" decides whether only the dialog
 * is popped or the screen is left as well.
 */
package com.bridatix.verification.presentation

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoEditTextValidateManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ValidationRules
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentVerificationForeignBinding
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class VerificationForeignFR :
    Hilt_VerificationForeignFR<FragmentVerificationForeignBinding, VerificationForeignVM>() {

    /**
     * Kept so onDestroyView can remove it from the activity's decor view tree observer; null until
     * initListeners runs and again after the view is destroyed.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the per-field rules added in setupFormValidation; validateAll is used silently for the
     * live button state and with errors shown on submit.
     */
    private val poEditTextValidateManager = PoEditTextValidateManager()
    /**
     * Nullable because arguments?.getBoolean yields null when the fragment has no arguments; that
     * value goes into the next screen's bundle unchanged.
     */
    private var isFromMenu: Boolean? = false

    override fun initView() {
        setAppbar()
        binding.etNameForeign.setText(viewModel.getUserFirstName() ?: "")
        binding.etSurnameForeign.setText(viewModel.getUserLastName() ?: "")
        setupFormValidation()
        setupBackPress()
        setupDialogResultListener()
        // Runs last, but isFromMenu is only read inside the continue click, so it is set before it
        // is needed.
        getArgs()
    }

    override fun initListeners() {
        // with(KeyboardUtil) brings the slideAboveKeyboardOnChange extension into scope, and its
        // return value is stored for removal in onDestroyView.
        keyboardLayoutListener = with(KeyboardUtil) {
            binding.llButtonsForeign.slideAboveKeyboardOnChange(requireActivity())
        }

        binding.btnContinueForeign.setOnClickListener {

            if (validateForeignInfoFields()) {
                // Comparing with true turns the null from missing arguments into false.
                val preMapOnboarding = arguments?.getBoolean("preMapOnboardingIdFlow", false) == true
                val nextDestination = if (preMapOnboarding) {
                    com.bridatix.login.R.id.action_onboardingVerificationForeignFR_to_onboardingCardVerificationFR
                } else {
                    com.bridatix.login.R.id.action_verificationForeignFR_to_cardVerificationFR
                }
                // The birth date is sent as yyyy-MM-dd, so "05/03/1990" becomes "1990-03-05";
                // isCitizen is always true here and both photo entries start as null.
                val bundle = bundleOf(
                    "name" to binding.etNameForeign.text,
                    "surname" to binding.etSurnameForeign.text,
                    "birthdate" to convertDateToYearMonthDay(binding.etBirthDateForeign.text),
                    "gender" to binding.genderTextForeign.text.toString(),
                    "isCitizen" to true,
                    "pass_photo" to null,
                    "selfie_photo" to null,
                    "isFromMenu" to isFromMenu
                )
                // Set only for the pre-map flow so the next screen knows it continues that flow.
                if (preMapOnboarding) {
                    bundle.putBoolean("preMapOnboardingIdFlow", true)
                }
                navigateWithBundleTo(
                    id = nextDestination,
                    bundle = bundle
                )
            }
        }

        binding.appbarBackButton.setOnClickListener {
            // Same decision as the system back callback in setupBackPress, so both exits ask
            // before discarding input.
            if (isAnyFieldFilled()) {
                showCancelDialog()
            } else {
                navigateBack()
            }
        }

        setupGenderDropdown()
        // Touching any text field closes the dropdown; the listeners return false so the touch
        // still reaches the field.
        dismissDropdownOnTouch(binding.etNameForeign, binding.etSurnameForeign, binding.etBirthDateForeign)
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        // Local extension so the binding's views can be named without a prefix inside
        // viewBindingScope.
        fun FragmentVerificationForeignBinding.configureDropdownControls() {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            dropdownContainerForeign.accessibility { asSpinner() }
            dropdownIconForeign.accessibility { decorative() }

            optionWomanForeign.accessibility { asButton(optionWomanForeign.text.toString()) }
            optionManForeign.accessibility { asButton(optionManForeign.text.toString()) }
            optionNoPreferenceForeign.accessibility { asButton(optionNoPreferenceForeign.text.toString()) }
        }

        viewBindingScope {
            configureDropdownControls()
            // Runs after the controls are set up so the spinner also describes the currently
            // selected gender.
            updateGenderDropdownAccessibility()
        }
    }

    private fun updateGenderDropdownAccessibility() {
        // Returns early when accessibility is off; an empty gender text leaves the spinner
        // description as it was.
        if (!accessibilityEnabled()) return
        val selectedGender = binding.genderTextForeign.text.toString()
        if (selectedGender.isNotEmpty()) {
            binding.dropdownContainerForeign.accessibility { describe(selectedGender) }
        }
    }

    private fun getArgs() {
        isFromMenu = arguments?.getBoolean("isFromMenu", false)
    }

    private fun setupFormValidation() {
        // Each of the name, surname and birth date fields gets a rule, and every rule uses the
        // same localised error key.
        poEditTextValidateManager.addRule(
            binding.etNameForeign,
            ValidationRules.required(
                errorMessage = PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            )
        )
        poEditTextValidateManager.addRule(
            binding.etNameForeign,
            ValidationRules.required(
                errorMessage = PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            )
        )
        poEditTextValidateManager.addRule(
            binding.etSurnameForeign,
            ValidationRules.required(
                errorMessage = PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            )
        )
        // birthDateRule takes separate messages for empty and invalid input; both use the same key
        // here.
        poEditTextValidateManager.addRule(
            binding.etBirthDateForeign,
            ValidationRules.birthDateRule(
                emptyErrorMessage = PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid),
                invalidErrorMessage = PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid)
            )
        )
        // Attaches the manager's own watchers once all rules are registered.
        poEditTextValidateManager.setupTextWatchers()

        // Shared by the name and surname fields so every edit re-evaluates the continue button;
        // the birth date field has its own watcher that does the same.
        val buttonStateWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateButtonState()
            }
        }
        // Formats the birth date as dd/MM/yyyy and clamps a full year between 1900 and the current year
        binding.etBirthDateForeign.addTextChangedListener(object : android.text.TextWatcher {
            // setText below fires afterTextChanged again, and this flag makes that nested call
            // return at once instead of formatting twice.
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (isUpdating || s == null) return

                val input = s.toString()
                // Slashes and any other non-digits are dropped and at most 8 digits kept, so the
                // text is rebuilt from digits on every change; "0503199" becomes "05/03/199".
                val digitsOnly = input.filter { it.isDigit() }.take(8)

                val formatted = when {
                    // Up to two digits stay as typed, and a third starts the month, so "053"
                    // becomes "05/3".
                    digitsOnly.length <= 2 -> digitsOnly
                    digitsOnly.length <= 4 -> {
                        val day = digitsOnly.substring(0, 2)
                        val month = digitsOnly.substring(2)
                        "$day/$month"
                    }
                    else -> {
                        val day = digitsOnly.substring(0, 2)
                        val month = digitsOnly.substring(2, 4)
                        // The year is clamped only once four digits are present: "18" stays,
                        // "1850" becomes "1900", and "2099" becomes the current year. Day and
                        // month are not range-checked here.
                        val yearRaw = digitsOnly.substring(4, minOf(8, digitsOnly.length))
                        val currentYear = LocalDate.now().year
                        val year = when {
                            yearRaw.toIntOrNull() == null -> yearRaw
                            yearRaw.length < 4 -> yearRaw
                            yearRaw.toInt() < 1900 -> "1900"
                            yearRaw.toInt() > currentYear -> currentYear.toString()
                            else -> yearRaw
                        }
                        "$day/$month/$year"
                    }
                }

                // Writing back only on a change keeps the cursor where it is during normal typing;
                // deleting past a slash also works, as "05/" reduces to "05" and the slash
                // disappears.
                if (formatted != input) {
                    isUpdating = true
                    binding.etBirthDateForeign.setText(formatted)
                    // The cursor is moved to the end of the text, since setText would otherwise
                    // leave it at the start.
                    binding.etBirthDateForeign.editText.setSelection(formatted.length)
                    isUpdating = false
                }

                // Runs whether or not the text was rewritten; the nested call from setText
                // returned early, so the button is updated once per edit.
                updateButtonState()
            }
        })
        binding.etNameForeign.addTextChangedListener(buttonStateWatcher)
        binding.etSurnameForeign.addTextChangedListener(buttonStateWatcher)
    }

    /**
     * The safe calls skip each field when bindingOrNull yields null.
     */
    private fun clearAllFocus() {
        bindingOrNull?.etNameForeign?.clearFocus()
        bindingOrNull?.etSurnameForeign?.clearFocus()
        bindingOrNull?.etBirthDateForeign?.clearFocus()
    }

    /**
     * Puts the dropdown into the same closed state as the closing branch of toggleGenderDropdown:
     * options hidden, icon unrotated, unfocused background.
     */
    private fun closeGenderDropdown() {
        binding.genderOptionsContainerForeign.visibility = android.view.View.GONE
        binding.dropdownIconForeign.rotation = 0f
        binding.dropdownContainerForeign.setBackgroundResource(R.drawable.edit_text_unfocus_background)
    }

    private fun dismissDropdownOnTouch(vararg textInputs: PoEditText) {
        textInputs.forEach { textInput ->
            textInput.editText.setOnTouchListener { _, _ ->
                closeGenderDropdown()
                false
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // displayName is a PoKeys key, so the field shows localised text; this text is what
            // updateButtonState and isAnyFieldFilled check as the gender selection.
            it.selectedGender.collectFlow {
                binding.genderTextForeign.setText(PoKeys.get(it.displayName))
                updateButtonState()
                updateGenderDropdownAccessibility()
            }
        }
    }

    /**
     * Reverses the three parts split on "/", so "05/03/1990" gives "1990-03-05"; input with any
     * other part count, such as "05/03", is returned unchanged.
     */
    fun convertDateToYearMonthDay(date: String): String {
        val parts = date.split("/")
        return if (parts.size == 3) {
            "${parts[2]}-${parts[1]}-${parts[0]}"
        } else {
            date
        }
    }

    private fun setupGenderDropdown() {
        binding.dropdownContainerForeign.setBackgroundResource(R.drawable.edit_text_unfocus_background)
        binding.dropdownContainerForeign.setOnClickListener {
            // The keyboard is hidden and focus cleared before the options open, so the keyboard
            // does not cover them.
            KeyboardUtil.hideKeyboard(binding.root, requireContext())
            clearAllFocus()
            toggleGenderDropdown(binding.genderOptionsContainerForeign)
        }
        binding.optionWomanForeign.setOnClickListener {
            handleGenderSelection(Gender.FEMALE)
        }
        binding.optionManForeign.setOnClickListener {
            handleGenderSelection(Gender.MALE)
        }
        binding.optionNoPreferenceForeign.setOnClickListener {
            handleGenderSelection(Gender.PREFER_NOT_TO_SAY)
        }
    }

    /**
     * Only the view model is updated here; the text field is filled by the observer in
     * initObservers. The announcement is posted, so the text is read on a later main-thread pass.
     */
    private fun handleGenderSelection(gender: Gender) {
        viewModel.setSelectedGender(gender)
        binding.genderOptionsContainerForeign.visibility = android.view.View.GONE
        binding.dropdownContainerForeign.setBackgroundResource(R.drawable.edit_text_unfocus_background)
        if (accessibilityEnabled()) {
            binding.dropdownContainerForeign.post {
                binding.dropdownContainerForeign.announceForAccessibility(binding.genderTextForeign.text)
            }
        }
    }

    private fun toggleGenderDropdown(genderContainer: LinearLayout) {
        // Visibility is read before toggling; opening rotates the icon to 270, uses the focused
        // background and scrolls to the bottom of the options once layout has placed them.
        val visible = genderContainer.visibility == android.view.View.VISIBLE
        genderContainer.isVisible = !visible
        binding.dropdownIconForeign.rotation = if (!visible) 270f else 0f

        if (!visible) {
            binding.dropdownContainerForeign.setBackgroundResource(R.drawable.edit_text_focus_background)
            binding.dropdownContainerForeign.post {
                binding.scrollForm.smoothScrollTo(0, binding.genderOptionsContainerForeign.bottom)
            }
        } else {
            binding.dropdownContainerForeign.setBackgroundResource(R.drawable.edit_text_unfocus_background)
        }
    }

    /**
     * Silent check for the live button state: the button is enabled only when every text rule
     * passes and a gender text is present.
     */
    private fun updateButtonState() {
        val textFieldsValid = poEditTextValidateManager.validateAll(showErrors = false)
        val genderSelected = !binding.genderTextForeign.text.isNullOrEmpty()
        val isFormValid = textFieldsValid && genderSelected
        setButtonState(binding.btnContinueForeign, isFormValid)
    }

    /**
     * Same check as updateButtonState, but with field errors shown and a toast on failure; only a
     * true result lets the continue click navigate.
     */
    private fun validateForeignInfoFields(): Boolean {
        val textFieldsValid = poEditTextValidateManager.validateAll(showErrors = true)
        val genderSelected = !binding.genderTextForeign.text.isNullOrEmpty()
        val isFormValid = textFieldsValid && genderSelected
        if (!isFormValid) {
            showErrorMessage(PoKeys.get(PoKeyProperties.verificationTcCitizenTCKNInvalid))
        }
        return isFormValid
    }

    /**
     * The safe cast means a view that is not a TextView only gets its background and enabled state
     * changed.
     */
    private fun setButtonState(button: View, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        if (isEnabled) {
            button.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_color_button_primary)
            (button as? android.widget.TextView)?.setTextColor(requireContext().getColor(R.color.text_on_color))
        } else {
            button.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_button_disabled)
            (button as? android.widget.TextView)?.setTextColor(requireContext().getColor(R.color.text_tertiary))
        }
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The appbar's top padding follows the status bar inset so its content clears the status bar;
     * the insets are returned unconsumed.
     */
    private fun setAppbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.updatePadding(top = topInset)
            insets
        }
    }

    /**
     * The approve button carries the cancel text in red. The key "verificationTcClose" must match
     * the listener in setupDialogResultListener.
     */
    private fun showCancelDialog() {
        val args = DynamicDialogsArgsModel(
            titleText = (PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpTitle)),
            descriptionText = (PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpText)),
            approveButtonText = (PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpCancel)),
            cancelButtonText = (PoKeys.get(PoKeyProperties.verificationTcCitizenNotSavedPopUpContinue)),
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            key = "verificationTcClose",
            approveButtonTextColor = com.bridatix.resource.R.color.text_red
        )

        val action =
            VerificationTcFRDirections.actionGlobalDynamicDialogFR(
                argsModel = args
            )
        findNavController().navigate(action)
    }

    private fun setupDialogResultListener() {
        // True pops only the dialog and keeps the form; false pops the dialog and then leaves the
        // screen. A missing result_key reads as false, so it leaves.
        setFragmentResultListener("verificationTcClose") { _, bundle ->
            val result = bundle.getBoolean("result_key")
            if (result) {
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack()
                navigateBack()
            }
        }
    }

    /**
     * A gender selection alone is enough for the cancel dialog to appear.
     */
    private fun isAnyFieldFilled(): Boolean {
        return binding.etNameForeign.text.isNotEmpty() ||
                binding.etSurnameForeign.text.isNotEmpty() ||
                binding.etBirthDateForeign.text.isNotEmpty() ||
                binding.genderTextForeign.text.isNotEmpty()
    }


    private fun setupBackPress() {
        // Tied to viewLifecycleOwner so the callback goes away with the view; it is always
        // enabled, so system back always goes through this check.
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

    override fun onDestroyView() {
        // The decor view belongs to the activity, so without this removal the listener would stay
        // registered after this fragment's view is gone.
        keyboardLayoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }
}
