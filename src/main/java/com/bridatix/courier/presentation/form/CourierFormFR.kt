/*
 * Collects the recipient and package details of a courier request and sends them to the courier
 * detail screen, together with the addresses, type and prices already in the navigation args.
 * initView fills the texts, caps field lengths, ties the apply button's enabled state to
 * text-change flows and asks the view model for stored package details. initObservers then sets
 * the country code and prefills the fields from what the view model emits. The recipient phone can
 * be typed with a country chosen from a bottom sheet, or read from the contacts provider after a
 * permission request. Closing by the close icon or by back press either asks for confirmation
 * through a dynamic bottom sheet, whose answer comes back under a fragment result key, or sends a
 * trip confirm result back and leaves.
 */
package com.bridatix.courier.presentation.form

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.doAfterTextChanged
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.courier.domain.model.CourierPackageDetailArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties.CourierFormPageBSButtonApprove
import com.bridatix.local.pokey.PoKeyProperties.CourierFormPageBSButtonCancel
import com.bridatix.local.pokey.PoKeyProperties.CourierFormPageBSHeader
import com.bridatix.local.pokey.PoKeyProperties.CourierFormPageBSText
import com.bridatix.local.pokey.PoKeyProperties.FORM_COURIER_EXCEEDED_LIMIT
import com.bridatix.local.pokey.PoKeyProperties.addContactFromPhonebook
import com.bridatix.local.pokey.PoKeyProperties.createFormButtonText
import com.bridatix.local.pokey.PoKeyProperties.formDestinationAddressTitle
import com.bridatix.local.pokey.PoKeyProperties.formOriginAddressTitle
import com.bridatix.local.pokey.PoKeyProperties.formTrackingSmsToRecipient
import com.bridatix.local.pokey.PoKeyProperties.searchAddressLocationItemMyLocationTitle
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCourierFormBinding
import com.bridatix.login.presentation.CountryListBS
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Setup is split across the overridden initView, initListeners, initObservers and
 * configureAccessibility hooks. Every read of args.argsModel supplies its own fallback, because
 * the model may be null.
 */
@AndroidEntryPoint
internal class CourierFormFR :
    Hilt_CourierFormFR<FragmentCourierFormBinding, CourierFormVM>() {
    private val args: CourierFormFRArgs by navArgs()

    /**
     * Lazy so the handler is created on first use. It uses the fragment's scope, which outlives
     * each recreated view.
     */
    private val permissionHandler: PermissionHandler by lazy {
        PermissionHandler(
            permissionManager = viewModel.permissionManager,
            coroutineScope = lifecycleScope,
        )
    }

    override fun initView() {
        // Resize mode lets the layout shrink when the keyboard opens, so the lower fields and the
        // apply button stay reachable. It is set on the host activity's window, not on this
        // fragment, so it stays in effect after the fragment is gone.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )

        // Analytics: Form page viewed
        val triggerPoint =
            args.argsModel
                ?.triggerPoint
                ?: "COURIER"
        // The trigger point falls back to "COURIER" when no args or no trigger point came in, so
        // the analytics property is never null.
        viewModel.trackEvent(
            eventName = EventTypesNew.COURIER_FORM_PAGE_VIEWED,
            eventProperties = mapOf(PropertyName.TRIGGER_POINT.toString() to triggerPoint),
        )
        // The phone field's clear button is then toggled by the watcher in setEditTextConfig,
        // which shows it only while the number is non-empty.
        binding.phoneNumber.setManuallyClearButton(true)
        setPoTexts()
        setEditTextConfig()
        setButtonState()
        // The answer arrives through vm.packageModel, which the collector in initObservers uses to
        // prefill the inputs.
        viewModel.getPackageDetails()
        setupBackPressHandler()
    }

    /**
     * Caps the contact name and package description at 25 characters and the note at 150. Only the
     * note passes an error view, so only the note shows the over-limit message.
     */
    private fun setEditTextConfig() {
        viewBindingScope {
            setupLengthWatcher(etContact, 25)
            setupLengthWatcher(etPackageInfo, 25)
            setupLengthWatcher(etCourierNote, 150, tvCourierNoteError)
            phoneNumber.hideClearButton()
            phoneNumber.addTextChangedListener(
                object : android.text.TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // A null or empty text hides the clear button; any character, even a
                        // single space, shows it.
                        if (s.isNullOrEmpty()) {
                            phoneNumber.hideClearButton()
                        } else {
                            phoneNumber.showClearButton()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )
        }
    }

    /**
     * Writes the localized labels, pin icons and both address lines, which are read-only here.
     */
    private fun setPoTexts() =
        viewBindingScope {
            tvCourierNoteError.text = PoKeys[FORM_COURIER_EXCEEDED_LIMIT]
            originLayout.apply {
                ivStart.setImageResource(R.drawable.ic_select_from_location_pin)
                tvEnd.text = PoKeys[formOriginAddressTitle]
            }
            destinationLayout.apply {
                ivStart.setImageResource(R.drawable.ic_destination_courier_pin)
                tvEnd.text = PoKeys[formDestinationAddressTitle]
            }
            // The origin falls back to the localized "my location" title when there is no first
            // address or its mainText is null or empty.
            val originText = args.argsModel?.myAddressesModel?.firstOrNull()?.mainText
            tvOriginAddress.text =
                originText.takeIf { !it.isNullOrEmpty() }
                    ?: PoKeys[searchAddressLocationItemMyLocationTitle]
            // The destination has no fallback. A one-item list shows the same address on both
            // lines, and a missing list leaves this text empty.
            tvDestinationAddress.text = args.argsModel?.myAddressesModel?.lastOrNull()?.mainText
            btnApply.btnApply.text = PoKeys[createFormButtonText]
            tvContactInfo.text = PoKeys[formTrackingSmsToRecipient]
        }

    /**
     * Wires the apply and close buttons, then the country and contact pickers.
     */
    override fun initListeners() {
        viewBindingScope {
            btnApply.root.setSafeOnClickListener {
                // Unlike setPoTexts, this falls back only when mainText is null, so an empty first
                // mainText is sent as an empty origin.
                val originPoint =
                    args.argsModel?.myAddressesModel?.firstOrNull()?.mainText
                        ?: PoKeys[searchAddressLocationItemMyLocationTitle]
                val destinationPoint = args.argsModel?.myAddressesModel?.lastOrNull()?.mainText ?: ""
                val selectedPackageId = args.argsModel?.type?.id ?: 999
                val packageContent = etPackageInfo.text
                val packageNote = etCourierNote.text
                // Country code and local number are joined with no separator. For example, "+90"
                // and "5321112233" give "+905321112233".
                val receiverMobilePhone = "${tvCountryCode.text}${phoneNumber.text}"
                // The price is passed as a string and becomes empty when missing, while
                // originPrice falls back to 0.
                val packagePrice = args.argsModel?.price?.toString() ?: ""
                val fares = args.argsModel?.originPrice ?: 0
                val threshold = LatLonModel(22.0, 22.0)
                val receiverName = etContact.text
                val addressModel = args.argsModel?.myAddressesModel ?: emptyList()
                val triggerPoint = args.argsModel?.triggerPoint
                val bookingPaymentDetails = args.argsModel?.bookingPaymentDetails
                val action =
                    CourierFormFRDirections.actionGlobalCourierDetail(
                        argsModel =
                            CourierPackageDetailArgsModel(
                                origin = originPoint,
                                destination = destinationPoint,
                                vehicleType = selectedPackageId,
                                packageName = packageContent,
                                contactName = receiverName,
                                phoneNumber = receiverMobilePhone,
                                packageNote = packageNote,
                                price = packagePrice,
                                originPrice = fares,
                                latLon = threshold,
                                addressModel = addressModel,
                                triggerPoint = triggerPoint,
                                bookingPaymentDetails = bookingPaymentDetails,
                            ),
                    )
                // The apply button can only be clicked once setButtonState's checks all report
                // true, so name, description and phone are non-blank here.
                safeNavigate(action)
            }
            icClose.setOnClickListener {
                handleCloseAction()
            }
        }
        // These install the click handlers for the country bottom sheet and for the contact
        // picker.
        countryCode()
        clickPhoneNumber()
    }

    override fun initObservers() {
        // Registers the close-confirmation result listener, then asks the view model for country
        // codes and starts the collectors that react to them.
        setupDialogResultListener()
        viewModelScope { vm ->
            vm.getCountryCode()
            // Picks the first country as the default only while none is selected, so a later list
            // emission cannot overwrite a country already chosen or restored. The code text is
            // written only if it is still empty, with "+" added when missing; the selectedCountry
            // collector below writes it again as well.
            collectFlow(vm.countryCodeList) { countryList ->
                if (!countryList.isNullOrEmpty() && vm.selectedCountry.value == null) {
                    val firstCountry = countryList.first()
                    viewModel.setSelectedCountry(firstCountry)

                    if (binding.tvCountryCode.text.isNullOrEmpty()) {
                        val defaultCode =
                            firstCountry.countryCode.let {
                                if (it != null && it.startsWith("+")) it else "+$it"
                            }
                        binding.tvCountryCode.text = defaultCode
                    }
                }
            }
            // Each selected country rewrites the code text and reloads the flag. For exactly
            // "+90", setupPhoneNumberInputFilter limits the number to 10 digits. Any other code
            // removes that watcher and the length filter and accepts digits with sign and decimal
            // point.
            collectFlow(vm.selectedCountry) { selectedCountry ->
                selectedCountry?.let { country ->
                    val selectedCode =
                        country.countryCode.let { code ->
                            if (code != null && code.startsWith("+")) code else "+$code"
                        }
                    binding.tvCountryCode.text = selectedCode

                    val flagUrl = country.flagUrl
                    vm.loadCountryFlag(flagUrl, binding.ivCountryFlag)
                    if (selectedCode == "+90") {
                        setupPhoneNumberInputFilter()
                    } else {
                        // The stored watcher is removed before the reference is cleared, so the
                        // digits-only rewrite does not stay active after switching away from
                        // "+90".
                        phoneDigitsWatcher?.let {
                            binding.phoneNumber.editText.removeTextChangedListener(it)
                        }
                        phoneDigitsWatcher = null
                        binding.phoneNumber.editText.filters = emptyArray()
                        binding.phoneNumber.editText.keyListener =
                            DigitsKeyListener.getInstance(true, true)
                    }
                }
            }

            // Prefills the form from stored package details, and null fields leave their inputs
            // untouched. The country is matched by exact countryCode string against the list's
            // current value. If the list has not arrived yet or nothing matches, the selection
            // stays as it was.
            collectFlow(vm.packageModel) { packageModel ->
                if (packageModel != null) {
                    viewBindingScope {
                        packageModel.receiverMobilePhoneCountryCode?.let {
                            viewModel.countryCodeList.value
                                ?.find { country -> country.countryCode == it }
                                ?.let { selectedCountry ->
                                    viewModel.setSelectedCountry(selectedCountry)
                                }
                        }
                        packageModel.receiverMobilePhone?.let { number -> phoneNumber.text = number }
                        packageModel.packageNote?.let { note -> etCourierNote.text = note }
                        packageModel.description?.let { description ->
                            etPackageInfo.text =
                                description
                        }
                        packageModel.receiverName?.let { name -> etContact.text = name }
                    }
                }
            }
            // Runs after the view model reports that a TAG cancel finished. The back stack is
            // cleared to the main screen unless main is already the current destination, so a
            // second main screen is not stacked.
            collectFlow(viewModel.cancelComplete) { event ->
                event?.contentIfNotHandled?.let {
                    // Only navigate if we're not already on the MainFr screen
                    val currentDestination = findNavController().currentDestination?.id
                    if (currentDestination != com.bridatix.login.R.id.mainFr) {
                        clearBackStackAndNavigate(CourierFormFRDirections.actionGlobalMainFr())
                    }
                }
            }
        }
    }

    /**
     * Origin and destination are announced as disabled, each as its section title and address
     * joined by a comma, so they read as information rather than controls. The labels use whatever
     * texts the views hold when this runs.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            tvOriginAddress.accessibility {
                disabled("${originLayout.tvEnd.text}, ${tvOriginAddress.text}")
            }

            tvDestinationAddress.accessibility {
                disabled("${destinationLayout.tvEnd.text}, ${tvDestinationAddress.text}")
            }
            ivSelectContact.accessibility {
                describe(PoKeys[addContactFromPhonebook])
            }

            btnApply.root.accessibility {
                asButton(btnApply.btnApply.text.toString())
            }
        }
    }

    /**
     * Enables the apply button only when the contact name and package description are non-blank
     * and both the country code and the trimmed phone number are non-blank; the note is optional.
     * Each flow emits its current text at once, so combine produces a first state before any
     * typing. Collection runs in the view lifecycle scope, so awaitClose removes every watcher
     * when the view is destroyed.
     */
    private fun setButtonState() =
        viewBindingScope {
            val fieldFlows =
                listOf(etContact, etPackageInfo).map { editText ->
                    editText.textChangesFlow().map { it.isNotBlank() }
                }

            val countryCodeFlow = tvCountryCode.textChangesFlow().map { it.toString() }

            val phoneNumberFlow = phoneNumber.textChangesFlow().map { it.trim() }

            val phoneFlow =
                combine(countryCodeFlow, phoneNumberFlow) { countryCode, phone ->
                    countryCode.isNotBlank() && phone.isNotBlank()
                }

            val flows = fieldFlows + phoneFlow

            viewLifecycleOwner.lifecycleScope.launch {
                // combine over the list emits once every flow has produced a value; all() is true
                // only when each check passes.
                combine(flows) { states -> states.all { it } }
                    .collect { isEnabled -> btnApply.root.isEnabled = isEnabled }
            }
        }

    /**
     * Holds the digits-only watcher installed for "+90", so it can be removed before a new one is
     * added or when another country is chosen. Null means none is attached.
     */
    private var phoneDigitsWatcher: TextWatcher? = null

    /**
     * Limits the field to 10 characters and digit keys, and replaces any earlier watcher so
     * repeated selections of the same code never stack watchers. The watcher covers text that
     * still arrives with non-digits: for example, "532-111" becomes "532111" with the cursor moved
     * to the end.
     */
    private fun setupPhoneNumberInputFilter() {
        val phoneEdit = binding.phoneNumber.editText
        phoneEdit.filters = arrayOf(android.text.InputFilter.LengthFilter(10))
        phoneEdit.keyListener = DigitsKeyListener.getInstance("0123456789")
        phoneDigitsWatcher?.let { phoneEdit.removeTextChangedListener(it) }
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
            val raw = s?.toString().orEmpty()
            val digits = raw.filter { ch -> ch.isDigit() }
            // setText fires this watcher again, but the second pass finds only digits and stops,
            // so the rewrite does not loop.
            if (digits != raw) {
                phoneEdit.setText(digits)
                phoneEdit.setSelection(digits.length)
            }
                }
            }
        phoneDigitsWatcher = watcher
        phoneEdit.addTextChangedListener(watcher)
    }

    /**
     * Strips the leading "+" so the bottom sheet gets the bare code to mark the current choice. On
     * selection, the code text and flag are updated, the typed number is cleared, and the view
     * model's selection is set, which also runs the selectedCountry collector.
     */
    private fun countryCode() {
        binding.countryCodeSelector.setOnClickListener {
            setClearFocusOnEditText()
            var currentCountryCode = binding.tvCountryCode.text.toString()

            if (!currentCountryCode.isNullOrEmpty() && currentCountryCode.startsWith("+")) {
                currentCountryCode = currentCountryCode.substring(1)
            }
            val bottomSheet =
                CountryListBS().apply {
                    countryList = this@CourierFormFR.viewModel.countryCodeList.value
                    this.currentCountryCode = currentCountryCode
                    onCountrySelectedListener = { model ->
                        activity?.runOnUiThread {
                            try {
                                this@CourierFormFR.binding.apply {
                                    tvCountryCode.text =
                                        model.countryCode.let {
                                            if (it != null && it.startsWith("+")) it else "+$it"
                                        }
                                    phoneNumber.text = ""
                                }
                                this@CourierFormFR.viewModel.loadCountryFlag(
                                    model.flagUrl,
                                    this@CourierFormFR.binding.ivCountryFlag,
                                )
                                this@CourierFormFR.viewModel.setSelectedCountry(model)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

            bottomSheet.show(childFragmentManager, "countryListBottomSheet")
        }
    }

    private fun clickPhoneNumber() {
        // Focus is cleared after the permission request starts, so the keyboard does not stay tied
        // to the phone field while the picker is open.
        binding.ivSelectContact.setOnClickListener {
            clickContact()
            setClearFocusOnEditText()
        }
    }

    /**
     * The contact picker opens only from the granted callback.
     */
    private fun clickContact() {
        permissionHandler.requestContactsPermission(
            this,
            onGranted = { openContactPicker() },
            onDenied = {
            },
        )
    }

    private fun setClearFocusOnEditText() {
        binding.phoneNumber.editText.clearFocus()
    }

    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The result is read in two queries: first the picked contact's id
     * and phone flag, then every number stored under that id.
     */
    private val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->

            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val data = result.data ?: return@registerForActivityResult
            val contactUri = data.data ?: return@registerForActivityResult

            // A set, so a number stored twice in identical form is offered once. Numbers that
            // differ only by spacing stay separate entries.
            val phoneNumbers = mutableSetOf<String>()

            val contactCursor =
                requireContext().contentResolver.query(
                    contactUri,
                    arrayOf(
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER,
                    ),
                    null,
                    null,
                    null,
                )

            contactCursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idIndex =
                        cursor.getColumnIndex(
                            ContactsContract.Contacts._ID,
                        )

                    val hasPhoneIndex =
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER,
                        )

                    // getColumnIndex returns -1 for an absent column, so a missing column yields
                    // no numbers instead of a cursor exception.
                    if (idIndex != -1 && hasPhoneIndex != -1) {
                        val contactId = cursor.getString(idIndex)
                        val hasPhone = cursor.getInt(hasPhoneIndex) > 0

                        if (hasPhone) {
                            // The contact id is bound as a selection argument rather than pasted
                            // into the selection string.
                            val phoneCursor =
                                requireContext().contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?",
                                    arrayOf(contactId),
                                    null,
                                )

                            phoneCursor?.use { phone ->

                                val numberIndex =
                                    phone.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    )

                                if (numberIndex != -1) {
                                    while (phone.moveToNext()) {
                                        val rawNumber = phone.getString(numberIndex)

                                        if (rawNumber != null) {
                                            phoneNumbers.add(rawNumber)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            when {
                // Several numbers open a chooser and exactly one is filled in directly. When none
                // are found, the field is left unchanged.
                phoneNumbers.size > 1 -> {
                    showPickPhoneDialog(phoneNumbers.toList())
                }

                phoneNumbers.size == 1 -> {
                    val selectedPhone = phoneNumbers.first()
                    binding.phoneNumber.text = formatPhoneNumber(selectedPhone)
                }
            }
        }

    /**
     * Strips every non-digit, then drops a leading 0 only when exactly 11 digits remain. For
     * example, "0532 111 22 33" becomes "05321112233" and then "5321112233". A number written with
     * a leading "+" also drops the selected country's digits. Other numbers keep their digits.
     */
    private fun formatPhoneNumber(rawPhone: String): String {
        var phoneNumber = rawPhone.replace("[^\\d]".toRegex(), "")
        val countryDigits = binding.tvCountryCode.text.toString().filter { it.isDigit() }
        // For example, "+90 532 111 22 33" with code "+90" gives the digits "905321112233", then
        // "5321112233"; the 11-digit rule below does not apply.
        if (rawPhone.trim().startsWith("+") && countryDigits.isNotEmpty()) {
            phoneNumber = phoneNumber.removePrefix(countryDigits)
        }
        if (phoneNumber.startsWith("0") && phoneNumber.length == 11) {
            phoneNumber = phoneNumber.removePrefix("0")
        }
        return phoneNumber
    }

    /**
     * An entry picked in the chooser goes through the same formatting as a single number found in
     * the contact.
     */
    private fun showPickPhoneDialog(phoneList: List<String>) {
        AlertDialog
            .Builder(requireContext())
            .setTitle("Bir numara seçin")
            .setItems(phoneList.toTypedArray()) { _, which ->
                binding.phoneNumber.text = formatPhoneNumber((phoneList[which]))
            }.show()
    }

    /**
     * ACTION_PICK on the contacts URI returns the chosen contact's URI, which the launcher
     * callback then queries.
     */
    private fun openContactPicker() {
        val intent =
            Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI,
            )
        contactPickerLauncher.launch(intent)
    }

    /**
     * Emits the current text at once, then the text after each change. awaitClose removes the
     * watcher when collection is cancelled, so no listener outlives its collector.
     */
    fun PoEditText.textChangesFlow(): Flow<String> =
        callbackFlow {
            val watcher =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        trySend(s?.toString().orEmpty())
                    }
                }
            trySend(editText.text?.toString().orEmpty())
            editText.addTextChangedListener(watcher)
            awaitClose { editText.removeTextChangedListener(watcher) }
        }

    /**
     * Same pattern for a plain TextView; setButtonState uses it for the country code text.
     */
    fun TextView.textChangesFlow(): Flow<CharSequence> =
        callbackFlow {
            val watcher =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        trySend(s?.toString().orEmpty())
                    }
                }
            trySend(text?.toString().orEmpty())
            addTextChangedListener(watcher)
            awaitClose { removeTextChangedListener(watcher) }
        }

    /**
     * Caps the field through setMaxLength and, when an error view is given, shows it once the
     * length reaches the cap and hides it below. Because the cap stops further input, the error
     * appears at exactly maxLength, for example at 150 characters in the note.
     */
    private fun setupLengthWatcher(
        editText: PoEditText,
        maxLength: Int,
        errorView: TextView? = null,
    ) {
        editText.apply {
            setMaxLength(maxLength)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Show the error once the input reaches the limit
                        errorView?.visibility =
                            if ((s?.length ?: 0) >= maxLength) View.VISIBLE else View.GONE
                    }
                },
            )
        }
    }

    /**
     * Tied to the view lifecycle owner, so the callback goes away with the view. It consumes every
     * back press and routes it to the same close logic as the close icon.
     */
    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleCloseAction()
                }
            },
        )
    }

    /**
     * Listens for the bottom sheet's answer under the same key given in
     * showCloseConfirmationDialog. A missing bundle or missing "result" counts as false, so
     * anything but an explicit true closes the form.
     */
    private fun setupDialogResultListener() {
        getParentResultExt("courierFormCloseConfirmation") { bundle ->
            val shouldStay = bundle?.getBoolean("result", false) ?: false
            if (!shouldStay) {
                performClose()
            }
        }
    }

    /**
     * Only a trigger point equal to "TAG" asks for confirmation; any other value, null included,
     * closes at once.
     */
    private fun handleCloseAction() {
        val triggerPoint = args.argsModel?.triggerPoint
        if (triggerPoint == "TAG") {
            // If came from TAG, show confirmation dialog
            showCloseConfirmationDialog()
        } else {
            performClose()
        }
    }

    /**
     * The key here must match the one setupDialogResultListener reads, or the answer is never
     * delivered to this form.
     */
    private fun showCloseConfirmationDialog() {
        val dialogArgsModel =
            DynamicDialogsArgsModel(
                titleText = PoKeys[CourierFormPageBSHeader],
                titleTextColor = R.color.text_primary,
                descriptionText = PoKeys[CourierFormPageBSText],
                descriptionColor = R.color.text_primary,
                approveButtonText = PoKeys[CourierFormPageBSButtonApprove],
                cancelButtonText = PoKeys[CourierFormPageBSButtonCancel],
                isApproveClickVisibility = true,
                isCloseable = true,
                isCancelClickVisibility = true,
                key = "courierFormCloseConfirmation",
                approveButtonDrawable = com.bridatix.resource.R.color.text_red,
                isCancelable = false,
            )
        val dialogFragment =
            CourierFormFRDirections.actionGlobalDynamicBottomSheetFR(dialogArgsModel)
        safeNavigate(dialogFragment)
    }

    private fun performClose() {
        // For "TAG", navigation waits for the cancelComplete event observed in initObservers. For
        // any other trigger, the addresses go back as a courier trip confirm result and the form
        // pops.
        val triggerPoint = args.argsModel?.triggerPoint
        if (triggerPoint == "TAG") {
            // TAG'den gelen package'ı cancel et
            viewModel.cancelCourierBridgeBooking()
        } else {
            // Navigate back with the trip confirm result
            val tripConfirmArgsModel =
                TripConfirmArgsModel(
                    myAddressesModel = args.argsModel?.myAddressesModel,
                    businessType = BusinessType.COURIER,
                )

            // The result is set before navigating back, so the previous screen finds it when it
            // resumes.
            setFragmentResult(
                "tripConfirmResultKey",
                bundleOf("tripConfirmArgsModel" to tripConfirmArgsModel),
            )
            navigateBack()
        }
    }
}
