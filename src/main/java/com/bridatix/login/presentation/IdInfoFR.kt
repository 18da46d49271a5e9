/*
 * A two-step onboarding screen in one fragment: first it collects first and last name, then an
 * email address, showing one section and hiding the other instead of navigating. currentPageType
 * drives every branch: the text watchers, the continue handler and the back handler all read it,
 * and checkPageStatus swaps the visible section, appbar title and skip button. Each keystroke
 * re-validates and calls setButtonActivity, the only place the continue button's enabled state and
 * colours change. Leaving the screen goes through navigateToTransitionFR, which picks ID
 * verification or the transition screen from a variant the view model supplies.
 */
package com.bridatix.login.presentation

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentIdinfoBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.Regex

@AndroidEntryPoint
class IdInfoFR : Hilt_IdInfoFR<FragmentIdinfoBinding, IdInfoVM>() {
    /**
     * Holds the listener returned by KeyboardUtil so that onDestroyView can detach it. It stays
     * null until initListeners runs.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 1 = personal info page, 2 = email page
    private var currentPageType = 1

    /**
     * Disables the button before the first page is shown, so the continue button starts inactive
     * until both name fields pass validation.
     */
    override fun initView() {
        setAppbar()
        setButtonActivity(isActive = false)
        checkPageStatus(currentPageType)
        bindingOrNull?.let { binding ->
            setEditTextRules(binding.etFirstName)
            setEditTextRules(binding.etLastName)
        }

        viewModel.trackEvent(
            eventName = EventTypesNew.PI_PAGE_VIEWED,
            eventProperties = mapOf(PropertyName.TRIGGER_POINT.toString() to "Login"),
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE
            )
        )
        // Masking is registered for all three input fields at once, the hidden mail field
        // included, so it is already covered when page 2 appears.
        viewModel.startOnboardingSessionReplay()
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf(etFirstName, etLastName, etMail),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
        idInfoPageType = currentPageType
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            appbarTitle.accessibility {
                // The heading is built from the title text present when this runs. Later title
                // changes in checkPageStatus do not rebuild it.
                heading(PoKeys.headingText(appbarTitle.text.toString()))
            }
        }
    }

    private fun setEditTextRules(poEditText: PoEditText) {
        setCharacterLimit(poEditText)
        setInputCapSentences(poEditText)
    }

    private fun setCharacterLimit(poEditText: PoEditText, maxSize: Int = 30) {
        poEditText.editText.apply {
            // Assigning a new array replaces any filters already set on the field rather than
            // adding to them.
            filters = arrayOf(InputFilter.LengthFilter(maxSize))
        }
    }

    private fun setInputCapSentences(poEditText: PoEditText) {
        // Overwrites the whole input type, so any other flags set on the field in the layout are
        // dropped.
        poEditText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    override fun initListeners() {
        // The returned listener is stored only so removeKeyboardLayoutListener can unregister it
        // later.
        keyboardLayoutListener =
            bindingOrNull?.let {
                with(KeyboardUtil) {
                    it.llButton.slideAboveKeyboardOnChange(requireActivity())
                }
            }

        bindingOrNull?.btnContinue?.setOnClickListener {
            // On page 1 the names are sent to the profile first, then the page flips to email.
            // updateEmailButtonState must run after currentPageType becomes 2: it is guarded by
            // that value, and without it the button would stay enabled from the valid names while
            // the email is still empty.
            if (currentPageType == 1) {
                if (validateNameFields()) {
                    viewModel.updateUserProfile(
                        UpdateProfileInfoRequest(name = bindingOrNull?.etFirstName?.text, surname = bindingOrNull?.etLastName?.text)
                    )
                    currentPageType = 2
                    checkPageStatus(2)
                    updateEmailButtonState()
                }
            } else {
                // Email page
                val mailText = bindingOrNull?.etMail?.text
                // An empty email makes the click do nothing at all.
                if (!mailText.isNullOrEmpty()) {
                    // If the button is disabled, the click only recomputes the button state from
                    // the current email text.
                    val isBtnActive = bindingOrNull?.btnContinue?.isEnabled == true
                    if (isBtnActive) {
                        // Names are saved locally only on this path. The skip handler never calls
                        // these methods.
                        viewModel.saveUserFirstName(bindingOrNull?.etFirstName?.text ?: "")
                        viewModel.saveUserLastName(bindingOrNull?.etLastName?.text ?: "")
                        viewModel.updateUserProfile(
                            UpdateProfileInfoRequest(
                                email = bindingOrNull?.etMail?.text?.trim()
                            )
                        )
                        val domain = bindingOrNull?.etMail?.text?.trim()?.substringAfter("@", "") ?: ""
                        viewModel.trackEvent(
                            eventName = EventTypesNew.EMAIL_PAGE_SUBMITTED,
                            eventProperties = mapOf(
                                PropertyName.MAIL_DOMAIN.propertyName to domain
                            ),
                            targets = listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.FIREBASE,
                                EventTarget.INSIDER,
                                EventTarget.DENGAGE
                            )
                        )
                        navigateToTransitionFR(IdInfoTransitionTrigger.EmailContinue)
                    } else {
                        updateEmailButtonState()
                    }
                }
            }
        }

        // The skip button is visible only on the email page (see checkPageStatus). It leaves
        // without saving the names or sending the email.
        bindingOrNull?.appbarSkip?.setOnClickListener {
            // Handle skip action for email
            viewModel.trackEvent(
                eventName = EventTypesNew.EMAIL_PAGE_SKIPPED,
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.FIREBASE
                )
            )
            navigateToTransitionFR(IdInfoTransitionTrigger.EmailSkip)
        }

        bindingOrNull?.appbarBackButton?.setOnClickListener {
            // On page 1, back leaves the screen. On page 2 it returns to the name section.
            checkBackButtonStatus(currentPageType)
        }

        setupTextWatchers()
    }

    private fun setupTextWatchers() {
        val personalInfoTextWatcherFirstName = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // updateButtonState checks the page itself, so editing a name while on page 2 does not
            // change the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateFirstName()
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        val personalInfoTextWatcherLastName = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateLastName()
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        val mailInfoTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Does nothing while on page 1, because updateEmailButtonState is guarded by
            // currentPageType == 2.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateEmailButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        bindingOrNull?.etFirstName?.addTextChangedListener(personalInfoTextWatcherFirstName)
        bindingOrNull?.etLastName?.addTextChangedListener(personalInfoTextWatcherLastName)
        bindingOrNull?.etMail?.addTextChangedListener(mailInfoTextWatcher)
    }

    /**
     * Shows a persistent error only when trimmed, non-empty text contains a character other than a
     * letter or whitespace. Otherwise it clears the error, so clearing the field while typing
     * never shows an error.
     */
    private fun validateFirstName() {
        val firstName = bindingOrNull?.etFirstName?.text?.trim()

        if (!firstName.isNullOrEmpty()) {
            if (containsSpecialCharacter(firstName)) {
                bindingOrNull?.etFirstName?.isErrorPersistent = true
                bindingOrNull?.etFirstName?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
            } else {
                bindingOrNull?.etFirstName?.isErrorPersistent = false
                bindingOrNull?.etFirstName?.setError(null)
            }
        } else {
            // Empty field is handled in validateNameFields()
            bindingOrNull?.etFirstName?.isErrorPersistent = false
            bindingOrNull?.etFirstName?.setError(null)
        }
    }

    /**
     * Same rules as validateFirstName, applied to the last name field.
     */
    private fun validateLastName() {
        val lastName = bindingOrNull?.etLastName?.text?.trim()

        if (!lastName.isNullOrEmpty()) {
            if (containsSpecialCharacter(lastName)) {
                bindingOrNull?.etLastName?.isErrorPersistent = true
                bindingOrNull?.etLastName?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
            } else {
                bindingOrNull?.etLastName?.isErrorPersistent = false
                bindingOrNull?.etLastName?.setError(null)
            }
        } else {
            // Empty field is handled in validateNameFields()
            bindingOrNull?.etLastName?.isErrorPersistent = false
            bindingOrNull?.etLastName?.setError(null)
        }
    }

    /**
     * Enables the button only when both trimmed names are non-empty and letters or spaces only.
     * For example "Ana Maria" plus "Lee" enables it, while "Ana1" disables it.
     */
    private fun updateButtonState() {
        if (currentPageType == 1) {
            val firstName = bindingOrNull?.etFirstName?.text?.trim()
            val lastName = bindingOrNull?.etLastName?.text?.trim()

            // Check for empty fields
            val isFirstNameValid = !firstName.isNullOrEmpty() && !containsSpecialCharacter(firstName)
            val isLastNameValid = !lastName.isNullOrEmpty() && !containsSpecialCharacter(lastName)

            setButtonActivity(isFirstNameValid && isLastNameValid)
        }
    }

    /**
     * Used when returning from the email page. It restores field errors and the button state from
     * the name text, which the email page had been controlling.
     */
    private fun updateNameFieldsButtonState() {
        // Update button state based on name validation
        validateFirstName()
        validateLastName()
        updateButtonState()
    }

    private fun containsSpecialCharacter(text: String): Boolean {
        // The whole string must be one or more Unicode letters or whitespace. "José Luis" passes,
        // while "Anne-Marie" and "O'Neil" count as special because the hyphen and apostrophe are
        // not letters. An empty string also fails, but callers check for emptiness first.
        return !text.matches(Regex("^[\\p{L}\\s]+$"))
    }

    /**
     * BackFromName always goes to the transition screen. Both email triggers use the variant: 1
     * gives skippable verification, 2 gives mandatory verification, and any other value gives the
     * transition screen.
     */
    private fun navigateToTransitionFR(trigger: IdInfoTransitionTrigger) {
        val idVerificationOnboardingVariant = viewModel.getIdVerificationOnboardingVariant()
        val (hasIdVerification, isSkippable) =
            when (trigger) {
                IdInfoTransitionTrigger.BackFromName ->
                    false to false
                IdInfoTransitionTrigger.EmailSkip, IdInfoTransitionTrigger.EmailContinue ->
                    when (idVerificationOnboardingVariant) {
                        1 -> true to true
                        2 -> true to false
                        else -> false to false
                    }
            }

        val navController = findNavController()

        when {
            hasIdVerification -> {
                val args = bundleOf(
                    "isFromMenu" to false,
                    "isOnboardingIdVerificationSkippable" to isSkippable,
                    "preMapOnboardingIdFlow" to true
                )

                // This path keeps this screen on the back stack, so returning from verification
                // lands here again.
                navController.navigate(R.id.action_idInfoFr_to_onboardingVerificationFR, args)
            }

            else -> {
                // Pops idInfoFr inclusively, so back from the transition screen cannot return to
                // this form.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.idInfoFr, true)
                    .build()

                val transitionArgs = bundleOf(
                    "openOnboardingIdVerification" to false,
                    "onboardingIdVerificationSkippable" to false
                )

                navController.navigate(
                    R.id.transitionFR,
                    transitionArgs,
                    navOptions
                )
            }
        }
    }

    /**
     * Names the exits from this screen, so navigateToTransitionFR can decide whether ID
     * verification follows.
     */
    private enum class IdInfoTransitionTrigger {
        EmailContinue,
        EmailSkip,
        BackFromName
    }

    /**
     * Runs only on the email page. A null email (no binding) leaves the button as it is.
     */
    private fun updateEmailButtonState() {
        if (currentPageType == 2) {
            val email = bindingOrNull?.etMail?.text?.trim()
            if (email != null) {
                val isValidEmail = checkEmailValidationForButtonState(email)
                setButtonActivity(isValidEmail)
            }
        }
    }

    /**
     * Any value other than 1 is treated as the email page. EMAIL_PAGE_VIEWED is sent on every
     * switch to it, so going back and forward sends it again.
     */
    private fun checkPageStatus(currentPage: Int) {
        when (currentPage) {
            1 -> {
                bindingOrNull?.apply {
                    appbarTitle.text =
                        PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageTitle)
                    llNameInfo.visible()
                    llMailInfo.gone()
                    appbarSkip.gone()
                }
            }

            else -> {
                viewModel.trackEvent(
                    eventName = EventTypesNew.EMAIL_PAGE_VIEWED,
                    eventProperties = mapOf(PropertyName.TRIGGER_POINT.toString() to "Login"),
                    targets = listOf(
                        EventTarget.AMPLITUDE,
                        EventTarget.FIREBASE,
                        EventTarget.INSIDER,
                        EventTarget.DENGAGE
                    )
                )
                bindingOrNull?.apply {
                    appbarTitle.text =
                        PoKeys.get(PoKeyProperties.onboardingEmailPageTitle)
                    llNameInfo.gone()
                    llMailInfo.visible()
                    appbarSkip.visible()
                }
            }
        }
    }

    /**
     * Page 1 exits the flow. Any other page resets to page 1 and re-runs name validation, so
     * errors and the button reflect the kept name text.
     */
    private fun checkBackButtonStatus(currentPage: Int) {
        when (currentPage) {
            1 -> {
                navigateToTransitionFR(IdInfoTransitionTrigger.BackFromName)
            }

            else -> {
                currentPageType = 1
                checkPageStatus(1)
                updateNameFieldsButtonState()
            }
        }
    }

    /**
     * Called on continue. Unlike the live checks, it also flags empty fields, setting the error
     * without the persistent flag. It returns true only when both names pass.
     */
    private fun validateNameFields(): Boolean {
        val firstName = bindingOrNull?.etFirstName?.text?.trim()
        val lastName = bindingOrNull?.etLastName?.text?.trim()

        val isFirstNameValid = !firstName.isNullOrEmpty() && !containsSpecialCharacter(firstName)
        val isLastNameValid = !lastName.isNullOrEmpty() && !containsSpecialCharacter(lastName)

        if (!isFirstNameValid) {
            bindingOrNull?.etFirstName?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
        }

        if (!isLastNameValid) {
            bindingOrNull?.etLastName?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
        }

        return isFirstNameValid && isLastNameValid
    }

    override fun initObservers() {}

    /**
     * Adds the status bar height as top padding and keeps the other paddings. Returning the insets
     * unconsumed lets child views still receive them.
     */
    private fun setAppbar() {
        bindingOrNull?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                windowInsets
            }
        }
    }

    /**
     * Enabled state, background and text colour change together. The text colour applies only if
     * the button is a TextView.
     */
    private fun setButtonActivity(isActive: Boolean) {
        if (isActive) {
            bindingOrNull?.btnContinue?.isEnabled = true
            bindingOrNull?.btnContinue?.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_primary)
            (bindingOrNull?.btnContinue as? TextView)?.setTextColor(
                requireContext().getColor(com.bridatix.resource.R.color.text_on_color)
            )
        } else {
            bindingOrNull?.btnContinue?.isEnabled = false
            bindingOrNull?.btnContinue?.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_button_disabled)
            (bindingOrNull?.btnContinue as? TextView)?.setTextColor(
                requireContext().getColor(com.bridatix.resource.R.color.text_tertiary)
            )
        }
    }

    private fun checkEmailValidationForButtonState(email: String): Boolean {
        val emailRegEx = Regex("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
        return emailRegEx.matches(email)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeKeyboardLayoutListener()
    }

    private fun removeKeyboardLayoutListener() {
        // Looks up the activity's content view to reach the tree observer the keyboard listener is
        // expected to be registered on. The listener is then cleared so a recreated view registers
        // a fresh one.
        val mainView: View = requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!

        keyboardLayoutListener?.let {
            mainView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }
}
