/*
 * Screen for editing the user's name and surname. Both fields are prefilled from navigation
 * arguments and checked live as the user types. The approve button becomes primary only when both
 * trimmed values are non-empty, contain only letters or whitespace, and differ from the initial
 * pair. On approve, the view model receives an UpdateProfileInfoRequest in which only the last two
 * fields are set. initView fills the fields and then attaches watchers and opens the keyboard.
 * initListeners stores a keyboard layout listener, which onDestroyView detaches from the
 * activity's content view.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentChangeNameSurnameBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeNameSurnameFR : Hilt_ChangeNameSurnameFR<FragmentChangeNameSurnameBinding,ChangeNameSurnameVM>() {

    /**
     * Supplies the starting name and surname. These fill the fields and also serve as the baseline
     * for detecting changes.
     */
    private val args by navArgs<ChangeNameSurnameFRArgs>()
    /**
     * Assigned in initListeners and removed and nulled in onDestroyView, so a listener is not
     * carried past the view's lifetime.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    override fun initView() {
        viewBindingScope {
            this@ChangeNameSurnameFR.registerSessionReplaySensitiveViews(arrayOf<View>(etName, etSurname), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
        // Prefilling runs before the watchers are attached, so the setText calls trigger no
        // validation. The button keeps its disabled style until the first edit.
        setupInitialUI()

        setupTextChangeListeners()
        setupKeyboard()

    }

    override fun initObservers() {

    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnApprove.btnApply.setOnClickListener {
                // The first four fields are left null and only the trimmed name and surname are
                // sent. For example, "  Ann " is sent as "Ann".
                val  updateProfileInfoParams = UpdateProfileInfoRequest(
                    null,
                    null,
                    null,
                    null,
                    bindingOrNull?.etName?.text?.trim()?.toString(),
                    bindingOrNull?.etSurname?.text?.trim()?.toString()
                )

                viewModel.updatePersonalInfo( updateProfileInfoParams)
            }


            // The returned listener is kept so removeKeyboardLayoutListener can unregister it
            // later.
            keyboardLayoutListener = with(KeyboardUtil) { btnSubmit.slideAboveKeyboardOnChange(this@ChangeNameSurnameFR.requireActivity()) }

        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(
                NavigationButtonType.BACK,
            )
            accessibility(tvTitle) {
                // The heading text is read from the title view at configuration time, so it
                // reflects whatever text the view holds then.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            accessibility(btnApprove.root) {
                asButton(btnApprove.btnApply.text.toString())
            }
        }
    }
    private fun setupInitialUI() {

        // Starts in the disabled style, matching the unchanged prefilled state.
        bindingOrNull?.btnApprove?.btnApply?.asSecondaryDisabledButton()

        bindingOrNull?.btnApprove?.btnApply?.setText(PoKeys.get(PoKeyProperties.updateButtonText))
        bindingOrNull?.etName?.setText(args?.argsModel?.name)
        bindingOrNull?.etSurname?.setText(args?.argsModel?.surname)
    }

    private fun setupTextChangeListeners() {

        // Captured once when the watchers are built, so later edits are always compared against
        // the original argument values, not the last saved ones.
        val initialName = args?.argsModel?.name
        val initialSurname = args?.argsModel?.surname

        val nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Either field changing re-evaluates the button from both fields, because enabling
            // depends on the pair together.
            override fun afterTextChanged(s: Editable?) {
                validateName()
                updateButtonState(initialName, initialSurname)
            }
        }

        val surnameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateSurname()
                updateButtonState(initialName, initialSurname)
            }
        }

        bindingOrNull?.etName?.addTextChangedListener(nameWatcher)
        bindingOrNull?.etSurname?.addTextChangedListener(surnameWatcher)

    }

    private fun validateName() {
        val nameText = bindingOrNull?.etName?.text?.trim()?.toString()
        // An empty field shows no error. For example, "" clears the error, while "Ann3" sets the
        // persistent invalid-input error.
        val hasEditedName = !nameText.isNullOrEmpty()
        val hasInvalidNameCharacters = !nameText.isNullOrEmpty() && containsSpecialCharacter(nameText)

        if (hasEditedName && hasInvalidNameCharacters) {
            bindingOrNull?.etName?.isErrorPersistent = true
            bindingOrNull?.etName?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
        } else {
            bindingOrNull?.etName?.isErrorPersistent = false
            bindingOrNull?.etName?.setError(null)
        }
    }

    private fun validateSurname() {
        val surnameText = bindingOrNull?.etSurname?.text?.trim()?.toString()
        val hasEditedSurname = !surnameText.isNullOrEmpty()
        val hasInvalidSurnameCharacters = !surnameText.isNullOrEmpty() && containsSpecialCharacter(surnameText)

        if (hasEditedSurname && hasInvalidSurnameCharacters) {
            bindingOrNull?.etSurname?.isErrorPersistent = true
            bindingOrNull?.etSurname?.setError(PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError))
        } else {
            bindingOrNull?.etSurname?.isErrorPersistent = false
            bindingOrNull?.etSurname?.setError(null)
        }
    }

    private fun updateButtonState(initialName: String?, initialSurname: String?) {
        val nameText = bindingOrNull?.etName?.text?.trim()?.toString()
        val surnameText = bindingOrNull?.etSurname?.text?.trim()?.toString()

        // Compares the trimmed current text with the raw argument values. For example, with
        // initial "Ann"/"Lee", retyping "Ann"/"Lee" gives hasChanges false and the button stays
        // disabled.
        val hasChanges = !(nameText == initialName && surnameText == initialSurname)
        // Unlike validateName, an empty field counts as invalid here. Clearing the name therefore
        // shows no error but still disables the button.
        val isNameValid = !nameText.isNullOrEmpty() && !containsSpecialCharacter(nameText)
        val isSurnameValid = !surnameText.isNullOrEmpty() && !containsSpecialCharacter(surnameText)

        if (hasChanges && isNameValid && isSurnameValid) {
            bindingOrNull?.btnApprove?.btnApply?.asPrimaryButton()
        } else {
            bindingOrNull?.btnApprove?.btnApply?.asSecondaryDisabledButton()
        }
    }

    private fun containsSpecialCharacter(text: String): Boolean {
        // Only letters of any script and whitespace are accepted
        val lettersAndSpacesRegex = Regex("^[\\p{L}\\s]+$")
        // For example, "José María" matches, so the result is false. "Jean-Luc" fails on the
        // hyphen, so the result is true.
        return !lettersAndSpacesRegex.matches(text)
    }

    private fun setupKeyboard() {
        bindingOrNull?.etName?.requestFocus()
        // The mode is set on the activity's window, not just on this fragment's views.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // Posting defers the request until the field has been processed by its message queue. The
        // keyboard is shown after the focus request above.
        bindingOrNull?.etName?.post {
            val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
            inputMethodManager?.showSoftInput(bindingOrNull?.etName, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        removeKeyboardLayoutListener()
    }
    private fun removeKeyboardLayoutListener() {
        // Uses the activity's content root, the same tree the stored listener is removed from. The
        // !! throws if that view is missing.
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!
        keyboardLayoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
    }
}
