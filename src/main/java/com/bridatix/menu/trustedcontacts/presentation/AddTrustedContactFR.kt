/*
 * Runs the screen that adds a new trusted contact or edits an existing one, with a name, a phone
 * number under a selectable country code, and one of three share options. Edit mode holds when the
 * navigation arguments carry a contact to edit. Typing and share-row taps flow into the view model
 * and into refreshSubmitButtonState. The observers answer the view model's country list, selected
 * country, share option and the one-shot add and update results. Form prefill runs at most once,
 * on the first non-empty country list, guarded by prefillDone. A successful save flags the
 * contacts list entry as dirty, then either opens the detail screen or pops back with the updated
 * contact.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentAddTrustedContactBinding
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.presentation.CountryListBS
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactShareOption
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddTrustedContactFR :
    Hilt_AddTrustedContactFR<FragmentAddTrustedContactBinding, AddTrustedContactVM>() {

    /**
     * Typed navigation arguments; argsModel below can hold a contact to edit or phonebook prefill
     * values.
     */
    private val args: AddTrustedContactFRArgs by navArgs()
    private val argsModel by lazy { args.argsModel }
    private val editContact by lazy { argsModel.editContact }
    /**
     * Computed on every access. It is true only when the arguments carry a contact, and it picks
     * the title, the button text, the prefill path and submitEdit over submitAdd.
     */
    private val isEditMode get() = editContact != null
    /**
     * Holds the listener KeyboardUtil returns in initListeners, so onDestroyView can remove it
     * again.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set by both prefill methods so later country-list emissions don't overwrite what the user
     * has typed since.
     */
    private var prefillDone = false

    override fun initView() {
        // Masks the name, phone and country-code views in session replay before any text is put
        // into them.
        registerSessionReplayMasking()
        viewBindingScope {
            tvTitle.text = if (isEditMode) PoKeys.get(PoKeyProperties.trustedContactsEditContactTitle)
            else PoKeys.get(PoKeyProperties.trustedContactsAddContactPageTitle)
            etName.setHint(PoKeys.get(PoKeyProperties.trustedContactsAddContactPageName))
            phoneNumber.setHint(PoKeys.get(PoKeyProperties.trustedContactsAddContactPagePhone))
            // Only the name field gets the 30-character limit and sentence capitalisation; the
            // phone field keeps its own input setup.
            setEditTextRules(etName)
            listOf(etName, phoneNumber).forEach { poEditText ->
                poEditText.setManuallyClearButton(true)
                poEditText.hideClearButton()
                // Show the clear button when the field gains focus with text, hide it when focus leaves.
                poEditText.editText.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
                    if (newFocus == poEditText.editText && !poEditText.editText.text.isNullOrEmpty()) {
                        poEditText.showClearButton()
                        return@addOnGlobalFocusChangeListener
                    }
                    if (oldFocus == poEditText.editText) {
                        poEditText.hideClearButton()
                    }
                }
                poEditText.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Keeps the clear button in step while typing: clearing the field or
                        // typing without focus hides it.
                        if (poEditText.editText.hasFocus() && !s.isNullOrEmpty()) {
                            poEditText.showClearButton()
                        } else {
                            poEditText.hideClearButton()
                        }
                    }
                })
            }

            tvShareOptionsTitle.text = PoKeys.get(PoKeyProperties.trustedContactsAddContactPageSubTitle)
            itemShareEveryTrip.tvLabel.text = PoKeys.get(PoKeyProperties.trustedContactsSharePrefece1)
            itemShareEveryTrip.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_share_always)
            // The pair's two values fill the two placeholders of the night-share label.
            val nightWindow = viewModel.getNightWindow()
            itemShareNight.tvLabel.text = PoKeys.withArgs(
                "trustedContactsSharePrefece2",
                nightWindow.first,
                nightWindow.second
            )
            itemShareNight.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_moon)
            itemShareManual.tvLabel.text = PoKeys.get(PoKeyProperties.trustedContactsSharePrefece3)
            itemShareManual.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_manual_share)
            // The button starts disabled and is enabled only by refreshSubmitButtonState once the
            // name, phone and share option are all set.
            btnAddContact.btnApply.asPrimaryDisabledButton()
            btnAddContact.btnApply.text = if (isEditMode) PoKeys.get(PoKeyProperties.trustedContactsEditContactButton)
            else PoKeys.get(PoKeyProperties.trustedContactsAddContactPageButton)
        }
    }

    override fun initListeners() {
        // System back goes through the same path as the back arrow, so the keyboard is hidden
        // first. Tying it to viewLifecycleOwner drops the callback along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = hideKeyboardAndNavigateBack()
            }
        )

        viewBindingScope {
            rootLayout.setOnClickListener { clearInputFocus() }
            ivBack.setOnClickListener { hideKeyboardAndNavigateBack() }
            countryCodeSelector.setOnClickListener { openCountryListBottomSheet() }
            phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any phone edit hides a shown invalid-number error, and the number is checked
                    // again on the next submit.
                    llErrorMessage.visibility = View.GONE
                    refreshSubmitButtonState()
                }
            })
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    refreshSubmitButtonState()
                }
            })

            // The share rows only report the choice. The check marks and button state change in
            // the selectedShareOption observer.
            itemShareEveryTrip.root.setOnClickListener {
                clearInputFocus()
                viewModel.selectShareOption(TrustedContactShareOption.ALWAYS)
            }
            itemShareNight.root.setOnClickListener {
                clearInputFocus()
                viewModel.selectShareOption(TrustedContactShareOption.NIGHT_ONLY)
            }
            itemShareManual.root.setOnClickListener {
                clearInputFocus()
                viewModel.selectShareOption(TrustedContactShareOption.MANUAL)
            }

            btnAddContact.btnApply.setOnClickListener {
                val phone = phoneNumber.text
                val countryCode = tvCountryCode.text.toString()
                // && binds tighter than ||. "+90" numbers must have exactly 10 digits and any
                // other code needs at least 8. For example, "+90" with 9 digits fails, while "+44"
                // with 8 passes. Name and share option are not checked here.
                val isInvalid = countryCode == "+90" && phone.length != 10 ||
                        countryCode != "+90" && phone.length < 8
                if (isInvalid) {
                    showInvalidPhoneError()
                    return@setOnClickListener
                }
                if (isEditMode) submitEdit(phone, countryCode) else submitAdd(phone, countryCode)
            }

            // Keyboard-driven slide so the apply button stays above the IME.
            activity?.run {
                // this@run is the activity. with(KeyboardUtil) brings the extension into scope,
                // and the returned listener is kept for removal.
                keyboardLayoutListener = with(KeyboardUtil) { btnAddContact.root.slideAboveKeyboardOnChange(this@run) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the IME-slide listener installed in initListeners().
        keyboardLayoutListener?.let { listener ->
            activity?.window?.decorView?.findViewById<android.view.View>(android.R.id.content)
                ?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        // Hide the soft input and the IME once the fragment view is torn down.
        val act = activity
        if (act != null) {
            // Hides the IME as the view is torn down. The window token falls back to the decor
            // view's when nothing has focus.
            act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val token = act.currentFocus?.windowToken ?: act.window.decorView.windowToken
            imm?.hideSoftInputFromWindow(token, 0)
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.countryCodeList) { countries ->
                if (countries.isNullOrEmpty()) return@collectFlow
                // Only the first matching branch runs per emission. Edit prefill wins over
                // phonebook prefill, and the default to the first country applies only when no
                // country is selected yet. So a later emission in add mode with no prefill keeps
                // the user's choice.
                when {
                    isEditMode && !prefillDone -> prefillFromEditContact(countries)
                    !prefillDone && (argsModel.prefillName != null || argsModel.prefillPhone != null) -> prefillFromPhonebook(countries)
                    viewModel.selectedCountry.value == null -> viewModel.setSelectedCountry(countries.first())
                }
            }
            collectFlow(viewModel.selectedCountry) { country ->
                country ?: return@collectFlow
                viewBindingScope {
                    // Normalises the code to a leading "+": "90" becomes "+90", and "+90" stays as
                    // it is.
                    tvCountryCode.text = country.countryCode.let {
                        if (it?.startsWith("+") == true) it else "+$it"
                    }
                    viewModel.loadCountryFlag(country.flagUrl, ivCountryFlag)
                }
            }
            collectFlow(viewModel.selectedShareOption) { option ->
                viewBindingScope {
                    // Shows the check mark only on the row matching the option; a null option
                    // hides all three. The button is refreshed after, since the share option is a
                    // submit condition.
                    itemShareEveryTrip.ivCheck.visibility = if (option == TrustedContactShareOption.ALWAYS) View.VISIBLE else View.GONE
                    itemShareNight.ivCheck.visibility = if (option == TrustedContactShareOption.NIGHT_ONLY) View.VISIBLE else View.GONE
                    itemShareManual.ivCheck.visibility = if (option == TrustedContactShareOption.MANUAL) View.VISIBLE else View.GONE
                }
                refreshSubmitButtonState()
            }
            collectFlow(viewModel.addedContact) { event ->
                event?.getContentIfNotHandled()?.let { contact ->
                    viewModel.trackEvent(
                        EventTypesNew.TRUSTED_CONTACTS_CONTACT_ADDED,
                        mapOf(PropertyName.SHARE_PREFERENCE.toString() to contact.shareOption.toPoKeyName())
                    )
                    showCustomToast(PoKeys.get(PoKeyProperties.trustedContactsCreatedToastMessage))
                    markListDirty()
                    // Adding goes forward to the detail screen with the created contact, while
                    // editing pops back with the result under "trustedContactUpdatedResult".
                    safeNavigate(
                        AddTrustedContactFRDirections.actionAddTrustedContactFRToTrustedContactDetailFR(contact)
                    )
                }
            }
            collectFlow(viewModel.updatedContact) { event ->
                event?.getContentIfNotHandled()?.let { updated ->
                    viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_CONTACT_EDITED)
                    showCustomToast(PoKeys.get(PoKeyProperties.trustedContactsEditedToastMessage))
                    markListDirty()
                    popBackWithBundle("trustedContactUpdatedResult", updated)
                }
            }
        }
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // The error string is used as a PoKey. "UNKNOWN_ERROR" and blank messages show nothing,
        // and a key with no text falls back to the generic warning. The method returns true on
        // every path, the silent ones included.
        if (errorMessage != "UNKNOWN_ERROR" && errorMessage.isNotEmptyOrBlank()) {
            val resolved = PoKeys.get(errorMessage)
            if (resolved.isNotEmptyOrBlank()) showCustomToast(resolved)
            else showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
        return true
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // The heading reads the title already set in initView, so it matches add or edit mode.
            tvTitle.accessibility { heading(tvTitle.text.toString()) }
        }
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            this@AddTrustedContactFR.registerSessionReplaySensitiveViews(
                arrayOf<View>(
                    etName,
                    phoneNumber,
                    tvCountryCode
                ),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    private fun prefillFromEditContact(countries: List<CountryModel>) {
        val contact = editContact ?: return
        // Both sides lose their "+" before comparing, so "+90" matches a list entry of "90" or
        // "+90". With no match, the first country is used.
        val contactCode = contact.countryCode.removePrefix("+")
        val matching = countries.firstOrNull { it.countryCode?.removePrefix("+") == contactCode }
        viewModel.setSelectedCountry(matching ?: countries.first())
        viewModel.selectShareOption(contact.shareOption)
        viewBindingScope {
            // setText fires the text watchers, which call refreshSubmitButtonState. The share
            // option set just before makes the button enable at once for a complete contact.
            etName.setText(contact.name)
            phoneNumber.setText(contact.phoneNumber)
        }
        prefillDone = true
    }

    private fun prefillFromPhonebook(countries: List<CountryModel>) {
        // A missing phone becomes empty, which matches no prefix and so falls back to the first
        // country.
        val rawPhone = argsModel.prefillPhone.orEmpty()
        val matching = countries
            .filter { country ->
                val code = country.countryCode ?: return@filter false
                val prefix = if (code.startsWith("+")) code else "+$code"
                rawPhone.startsWith(prefix)
            }
            .maxByOrNull { it.countryCode?.length ?: 0 }
            ?: countries.first()

        val countryPrefix = matching.countryCode?.let { if (it.startsWith("+")) it else "+$it" }.orEmpty()
        // "+905551112233" with "+90" gives "5551112233". A number with no matching prefix is left
        // unchanged.
        val localPhone = rawPhone.removePrefix(countryPrefix)

        viewModel.setSelectedCountry(matching)
        viewBindingScope {
            argsModel.prefillName?.let { etName.setText(it) }
            // The phone field is left untouched when nothing remains after the prefix is stripped;
            // a null name leaves the name field as it is.
            if (localPhone.isNotEmpty()) phoneNumber.setText(localPhone)
        }
        prefillDone = true
    }

    private fun openCountryListBottomSheet() {
        clearInputFocus()
        // The sheet receives the current code without its leading "+", for example "90".
        var currentCountryCode = bindingOrNull?.tvCountryCode?.text?.toString().orEmpty()
        if (currentCountryCode.isNotEmpty() && currentCountryCode.startsWith("+")) {
            currentCountryCode = currentCountryCode.substring(1)
        }

        CountryListBS().apply {
            // The sheet gets the list as it is when it opens.
            countryList = this@AddTrustedContactFR.viewModel.countryCodeList.value
            this.currentCountryCode = currentCountryCode
            onCountrySelectedListener = { selectedCountry ->
                activity?.runOnUiThread {
                    this@AddTrustedContactFR.bindingOrNull?.let { binding ->
                        binding.tvCountryCode.text = selectedCountry.countryCode.let {
                            if (it?.startsWith("+") == true) it else "+$it"
                        }
                        // The phone is cleared on a country change because the length rule at
                        // submit depends on the code.
                        binding.phoneNumber.setText("")
                        this@AddTrustedContactFR.viewModel.loadCountryFlag(selectedCountry.flagUrl, binding.ivCountryFlag)
                        this@AddTrustedContactFR.viewModel.setSelectedCountry(selectedCountry)
                    }
                    // Hiding the keyboard is posted to run after the pending view work from the
                    // updates above.
                    this@AddTrustedContactFR.bindingOrNull?.root?.post {
                        activity?.let { act ->
                            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            val token = act.currentFocus?.windowToken ?: act.window.decorView.windowToken
                            imm?.hideSoftInputFromWindow(token, 0)
                        }
                    }
                }
            }
        }.show(childFragmentManager, "countryListBottomSheet")
    }

    private fun refreshSubmitButtonState() {
        // The name is trimmed, so a name of only spaces counts as empty; the phone is not trimmed.
        // A missing binding makes both checks false.
        val nameNotEmpty = bindingOrNull?.etName?.text?.trim()?.toString()?.isNotEmpty() == true
        val phoneNotEmpty = !bindingOrNull?.phoneNumber?.text.isNullOrEmpty()
        val shareSelected = viewModel.selectedShareOption.value != null
        val canSubmit = nameNotEmpty && phoneNotEmpty && shareSelected

        // The button is enabled only when name, phone and share option are all present; otherwise
        // it gets the disabled style.
        bindingOrNull?.btnAddContact?.btnApply?.let { btn ->
            if (canSubmit) btn.asPrimaryButton() else btn.asPrimaryDisabledButton()
        }
    }

    private fun submitAdd(phone: String, countryCode: String) {
        // Sends the trimmed name and the code without "+", for example "90". It returns quietly
        // when no share option is chosen.
        val name = bindingOrNull?.etName?.text?.trim()?.toString().orEmpty()
        val share = viewModel.selectedShareOption.value ?: return
        val withoutPlus = countryCode.removePrefix("+")
        viewModel.createContact(name, withoutPlus, phone, share)
    }

    private fun submitEdit(phone: String, countryCode: String) {
        // Passes the original contact along with the new values; it does nothing outside edit mode
        // or without a share option.
        val contact = editContact ?: return
        val name = bindingOrNull?.etName?.text?.trim()?.toString().orEmpty()
        val share = viewModel.selectedShareOption.value ?: return
        val withoutPlus = countryCode.removePrefix("+")
        viewModel.updateContact(
            contact,
            name,
            withoutPlus,
            phone,
            share
        )
    }

    private fun hideKeyboardAndNavigateBack() {
        activity?.let {
            // Sets the window's soft input to hidden before hiding the keyboard, then leaves the
            // screen.
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            KeyboardUtil.hideKeyboardSafely(it)
        }
        navigateBack()
    }

    private fun clearInputFocus() {
        viewBindingScope {
            etName.editText.clearFocus()
            phoneNumber.editText.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The name field's window token serves both fields, since they share one window.
            imm?.hideSoftInputFromWindow(etName.editText.windowToken, 0)
        }
    }

    private fun showInvalidPhoneError() {
        viewBindingScope {
            // Shows the error row with the localised phone message and puts the phone field into
            // its error state.
            llErrorMessage.visible()
            tvErrorText.text = PoKeys.get(PoKeyProperties.trustedContactsAddContactPagePhoneError)
            phoneNumber.setError("justBorder")
        }
    }

    private fun setEditTextRules(poEditText: PoEditText) {
        setCharacterLimit(poEditText)
        setInputCapSentences(poEditText)
    }

    private fun setCharacterLimit(poEditText: PoEditText, limit: Int = 30) {
        // Assigning filters replaces any existing ones on the field instead of adding to them; the
        // default limit is 30 characters.
        poEditText.editText.filters = arrayOf(InputFilter.LengthFilter(limit))
    }

    private fun setInputCapSentences(poEditText: PoEditText) {
        // Assigning inputType replaces the field's previous input type with plain text that
        // capitalises each sentence.
        poEditText.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    /**
     * Flags the trusted-contacts list back-stack entry as dirty; failures,
     * such as a missing back-stack entry, are ignored.
     */
    private fun markListDirty() {
        runCatching {
            val entry = findNavController()
                .getBackStackEntry(R.id.trustedContactsFR)
            // The trusted-contacts list screen's back-stack entry gets "trustedContactsListDirty"
            // set to true in its saved state, where that screen can read it.
            entry.savedStateHandle["trustedContactsListDirty"] = true
        }
    }

    /**
     * These match the keys that label the three share rows in initView, so tracking reports the
     * same names the rows show.
     */
    private fun TrustedContactShareOption.toPoKeyName(): String = when (this) {
        TrustedContactShareOption.ALWAYS -> "trustedContactsSharePrefece1"
        TrustedContactShareOption.NIGHT_ONLY -> "trustedContactsSharePrefece2"
        TrustedContactShareOption.MANUAL -> "trustedContactsSharePrefece3"
    }
}
