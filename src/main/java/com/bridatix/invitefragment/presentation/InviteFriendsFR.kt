/*
 * Screen where the user enters a phone number with a country code, or picks one from the device
 * contacts, and sends an invite for it through the view model. initView starts the approve button
 * disabled, registers the phone rule with poEditTextValidateManager and adds a text listener that
 * re-enables the button while the number is valid. initListeners wires the close, country, contact
 * and approve controls. initObservers reacts to view-model flows: it picks a default country,
 * applies the selected country's code, flag and input rules, asks unverified users to verify, and
 * opens the share sheet or shows errors after an invite. The country code text in tvCountryCode is
 * shared state: the approve handlers send it and formatPhoneNumber reads it.
 */
package com.bridatix.invitefragment.presentation

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.doAfterTextChanged
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.pokey.PoEditTextValidateManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ValidationRules
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentInviteFriendsBinding
import com.bridatix.login.presentation.CountryListBS
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.permission.util.PermissionHandler
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InviteFriendsFR :
    Hilt_InviteFriendsFR<FragmentInviteFriendsBinding, InviteFriendsVM>() {

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Built on each use because viewLifecycleOwner exists only after the view is created, and each
     * new view has its own lifecycle scope. The first use must come from a view callback.
     */
    private val permissionHandler
        get() = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)

    /**
     * Holds the rule added in setupFormValidation. The submit handlers validate with showError
     * true and the text listener with false, so error text appears only when the user taps
     * approve.
     */
    private val poEditTextValidateManager = PoEditTextValidateManager()

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The callback turns the picked contact into its phone numbers.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A result with no contact URI ends handling and leaves the field untouched.
                val contactUri = result.data!!.data ?: return@registerForActivityResult

                // The set drops exact duplicates, but the same number stored with different
                // spacing counts twice until formatPhoneNumber runs.
                val phoneNumberSet = mutableSetOf<String>()
                // The first query reads only the picked contact's id and its has-phone flag.
                val cursor = requireContext().contentResolver.query(
                    contactUri,
                    arrayOf(
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                    ),
                    null,
                    null,
                    null
                )

                cursor?.use {
                    if (it.moveToFirst()) {
                        val idIndex = it.getColumnIndex(ContactsContract.Contacts._ID)
                        val hasPhoneIndex =
                            it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                        // getColumnIndex returns -1 for a missing column, and these checks keep
                        // getString and getInt from being called with it.
                        if (idIndex != -1 && hasPhoneIndex != -1) {
                            val contactId = it.getString(idIndex)
                            val hasPhone = it.getInt(hasPhoneIndex)

                            // When the flag is 0, the second query is skipped and the set stays
                            // empty.
                            if (hasPhone > 0) {
                                // The second query returns every phone row whose CONTACT_ID equals
                                // the picked id; the id is passed as a selection argument, not
                                // built into the SQL.
                                val phoneCursor =
                                    requireContext().contentResolver.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?",
                                        arrayOf(contactId),
                                        null
                                    )

                                phoneCursor?.use { pc ->
                                    val numberIndex =
                                        pc.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                    if (numberIndex != -1) {
                                        // A fresh cursor starts before the first row, so
                                        // moveToNext visits every row. Null numbers are skipped.
                                        while (pc.moveToNext()) {
                                            val number = pc.getString(numberIndex)
                                            if (number != null) {
                                                phoneNumberSet.add(number)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                val phoneList = phoneNumberSet.toList()
                // Two or more numbers open a chooser, exactly one fills the field directly, and
                // none leaves the field as it was.
                if (phoneList.size > 1) {
                    showPickPhoneDialog(phoneList)
                } else if (phoneList.size == 1) {
                    binding.phoneNumber.setText(formatPhoneNumber(phoneList.first()))
                }
            }
        }

    override fun initListeners() {
        binding.apply {
            btnClose.setOnClickListener { navigateBack() }
            // Clears focus, validates with errors shown, strips a leading "+" from the code (for
            // example "+90" becomes "90") and calls inviteFriendToTag. approveButton, called
            // below, attaches a handler with the same steps to this same button.
            btnApprove.btnApply.setSafeOnClickListener {
                setClearFocusOnEditText()

                val isValid = poEditTextValidateManager.validateField(
                    field = binding.phoneNumber,
                    showError = true
                )
                if (isValid) {
                    val phoneNumber = binding.phoneNumber.text
                    val countryCode = binding.tvCountryCode.text.toString().let {
                        if (it.startsWith("+")) it.substring(1) else it
                    }
                    viewModel.inviteFriendToTag(
                        countryCode = countryCode,
                        phoneNumber = phoneNumber
                    )
                } else {
                    // Replaces the validator's message with the phone-format error text and icon.
                    showEmptyValidationError()
                }
            }
            countryCode()
            clickPhoneNumber()
            approveButton()
        }
    }

    /**
     * The listener that validates on each change is added last, after setupFormValidation has
     * registered the rule it checks. Until then the button stays disabled with the disabled style.
     */
    override fun initView() {
        listenFragmentResults()
        registerSessionReplayMasking()
        binding.btnApprove.btnApply.apply {
            text = PoKeys.get(PoKeyProperties.inviteFriendPagePrimaryButtonTitle)
            isEnabled = false
            asPrimaryDisabledButton()
        }

        setupFormValidation()
        initUi()
        setupPhoneNumberListener()
    }


    /**
     * Labels are read from the views' current text, so they match whatever text those views hold
     * when this runs.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        binding.apply {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            inviteText.accessibility {
                heading(
                    text = PoKeys.headingText(
                        inviteText.text.toString()
                    )
                )
            }
            btnApprove.root.accessibility {
                asButton(label = btnApprove.btnApply.text.toString())
            }
        }
    }

    private fun initUi() {
        binding.apply {
            inviteText.text =
                PoKeys.get(PoKeyProperties.shareAndWinPageContentTitle)
            inviteDescText.text =
                PoKeys.get(PoKeyProperties.shareAndWinPageContentDescription)
            // Besides applying the disabled style, this makes the button's container visible.
            updateButtonState(false)

        }
    }


    private fun setupFormValidation() {
        // Telefon numarası için validasyon kuralları
        poEditTextValidateManager.addRule(
            field = binding.phoneNumber,
            rule = ValidationRules.phoneNumber()
        )
    }

    override fun initObservers() {

        viewModelScope {
            // Starts loading the country list, and the result arrives through countryCodeList
            // below.
            getCountryCode()

            collectFlow(countryCodeList) { countryList ->
                if (!countryList.isNullOrEmpty() && selectedCountry.value == null) {
                    val firstCountry = countryList.first()
                    setSelectedCountry(firstCountry)

                    if (binding.tvCountryCode.text.isNullOrEmpty()) {
                        // Ensures a single leading "+": "90" becomes "+90", and "+44" stays as is.
                        val phFormat = firstCountry.countryCode.let { code ->
                            if (code != null && code.startsWith("+")) code else "+$code"
                        }
                        binding.tvCountryCode.setText(phFormat)
                    }
                }
            }

            // Runs for both the default and a user-picked country, so the code text, flag and
            // input rules always follow the current selection.
            collectFlow(selectedCountry) { model ->
                model?.let {
                    val countryCode = it.countryCode.let { code ->
                        if (code != null && code.startsWith("+")) code else "+$code"
                    }
                    binding.tvCountryCode.setText(countryCode)
                    val flagUrl = it.flagUrl
                    viewModel.loadCountryFlag(flagUrl, binding.ivCountryFlag)

                    // With +90 the field takes at most 10 ASCII digits. Any other code clears the
                    // filters and uses a key listener that also accepts a sign and a decimal
                    // point.
                    if (countryCode == "+90") {
                        setupPhoneNumberInputFilter()
                    } else {
                        binding.phoneNumber.editText.filters = arrayOf()
                        binding.phoneNumber.editText.keyListener =
                            DigitsKeyListener.getInstance(true, true)
                    }
                }
            }

            // Only an explicit false opens the verification sheet; null does not.
            collectFlow(isUserVerified) { isVerified ->
                if (isVerified == false) {
                    showUnverifiedUserBottomSheet()
                }
            }

            // A trigger whose content has status true opens the system share sheet.
            collectFlow(shareInviteTrigger) { trigger ->
                trigger?.getContentIfNotHandled()?.let {
                    if (it.status)
                        shareInvite()
                }
            }

            // The error value is a PoKeys key, and the toast shows its text.
            collectFlow(errorShareInviteTrigger) { errorKey ->
                errorKey?.getContentIfNotHandled()?.let {
                    this@InviteFriendsFR.showCustomToast(PoKeys.get(it))
                }
            }

            // A true value opens the not-eligible dialog.
            collectFlow(errorShareInviteTriggerError) { errorKey ->
                errorKey?.getContentIfNotHandled()?.let {
                    if (it) {
                        showErrorDialog()
                    }
                }
            }
        }
    }


    /**
     * Called at the end of initListeners, so its handler is attached to the approve button after
     * the inline one. It validates, strips the "+" and calls inviteFriendToTag the same way.
     */
    private fun approveButton() {
        binding.btnApprove.btnApply.setSafeOnClickListener {
            setClearFocusOnEditText()

            val phoneNumberValid = poEditTextValidateManager.validateField(
                field = binding.phoneNumber,
                showError = true
            )
            if (phoneNumberValid) {
                val countryCode = binding.tvCountryCode.text.toString().let {
                    if (it.startsWith("+")) it.substring(1) else it
                }
                viewModel.inviteFriendToTag(
                    countryCode = countryCode,
                    phoneNumber = binding.phoneNumber.text
                )
            } else {
                showEmptyValidationError()
            }
        }
    }


    /**
     * Used only while +90 is selected. The length filter caps input at 10 characters, for example
     * "5321234567".
     */
    private fun setupPhoneNumberInputFilter() {
        // The setup is skipped when the input field has no EditText.
        val editText = binding.phoneNumber.editText ?: return

        editText.apply {
            filters = arrayOf(InputFilter.LengthFilter(10))
            keyListener = DigitsKeyListener.getInstance("0123456789")

            // Key listeners do not cover pasted or programmatic text, so this pass removes any
            // non-digit that got in.
            doAfterTextChanged { text ->
                val digitsOnly = text.filter { it.isDigit() }.toString()

                // After setText the text is digits only, so the callback it triggers finds nothing
                // to change and does not recurse. setSelection keeps the cursor at the end.
                if (digitsOnly != text.toString()) {
                    editText.setText(digitsOnly)
                    editText.setSelection(digitsOnly.length)
                }
            }
        }
    }

    private fun showEmptyValidationError() {
        binding.phoneNumber.setError(
            PoKeys.get(PoKeyProperties.onboardingLoginPagePhoneEntryFormatValidationError),
            com.bridatix.resource.R.drawable.ic_error
        )
    }

    private fun clickPhoneNumber() {
        binding.tvContact.setOnClickListener {
            clickContact()
            setClearFocusOnEditText()
        }
    }

    private fun clickContact() {
        // On grant the contact picker opens; on denial nothing happens.
        permissionHandler.requestContactsPermission(
            fragment = this@InviteFriendsFR,
            onGranted = {
                openContactPicker()
            },
            onDenied = {
            }
        )
    }


    private fun setClearFocusOnEditText() {
        binding.phoneNumber.editText.clearFocus()
    }

    /**
     * ACTION_PICK on the Contacts URI returns the URI of a single contact row, which
     * contactPickerLauncher resolves.
     */
    private fun openContactPicker() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactPickerLauncher.launch(intent)
    }

    /**
     * The dialog items come from phoneList in the same order, so which indexes the chosen number
     * directly.
     */
    private fun showPickPhoneDialog(phoneList: List<String>) {
        AlertDialog.Builder(requireContext())
            .setTitle("Bir numara seçin")
            .setItems(phoneList.toTypedArray()) { dialog, which ->
                val selectedPhoneNumber = formatPhoneNumber(phoneList[which])
                binding.phoneNumber.setText(selectedPhoneNumber)
            }
            .show()
    }

    private fun countryCode() {
        binding.countryCodeSelector.setOnClickListener {
            setClearFocusOnEditText()
            // Passes the code without its "+" as the bottom sheet's current selection, for example
            // "90".
            val sanitizedCode = binding.tvCountryCode.text?.let { code ->
                if (code.startsWith("+")) code.substring(1) else code
            }.toString()

            val countryListBottomSheet = CountryListBS().apply {
                countryList = this@InviteFriendsFR.viewModel.countryCodeList.value
                currentCountryCode = sanitizedCode

                // Sets the new code, clears the number because the old one may not fit the new
                // rules, and loads the flag. setSelectedCountry then makes the selectedCountry
                // collector reapply the code, flag and input rules.
                onCountrySelectedListener = { selectedCountry ->
                    activity?.runOnUiThread {
                        try {
                            val formattedCode = selectedCountry.countryCode.let { code ->
                                if (code != null && code.startsWith("+")) code else "+$code"
                            }
                            this@InviteFriendsFR.binding.tvCountryCode.setText(formattedCode)
                            this@InviteFriendsFR.binding.phoneNumber.setText("")

                            this@InviteFriendsFR.viewModel.loadCountryFlag(
                                flagUrl = selectedCountry.flagUrl,
                                this@InviteFriendsFR.binding.ivCountryFlag
                            )
                            this@InviteFriendsFR.viewModel.setSelectedCountry(selectedCountry)
                        } catch (e: Exception) {
                            // Hata durumunda sessizce devam et
                        }
                    }
                }
            }
            countryListBottomSheet.show(childFragmentManager, "countryListBottomSheet")
        }
    }

    /**
     * Strips every non-digit, then drops a leading 0 only when exactly 11 digits remain. For
     * example, "0 (532) 123 45 67" becomes "05321234567" and then "5321234567". "+90 532 123 45
     * 67" becomes "905321234567", which drops its leading 90 while +90 is selected.
     */
    private fun formatPhoneNumber(rawPhone: String): String {
        val digitsOnly = rawPhone.replace(Regex("[^\\d]"), "")
        return if (digitsOnly.startsWith("0") && digitsOnly.length == 11) {
            digitsOnly.removePrefix("0")
        } else if (digitsOnly.startsWith("90") && digitsOnly.length == 12 &&
            binding.tvCountryCode.text.toString() == "+90"
        ) {
            digitsOnly.removePrefix("90")
        } else {
            digitsOnly
        }
    }

    /**
     * The shared text is the share page title followed by a new line and the fixed invite address,
     * sent as plain text through a chooser.
     */
    private fun shareInvite() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            val sendtext = viewModel.referenceCode.value
            val text =
                String.format(PoKeys.get(PoKeyProperties.shareAndWinPageContentTitle)) + "\nqr.invite.example"
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, getString(android.R.string.untitled))
        startActivity(shareIntent)
    }

    /**
     * "verifyNow" is the key given to the sheet in showUnverifiedUserBottomSheet. A true result
     * first pops that sheet, and only if this screen is then on top does it go on to verification.
     */
    private fun listenFragmentResults() {
        getParentResultExt("verifyNow") { bundle ->
            val result = bundle?.getBoolean("result")
            if (result == true) {
                // When the controller is a NavHostController, the pop goes through the New Relic
                // navigation wrapper; any other controller pops directly.
                when (val controller = findNavController()) {
                    is NavHostController -> NavigationController.popBackStack(controller)
                    else -> controller.popBackStack()
                }
                val currentDestinationId = findNavController().currentDestination?.id
                if (currentDestinationId == com.bridatix.login.R.id.inviteFriendsFR) {
                    navigateToVerificationFR()
                }
            }
        }
    }

    /**
     * The sheet cannot be dismissed, and its approve result comes back through
     * listenFragmentResults under "verifyNow".
     */
    private fun showUnverifiedUserBottomSheet() {
        val model = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
            titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            isCancelable = false,
            isApproveClickVisibility = true,
            key = "verifyNow",
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            titleTextColor = com.bridatix.resource.R.color.text_primary,
        )

        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))
    }

    private fun navigateToVerificationFR() {
        val action = InviteFriendsFRDirections.actionInviteFriendsFRToVerificationFR()
        findNavController().navigate(action)
    }

    /**
     * Applies only the style. The caller sets isEnabled on its own, as the text listener does.
     */
    private fun updateButtonState(isEnabled: Boolean) {
        binding.apply {
            llBtnApprove.visible()
            if (isEnabled) {
                btnApprove.btnApply.asPrimaryButton()
            } else {
                btnApprove.btnApply.asPrimaryDisabledButton()
            }
        }
    }

    private fun setupPhoneNumberListener() {
        // Validates silently on every change, so the button turns on or off as the number becomes
        // valid or invalid.
        binding.phoneNumber.editText.doAfterTextChanged { editable ->
            val isValid =
                poEditTextValidateManager.validateField(
                    field = binding.phoneNumber,
                    showError = false
                )
            binding.btnApprove.btnApply.isEnabled = isValid
            updateButtonState(isValid)

        }
    }

    /**
     * A non-cancelable dialog with a 120 dp icon, shown when errorShareInviteTriggerError emits
     * true.
     */
    private fun showErrorDialog() {
        val model = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_exclamation,
            descriptionText = PoKeys.get(PoKeyProperties.NOT_ELIGIBLE_FOR_TAG_INVITE),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isCancelable = false,
            isApproveClickVisibility = true,
            iconWidthDp = 120,
            iconHeightDp = 120,
            key = "NOT_ELIGIBLE_FOR_TAG_INVITE"

        )

        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(model))
    }

    /**
     * The phone field and the country code are marked as sensitive views for session replay
     * masking.
     */
    private fun registerSessionReplayMasking() {
        registerSessionReplaySensitiveViews(
            views = arrayOf(
                binding.phoneNumber,
                binding.tvCountryCode
            ),
            scope = SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }
}
