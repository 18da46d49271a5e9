/*
 * Shows a screen for changing the user's email, prefilled from the navigation argument. A text
 * watcher gives the approve button its primary style only when the trimmed input differs from that
 * argument and matches Patterns.EMAIL_ADDRESS. A click checks the address again, wraps it in an
 * UpdateProfileInfoRequest and passes it to viewModel.updatePersonalInfo. A successful result on
 * updatePersonalInfoFlow shows a toast and navigates back. On open, the keyboard is focused and
 * shown; the layout listener from KeyboardUtil is stored and later detached in onDestroyView.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentChangeEmailBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailFR :
        Hilt_ChangeEmailFR<FragmentChangeEmailBinding, ChangeEmailVM>() {

    /**
     * Filled from the fragment arguments. If the bundle has no "email" key the value is an empty
     * string, and a null value throws IllegalArgumentException (see ChangeEmailFRArgs.fromBundle).
     */
    private val args: ChangeEmailFRArgs by navArgs()

    /**
     * Assigned in initListeners and cleared by removeKeyboardLayoutListener, so it is non-null
     * only while the view exists.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        null

    override fun initView() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(etEmail), SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
        // setupInitialUI writes the prefilled text before setupTextChangeListeners adds the
        // watcher, so the prefill does not run the watcher and the button keeps its initial
        // disabled style.
        setupInitialUI()
        setupTextChangeListeners()
        setupKeyboard()
    }


    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnApprove.btnApply.setOnClickListener {

                val email = binding.etEmail.text.trim().toString()

                // This check does not rely on the button's styling: an invalid address shows a
                // toast and nothing is sent.
                if (!isValidEmail(email)) {
                    showCustomToast(PoKeys.get(PoKeyProperties.changeEmailInvalid))
                    return@setOnClickListener
                }

                // Only the second constructor argument carries the email; every other field is
                // passed as null.
                val request = UpdateProfileInfoRequest(null, email, null, null, null, null)

                viewModel.updatePersonalInfo(request)
            }

            // The listener returned here is kept so onDestroyView can remove it.
            keyboardLayoutListener = with(KeyboardUtil) {
                btnSubmit.slideAboveKeyboardOnChange(requireActivity())
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                // The heading is built from the title's text at the moment accessibility is
                // configured.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Only a non-null response with isSuccess true acts here; a null or failed response
            // leaves the screen unchanged.
            collectFlow(updatePersonalInfoFlow) { response ->
                if (response?.isSuccess == true) {
                    showCustomToast(PoKeys.get(PoKeyProperties.changeEmailSuccessToast))
                    navigateBack()
                }
            }
        }
    }

    private fun setupInitialUI() = with(binding) {
        btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.updateButtonText)
        btnApprove.btnApply.asSecondaryDisabledButton()
        etEmail.setText(args.email)
    }

    private fun setupTextChangeListeners() {
        // Captured once, so every later edit is compared against the navigation argument, not the
        // previous text.
        val initialEmail = args.email

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val currentEmail = binding.etEmail.text.trim().toString()
                val isTextChanged = currentEmail != initialEmail
                val isEmailValid = isValidEmail(currentEmail)

                if (isTextChanged && isEmailValid) {
                    binding.btnApprove.btnApply.asPrimaryButton()
                } else {
                    binding.btnApprove.btnApply.asSecondaryDisabledButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeKeyboardLayoutListener()
    }

    private fun setupKeyboard() {
        // Request focus on email input
        binding.etEmail.requestFocus()

        // Keep the keyboard visible whenever the window gets focus
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Show keyboard immediately when view is ready
        binding.etEmail.post {
            // The posted block may run after the view is destroyed; this check skips showing the
            // keyboard in that case.
            if (view != null) {
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                inputMethodManager?.showSoftInput(binding.etEmail, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun removeKeyboardLayoutListener() {
        // The listener is detached from the activity's content view tree observer.
        val mainLayout = requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!
        keyboardLayoutListener?.let { listener ->
            mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        // Cleared so that a repeated call does not try to remove the same listener again.
        keyboardLayoutListener = null
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
