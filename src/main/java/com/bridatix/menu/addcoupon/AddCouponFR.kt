/*
 * Takes a code typed by the user and, depending on the mode in the navigation arguments, either
 * adds it as a coupon or verifies it as a promo code for a campaign. Input goes from the text
 * field through onApplyClicked to the view model. Results return through three flows observed in
 * initObservers, and each flow ignores the mode it does not serve. The apply button is restyled on
 * every text change, and in promo mode it is also enabled or disabled by the loading flow. A
 * global layout listener that keeps the button above the keyboard is created in initListeners and
 * removed in onDestroyView.
 */
package com.bridatix.menu.addcoupon

import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.utils.extensions.doAfterTextChanged
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentMenuAddcouponBinding
import com.bridatix.menu.addcoupon.domain.CouponInputMode
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCouponFR : Hilt_AddCouponFR<FragmentMenuAddcouponBinding, AddCouponVM>() {
    private val args: AddCouponFRArgs by navArgs()
    /**
     * Set in initListeners and cleared in removeKeyboardLayoutListener; the exact instance is kept
     * so that it can be unregistered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Captured when apply is clicked, so trackPromoOutcome reports the code that was submitted
     * even if the field has changed since.
     */
    private var submittedPromoCode: String = ""

    
    /**
     * Read again from the navigation arguments on each access; a null argsModel or any other mode
     * means coupon mode.
     */
    private val isPromoMode: Boolean
        get() = args.argsModel?.mode == CouponInputMode.VERIFY_PROMO

    override fun initView() {
        this.setViews()
        this.setTextWatchers()
        this.setupKeyboard()
        this.setEvent()
    }

    private fun setEvent() {

        viewModel.trackEvent(EventTypesNew.CAMPAIGN_CODE_BOX_OPENED, targets = listOf(EventTarget.DENGAGE))
    }


    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnApprove.btnApply.setOnClickListener { onApplyClicked() }
            keyboardLayoutListener = with(KeyboardUtil) { btnApprove.root.slideAboveKeyboardOnChange(requireActivity()) }
        }
    }

    override fun initObservers() {
        // In coupon mode a non-null response means success: any field error is cleared and the
        // screen closes.
        viewModel.addedCoupon.collectFlow { response ->
            if (response != null && !isPromoMode) {
                showCustomToast(PoKeys.withArgs("addCouponSuccess", response.code))
                updateEditTextState(false)
                navigateBack()
            }
        }

        // The error code serves as a PoKeys key for both the field error and the spoken
        // announcement, which interrupts any speech in progress.
        viewModel.invalidCoupon.collectFlow { event ->
            event?.getContentIfNotHandled()?.let { errorCode ->
                if (!isPromoMode) {
                    updateEditTextState(true, errorCode)
                    binding.root.accessibility {
                        announce(PoKeys.get(errorCode), interrupt = true)
                    }
                }
            }
        }

        viewModel.promoVerificationState.collectFlow { state ->
            if (!isPromoMode) return@collectFlow

            when (state) {
                is PromoVerificationState.Success -> {
                    updateEditTextState(false)
                    trackPromoOutcome(success = true)
                    // Instead of showing a toast, success returns true under "promoCodeVerified"
                    // to the previous screen.
                    popBackWithBundle("promoCodeVerified", true)
                }

                is PromoVerificationState.Error -> {
                    updateEditTextState(true, state.errorPoKey)
                    trackPromoOutcome(success = false)
                    // Returns the state to Idle once the error has been shown and tracked; the
                    // field error stays on screen.
                    viewModel.resetPromoState()
                }

                PromoVerificationState.Idle -> Unit
            }
        }

        // Only promo mode ties the button to loading. Enablement is recomputed with isInputValid,
        // so when loading ends on an empty field the button stays off.
        if (isPromoMode) {
            viewModel.loadingState.collectFlow { isLoading ->
                binding.btnApprove.btnApply.isEnabled = !isLoading && isInputValid()
            }
        }
    }

    private fun isInputValid(): Boolean {
        val text: String = binding.etCode.text
        // Blank means empty or whitespace only, so input such as "  " counts as invalid.
        return text.isNotBlank()
    }


    /**
     * Sends two events per outcome. The first goes to the default targets with the code and a
     * "success" or "fail" result. The second goes to three named targets, and its event name
     * depends on the outcome.
     */
    private fun trackPromoOutcome(success: Boolean) {

        viewModel.trackEvent(
            EventTypesNew.TAG_PROMOCODE_SUBMITTED,
            mapOf(
                PropertyName.CODE.toString() to submittedPromoCode,
                PropertyName.RESULT.toString() to if (success) "success" else "fail"
            )
        )

        viewModel.trackEvent(
            eventName = if (success) EventTypesNew.CAMPAIGN_PAGE_CODE_SUCCESS else EventTypesNew.CAMPAIGN_PAGE_CODE_ERROR,
            eventProperties = mapOf(
                PropertyName.CAMPAIGN_CODE.toString() to submittedPromoCode,
            ),
            targets = listOf(EventTarget.DENGAGE, EventTarget.AMPLITUDE, EventTarget.FIREBASE)
        )
    }

    private fun onApplyClicked() {
        val code: String = binding.etCode.text
        if (isPromoMode) {
            // Without argsModel no promo request can be built, so the click does nothing; a
            // missing campaignId, lat or lon falls back to a default.
            val model = args.argsModel ?: return
            submittedPromoCode = code
            viewModel.verifyPromoCode(
                campaignId = model.campaignId ?: "",
                promoCode = code,
                lat = model.lat ?: 0.0,
                lon = model.lon ?: 0.0
            )
        } else {
            // Coupon mode passes along whether the screen was opened from trip confirmation.
            viewModel.addCoupon(code, args.isComeFromTripConfirm)
        }
    }

    private fun validateFields() {
        val code: String = binding.etCode.text
        if (code.isNotBlank()) {
            binding.btnApprove.btnApply.asPrimaryButton()
        } else {
            binding.btnApprove.btnApply.asPrimaryDisabledButton()
        }
    }

    /**
     * When isError is true and no key is given, promo mode falls back to the promo invalid-code
     * text and coupon mode to the "addCouponInvalidCode" key. When isError is false, any shown
     * error is cleared.
     */
    private fun updateEditTextState(isError: Boolean, errorPoKey: String? = null) {
        if (isError) {
            val errorMessage = if (isPromoMode) {
                errorPoKey?.let { PoKeys.get(it) } ?: PoKeys.get(PoKeyProperties.promoInvalidCodeError)
            } else {
                PoKeys.get(errorPoKey ?: "addCouponInvalidCode")
            }
            binding.etCode.setError(errorMessage)
        } else {
            binding.etCode.setError(null)
        }
    }

    private fun setTextWatchers() {
        with(binding) {
            // Editing after a promo error resets the state and clears the field error, so the old
            // message does not linger while the user corrects the code.
            etCode.editText.doAfterTextChanged {
                validateFields()
                if (isPromoMode && viewModel.promoVerificationState.value is PromoVerificationState.Error) {
                    viewModel.resetPromoState()
                    updateEditTextState(false)
                }
            }
            // Letters are upper-cased as they are typed, and input is capped at 100 characters.
            etCode.editText.filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(100)
            )
        }
    }

    private fun setupKeyboard() {
        binding.etCode.editText.requestFocus()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Posted so that the keyboard request runs after the current layout pass, once the field
        // has taken focus.
        binding.etCode.editText.post {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            imm?.showSoftInput(
                binding.etCode.editText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeKeyboardLayoutListener()
    }

    private fun removeKeyboardLayoutListener() {
        // Unregisters through the content view's observer; the reference is set to null even when
        // there is no listener to remove.
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!
        keyboardLayoutListener?.let { listener ->
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
    }

    private fun setViews() {
        viewBindingScope {
            // Starts in the disabled style until the text watcher sees non-blank input.
            btnApprove.btnApply.asPrimaryDisabledButton()

            btnApprove.btnApply.text = if (isPromoMode) {
                PoKeys.get(PoKeyProperties.promoCodeApplyButton)
            } else {
                PoKeys.get(PoKeyProperties.applyDiscountCodeButtonText)
            }

            tvTitle.text = if (isPromoMode) {
                PoKeys.get(PoKeyProperties.promoCodeTitle)
            } else {
                PoKeys.get(PoKeyProperties.menuCampaingCouponSubTitle)
            }

            // Coupon mode keeps the hint defined in the layout.
            if (isPromoMode) {
                etCode.setHint(PoKeys.get(PoKeyProperties.promoCodeInputHint))
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // The heading and button labels are built from the current text, so they follow the
            // mode-specific strings.
            tvTitle.accessibility { heading(PoKeys.headingText(binding.tvTitle.text.toString())) }
            btnApprove.root.accessibility { asButton(binding.btnApprove.btnApply.text.toString()) }
        }
    }
}
