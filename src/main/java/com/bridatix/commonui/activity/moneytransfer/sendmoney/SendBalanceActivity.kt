/*
 * Runs a screen for sending money to a phone number: the user enters or picks a recipient number,
 * chooses a preset or custom amount, picks the wallet or a card, and accepts an agreement.
 * onCreate wires the listeners and LiveData observers and then asks the view model for the wallet
 * balance and the transfer amounts. A zero balance makes the wallet observer fetch the default
 * card instead. Sending runs sendMoneyAction's checks, may first set up a card through
 * enableRecurringPayment, and then sendBalanceConfirm builds the request. The success screen opens
 * when the send LiveData emits.
 */
package com.bridatix.commonui.activity.moneytransfer.sendmoney

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.duranun.multilinktextview.OnLinkClickListener
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.databinding.ActivitySendBalanceBinding
import com.bridatix.commonui.fragments.countrylist.CountryList
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.request.scooterrequest.SendMoneyRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.model.scootermodels.ktxmodel.TransferAmountsModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.util.Locale

/**
 * Screen state lives in the view model (paymentType, defaultCard, walletBalance, selectedAmount,
 * request), so the observers, result callbacks and click handlers all read and write the same
 * values.
 */
class SendBalanceActivity : BaseActivity<ActivitySendBalanceBinding, SendBalanceViewModel>(
    ActivitySendBalanceBinding::class,
    SendBalanceViewModel::class
) {

    /**
     * Only RESULT_OK triggers a reload of the default card. The reload comes back through
     * defaultCardObserver, which switches the payment type to credit card.
     */
    private val addCardResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            viewModel.getDefaultCard()
        }
    }


    /**
     * The document viewer reports acceptance in "isRentalAgreementConfirmed". A missing extra
     * unchecks the box, and a result with no Intent leaves the box as it was.
     */
    var agreementLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data

        data?.let {
            val isConfirmed = it.getBooleanExtra("isRentalAgreementConfirmed", false)

            viewBinding.agreementCheckBox.isChecked = isConfirmed

        }
    }

    /**
     * A denied permission does nothing, and no message is shown.
     */
    val contactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            callContactsIntent()
        }
    }

    @SuppressLint("Range")
    val readContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val phones: MutableSet<String> = mutableSetOf()
        result?.data?.data?.let { contactUri ->
            contentResolver.query(contactUri, null, null, null, null)?.use { cursor ->
                if (cursor.count > 0 && cursor.moveToNext()) {
                    val id =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhoneNumber =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // The flag column is read as a string, so "0" skips the phone query entirely.
                    if (hasPhoneNumber.toInt() > 0) {
                        contentResolver.query(
                            Phone.CONTENT_URI,
                            null,
                            Phone.CONTACT_ID + "= ?",
                            arrayOf(id),
                            null
                        )?.use { phonesCursor ->
                            try {
                                // Every phone row of the contact is visited, so a contact with
                                // home and mobile numbers yields two entries.
                                while (phonesCursor.moveToNext()) {
                                    val number =
                                        phonesCursor.getString(phonesCursor.getColumnIndex(Phone.NORMALIZED_NUMBER))
                                    // Rows without a normalized number are skipped, so a contact
                                    // whose only numbers lack that column sets nothing.
                                    if (number != null) {
                                        val phoneNumber: Phonenumber.PhoneNumber? =
                                            PhoneNumberUtil.getInstance().parse(number, null)
                                        // The NORMALIZED_NUMBER column holds an international
                                        // form, so parse() needs no default region. The number is
                                        // kept in that form with its country code. The set removes
                                        // numbers that differ only in formatting.
                                        phones.add(number)
                                    }
                                }
                                // Posted to the UI thread because setPhoneNumber touches views and
                                // may open a dialog.
                                runOnUiThread { setPhoneNumber(phones) }
                            } catch (e: Exception) {
                                showAlert(
                                    this@SendBalanceActivity,
                                    null,
                                    getString(R.string.alert_valid_phone_number),
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The card list returns either a wallet flag or a card parcel under "data". A result other
     * than RESULT_OK leaves the payment method unchanged.
     */
    private val cardSelectResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            val isWalletPaymentType = result?.data?.getBooleanExtra("isWalletPaymentType", false)

            // Choosing the wallet reloads the balance. walletBalanceObserver then shows the
            // wallet, or falls back to the default card when the balance is exactly 0.
            if (isWalletPaymentType == true){
                viewModel.paymentType = PaymentTypes.WALLET
                getWalletAmount()
            }

            result.data?.getParcelableExtra<CardListModel?>("data")?.let {
                viewModel.paymentType = PaymentTypes.CREDIT_CARD
                viewModel.defaultCard = it
                // Passing true makes setPaymentMethod show the chosen card even when the wallet
                // balance is nonzero.
                setPaymentMethod(true)
            }
        }
    }

    /**
     * The error value is not inspected, so any emission, including null, opens the add-card prompt
     * and updates the button text.
     */
    private val localErrorObserver = Observer<ErrorType?> { localError->
        showAddCardConfirm()
        changeCardButtonState()
    }

    /**
     * A null card is stored as well. With a zero wallet balance, setPaymentMethod then falls
     * through to the add-card prompt.
     */
    private val defaultCardObserver = Observer<CardListModel?> { card->
            viewModel.defaultCard = card
            viewModel.paymentType = PaymentTypes.CREDIT_CARD
            setPaymentMethod()
    }

    /**
     * Stores the balance, with 0F when the model has none. An exact 0F balance hands over to the
     * default card; any other balance selects the wallet.
     */
    private val walletBalanceObserver = Observer<WalletBalanceModel?> { walletAmount->
        viewModel.walletBalance = walletAmount?.walletBalance ?: 0F
        if (walletAmount?.walletBalance == 0F){
            viewModel.getDefaultCard()
        }else{
            viewModel.paymentType = PaymentTypes.WALLET
            setPaymentMethod()
        }

    }

    /**
     * A null model is ignored and the amount cell stays hidden. Otherwise the cell is shown and
     * the buttons are filled in.
     */
    private val transferAmountsObservers = Observer<TransferAmountsModel?> {transferAmounts->
        transferAmounts?.let { transferAmount->
            viewBinding.priceCell.visible()
            updateTransferAmounts(transferAmount)
        }
    }

    /**
     * Shows any non-null message from the view model as an alert.
     */
    private val masterpassErrorsObserver = Observer<String?> { error->
        error?.let {
            showAlert(
                this@SendBalanceActivity,
                null, it, null
            )
        }
    }

    /**
     * Card setup started in sendMoneyAction resumes here. Only true continues to
     * sendBalanceConfirm; false stops the send without a message.
     */
    private val enableRecurringPaymentObserver = Observer<Boolean> {
        if (it) {
            sendBalanceConfirm()
        }
    }

    /**
     * The status is not read, so any emission opens the success screen. That screen gets the
     * request that was sent under "data", and this activity stays on the back stack.
     */
    private val sendBalanceObserver = Observer<StatusModel?> { status->
        val bundle = Bundle()
        with(KtxUtils) {
            bundle.put("data", viewModel.request)
        }
        val intent = Intent(this, SendBalanceSuccessActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * An empty set does nothing. Two or more numbers open a chooser, and a single number goes
     * straight into the field.
     */
    private fun setPhoneNumber(phoneNumbers: MutableSet<String>) {
        if (phoneNumbers.isNotEmpty()) {
            if (phoneNumbers.size > 1) {
                pickPhoneNumber(phoneNumbers)
            } else {
                val phoneNumber = phoneNumbers.toList()[0]
                viewBinding.phoneNumber.setText(
                    getNormalizedPhoneNumber(
                        phoneNumber
                    )
                )
            }
        }
    }

    // Sets the prefix to the number's country code and returns the national part for the mask
    private fun getNormalizedPhoneNumber(phoneNumber: String) =
        PhoneNumberUtil.getInstance().parse(phoneNumber, null).let { parsed ->
            // For example, "+905321234567" sets "+90" and becomes "5321234567".
            val prefix = "+" + parsed.countryCode
            // checkMask clears the number field, so it must run before the caller sets the
            // national number. When the prefix already matches, the field is left alone.
            if (viewBinding.phonePrefix.text.toString() != prefix) {
                viewBinding.phonePrefix.text = prefix
                checkMask()
            }
            parsed.nationalNumber.toString()
        }

    /**
     * The picker returns a contact Uri to readContactLauncher.
     */
    private fun callContactsIntent(){
        val contactPickIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactPickIntent.type = ContactsContract.Contacts.CONTENT_TYPE
        readContactLauncher.launch(contactPickIntent)
    }

    /**
     * The result is handled by addCardResult, which reloads the default card on success.
     */
    private fun addCard(){
        val intent = Intent(this, AddCardActivity::class.java)
        intent.putExtra("needCallBack", true)
        addCardResult.launch(intent)
    }

    /**
     * The extras let the list offer the wallet and hide deleting; the choice comes back to
     * cardSelectResult.
     */
    private fun changeCard(){
        val intent = Intent(this, CreditCardListActivity::class.java)
        intent.putExtra("isChange", true)
        intent.putExtra("walletIsVisible", true)
        intent.putExtra("isDisableDelete", true)
        intent.putExtra("isIbbCellVisible", false)
        cardSelectResult.launch(intent)
    }


    /**
     * With the permission already granted the picker opens at once. Otherwise the request is made,
     * and contactsPermissionLauncher opens the picker only if it is granted.
     */
    private fun checkReadContactsPermission(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callContactsIntent()
        } else {
            contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * mutableSetOf keeps insertion order, so the dialog lists the numbers in the order of the
     * contact's phone rows, in international form. The tapped one is split into prefix and
     * national part.
     */
    private fun pickPhoneNumber(phoneNumbers: Set<String>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.pick_a_phone_number))
        val phonesList = phoneNumbers.toTypedArray()
        builder.setItems(
            phonesList
        ) { _, which ->
            viewBinding.phoneNumber.setText(
                getNormalizedPhoneNumber(
                    phonesList[which]
                )
            )
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun getTransferAmounts(){
        viewModel.getTransferAmounts()
    }

    /**
     * Does nothing while no request has been built; sendBalanceConfirm always builds one just
     * before calling this.
     */
    private fun sendBalance(){
        viewModel.request?.let {
            viewModel.sendBalance(it)
        }
    }

    /**
     * Builds the request from the field values and the view model state, stores it in
     * viewModel.request for the success screen, and sends it.
     */
    private fun sendBalanceConfirm(){
        val phonePrefix = viewBinding.phonePrefix.text.toString()
        val phoneNumber = viewBinding.phoneNumber.rawText.toString()
        val paymentType = viewModel.paymentType
        // Drops the leading "+": "+90" becomes "90".
        val phonePrefixNumber = phonePrefix.substring(1)
        // A selectedAmount of 0 means the custom amount is in use. For example, "250" in the field
        // gives 250, while an empty or non-numeric field gives a null amount.
        val amount = if (viewModel.selectedAmount == 0){
            viewBinding.amountText.text.toString().toIntOrNull()
        }else{
            viewModel.selectedAmount
        }

        // The card id is sent whenever a card is set, even for a wallet payment.
        val cardId = viewModel.defaultCard?.id

        viewModel.request = SendMoneyRequest(paymentType, phonePrefixNumber, phoneNumber, amount, cardId)
        sendBalance()

        // Analytics are logged after the send call has been issued, not after it succeeds.
        logEvent(EventTypes.ABG_CONFIRM_SEND)
        KtxUtils.insiderLog(EventTypes.ABG_CONFIRM_SEND)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() =
        with(viewBinding){
            appBar.btnBack.isBackButton()

            // With no card and a zero wallet there is nothing to change, so the add-card flow
            // opens instead of the list.
            changeCard.setOnClickListener {
                if (viewModel.defaultCard == null && viewModel.walletBalance == 0F){
                    addCard()
                }else{
                    changeCard()
                }

                // Logged for both branches.
                logEvent(EventTypes.ABG_CHANGE)
                KtxUtils.insiderLog(EventTypes.ABG_CHANGE)
            }


            // The picker gets the current code without the "+" and writes the chosen one back with
            // a "+". checkMask then resets the mask and clears the typed number.
            phonePrefix.setOnClickListener {
                val prefix = viewBinding.phonePrefix.text.toString().substring(1)
                CountryList.newInstance(prefix) { countryModel ->
                    viewBinding.phonePrefix.text = String.format(
                        Locale.getDefault(),
                        "+%s",
                        countryModel.countryCode
                    )

                    checkMask()
                }
                    .show(supportFragmentManager, "CountryList")
            }

            // Drops the label's first character before parsing: a label of "X50" gives 50. A label
            // that does not parse gives 0, which sendBalanceConfirm treats as the custom amount.
            minAmount.setOnClickListener {
                logEvent(EventTypes.ABG_SELECT)
                checkAmountBoxVisibility(it)
                if (!minAmount.text.isNullOrBlank()){
                    viewModel.selectedAmount = minAmount.text?.subSequence(1, minAmount.text!!.length)
                        .toString()
                        .toIntOrNull() ?: 0

                    KtxUtils.insiderLog(EventTypes.ABG_SELECT, KtxUtils.insiderParameterOf("amount" to viewModel.selectedAmount))

                }
            }

            // Same parsing as minAmount; only the order of logging and storing differs.
            midAmount.setOnClickListener {
                logEvent(EventTypes.ABG_SELECT)
                checkAmountBoxVisibility(it)
                if (!midAmount.text.isNullOrBlank()){

                    val selectedAmount = midAmount.text?.subSequence(1, midAmount.text!!.length)
                        .toString()
                        .toIntOrNull() ?: 0
                    KtxUtils.insiderLog(EventTypes.ABG_SELECT, KtxUtils.insiderParameterOf("amount" to selectedAmount))

                    viewModel.selectedAmount = selectedAmount

                }
            }

            // Same parsing as minAmount, applied to the highest preset.
            maxAmount.setOnClickListener {
                logEvent(EventTypes.ABG_SELECT)
                checkAmountBoxVisibility(it)
                if (!maxAmount.text.isNullOrBlank()){
                    val selectedAmount = maxAmount.text?.subSequence(1, maxAmount.text!!.length)
                        .toString()
                        .toIntOrNull() ?: 0

                    KtxUtils.insiderLog(EventTypes.ABG_SELECT, KtxUtils.insiderParameterOf("amount" to selectedAmount))

                    viewModel.selectedAmount = selectedAmount
                }
            }

            // 0 marks custom mode, so sendBalanceConfirm reads amountText.
            otherAmount.setOnClickListener {
                logEvent(EventTypes.ABG_CUSTOM)
                KtxUtils.insiderLog(EventTypes.ABG_CUSTOM)
                checkAmountBoxVisibility(it)
                viewModel.selectedAmount = 0
            }

            // Every link in the text opens the same document, because href is not used. The
            // document is Turkish when the language code contains "tr" and English otherwise, and
            // acceptance comes back through agreementLauncher.
            agreementText.addLinkClickListener(object : OnLinkClickListener{
                override fun onLinkClick(view: View, href: Int) {
                    val language = Locale.getDefault().language
                    val data = if (language.contains("tr")) StaticUrls.MARTI_SEND_BALANCE_AGREEMENT_TR else StaticUrls.MARTI_SEND_BALANCE_AGREEMENT_EN
                    val intent = Intent(this@SendBalanceActivity, DocumentViewerActivity::class.java)
                        .putExtra("data", data)
                        .putExtra("appTitle", getString(R.string.send_money_agreement_title))
                    agreementLauncher.launch(intent)

                }

            })

            // A tap on the right-hand drawable opens the contact picker
            phoneNumber.setOnTouchListener { _, event ->
                val compoundPhoneNumber = phoneNumber.compoundDrawables[2]

                // Reacts only on ACTION_UP inside the drawable's width from the right edge. For
                // example, a 600 px field with a 48 px drawable reacts for x ≥ 552.
                if (compoundPhoneNumber != null && event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= (phoneNumber.width - phoneNumber.compoundDrawables[2].bounds.width())) {
                        checkReadContactsPermission()
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                false
            }

            // Clamps the custom amount to the allowed maximum and rejects a leading zero.
            amountText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrBlank()){
                        try {
                            val requestAmount = s.toString().toInt()
                            // Uses 100 until the transfer amounts have loaded.
                            val maxAmount = viewModel.transferAmountsLiveData.value?.max ?: 100

                            // With a maximum of 500, typing 750 replaces the text with "500". That
                            // setText runs this watcher again, and the new value passes.
                            if (requestAmount > maxAmount) {
                                amountText.setText(
                                    maxAmount.toString()
                                    )
                                amountText.selectAll()
                            }

                            // Typing "0" or any value starting with "0" empties the field; the
                            // clear re-enters the watcher with blank text, which is skipped.
                            if (s.startsWith("0")){
                                s.clear()
                            }
                        }catch (e: NumberFormatException){
                            Log.e("NumberFormatException", e.message.toString(), e)
                        }
                    }

                }

            })


            // A tap on the right-hand drawable clears the amount
            amountText.setOnTouchListener { _, event ->
                val compoundPhoneNumber = amountText.compoundDrawables[2]

                // Same right-edge hit test as the phone field, but here it empties the amount.
                if (compoundPhoneNumber != null && event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= (amountText.width - amountText.compoundDrawables[2].bounds.width())) {
                        amountText.setText("")
                    }
                }
                false
            }


            // Analytics are logged even when validation in sendMoneyAction stops the send.
            btnSend.setOnClickListener {
                sendMoneyAction()
                logEvent(EventTypes.ABG_SEND)
                KtxUtils.insiderLog(EventTypes.ABG_SEND)
            }

        }


    /**
     * Observers are bound to this activity's lifecycle, and onCreate registers them before it
     * starts the balance and amount requests.
     */
    private fun initObservers(){
        viewModel.walletBalanceLiveData.observe(this, walletBalanceObserver)
        viewModel.defaultCardLiveData.observe(this, defaultCardObserver)
        viewModel.localError.observe(this, localErrorObserver)
        viewModel.transferAmountsLiveData.observe(this, transferAmountsObservers)
        viewModel.masterPassErrors.observe(this, masterpassErrorsObserver)
        viewModel.enableRecurringPaymentResponse.observe(this, enableRecurringPaymentObserver)
        viewModel.sendBalanceLiveData.observe(this, sendBalanceObserver)
    }

    /**
     * Checks in this order: empty field, parsable number, valid number, amount chosen, agreement
     * checked. The first failure shows its alert and returns.
     */
    private fun sendMoneyAction(){
        // Uses the displayed text, so mask characters count toward the length here.
        val phoneNumberLength = viewBinding.phoneNumber.text.toString().length
        if (phoneNumberLength == 0){
            showAlert(
                this,
                null,
                getString(R.string.alert_valid_phone_number),
                null
            )
            return
        }

        val phoneUtil = PhoneNumberUtil.getInstance()
        val phonePrefix = viewBinding.phonePrefix.text.toString()
        val phoneNumber = viewBinding.phoneNumber.rawText.toString()
        val phone = try {
            // The prefix carries "+", so no default region is needed: "+90" plus "5321234567"
            // parses with country code 90.
            phoneUtil.parse(phonePrefix + phoneNumber, null)
        }catch (e: Exception){
            showAlert(
                this,
                null,
                getString(R.string.alert_valid_phone_number),
                null
            )
            return
        }

            val isValid = phoneUtil.isValidNumber(phone)

            if (!isValid) {
                showAlert(
                    this,
                    null,
                    getString(R.string.alert_valid_phone_number),
                    null
                )
                return
            }


        // An amount counts as chosen when a preset is selected or the custom field has text; only
        // then is the agreement checked.
        if (viewModel.selectedAmount != 0 || viewBinding.amountText.text.toString().isNotEmpty()){

            if (!viewBinding.agreementCheckBox.isChecked){
                showAlert(
                    this,
                    null,
                    getString(R.string.alert_send_money_agreement_is_not_checked),
                    null
                )
                return
            }
        }else{
            showAlert(
                this,
                null,
                getString(R.string.alert_send_money_amount_not_selected),
                null
            )
            return
        }

        // For a card payment, a card that needs an instruction is set up first. The send then
        // continues from enableRecurringPaymentObserver, and only if that emits true.
        viewModel.defaultCard?.let {
            // A wallet payment never needs card setup, even when a default card is set.
            if (viewModel.paymentType != PaymentTypes.WALLET && it.requiresInstruction == true){
                viewModel.enableRecurringPayment(it)
                return
            }
        }

        // Reached when no card is set or no setup is needed.
        sendBalanceConfirm()

    }


    /**
     * A nonzero wallet balance shows the wallet unless isChange is true. Otherwise a default card
     * is shown, and with neither the add-card prompt opens. For example, a balance of 12.5 with a
     * card just picked (isChange true) shows the card.
     */
    private fun setPaymentMethod(isChange: Boolean? = false){
        viewBinding.paymentMethodCell.visible()
        if (viewModel.walletBalance != 0F && isChange != true){
            viewBinding.cardIcon.visible()
            viewBinding.cardIcon.setImageResource(R.drawable.ic_small_wallet_icon)
            viewBinding.cardHolder.text = getString(R.string.marti_wallet_text)
            viewBinding.martiWalletBalance.text =
                getString(R.string.currency_icon, viewModel.walletBalance)
        }else if (viewModel.defaultCard != null){
            viewBinding.cardIcon.visible()
            viewBinding.cardIcon.setImageResource(R.drawable.ic_card)
            viewBinding.cardHolder.text = viewModel.defaultCard?.nameOnCard
            viewBinding.martiWalletBalance.text = viewModel.defaultCard?.cardNumber
        }else{
            showAddCardConfirm()
        }

    }

    /**
     * Fills the three presets and the maximum hint. When a default amount is given, it becomes the
     * selection and checks the matching button.
     */
    private fun updateTransferAmounts(transferAmount: TransferAmountsModel) {
        with(viewBinding) {
            minAmount.text = getString(R.string.currency_icon_int, transferAmount.min)
            midAmount.text = getString(R.string.currency_icon_int, transferAmount.mid)
            maxAmount.text = getString(R.string.currency_icon_int, transferAmount.max)
            amountTextInfo.text =
                getString(
                    R.string.you_can_send_max_amount_text,
                    transferAmount.max
                )

            transferAmount.defaultAmount?.let { amount ->
                viewModel.selectedAmount = amount.toInt()
                // A null preset compares as false, so no button is checked when the default
                // matches none.
                minAmount.isChecked = transferAmount.min?.equals(amount.toInt()) == true
                midAmount.isChecked = transferAmount.mid?.equals(amount.toInt()) == true
                maxAmount.isChecked = transferAmount.max?.equals(amount.toInt()) == true
            }
        }
    }

    /**
     * Shows "change" when a card is known; otherwise it shows the no-card text and turns the
     * button into "add card".
     */
    private fun changeCardButtonState(){
        if (viewModel.defaultCard != null){
            viewBinding.changeCard.text = getString(R.string.change)
        }else{
            viewBinding.cardHolder.text = getString(R.string.there_is_no_card_data_yet)
            viewBinding.cardHolder.visible()
            viewBinding.changeCard.text = getString(R.string.add_card)
        }
    }

    /**
     * Accepting opens the add-card flow; declining closes this screen, since no payment method
     * exists.
     */
    private fun showAddCardConfirm(){
        KtxUtils.showConfirmAlert(this, "",
            null,
                null,
                getString(R.string.money_transfer_no_payment_method)
            ){
            if (it){
                addCard()
            }else{
                finish()
            }
        }
    }

    /**
     * Starts with the custom amount box hidden unless the min button is tagged "1", and limits the
     * custom field to numbers.
     */
    private fun updateUI(){
        viewBinding.appBar.tvPackageName.text = getString(R.string.send_money_to_friend_app_title)

        checkAmountBoxVisibility(viewBinding.minAmount)
        viewBinding.amountText.inputType = InputType.TYPE_CLASS_NUMBER

    }


    // Only the option tagged "1" shows the free amount input
    private fun checkAmountBoxVisibility(view: View?){
        // A null view leaves the visibility unchanged.
        view?.let {
            val checkAmountText = it.tag?.toString() == "1"
            viewBinding.amountText.visibleIf(checkAmountText)
            viewBinding.amountTextInfo.visibleIf(checkAmountText)
        }
    }

    /**
     * Listeners and observers are set up before the two requests that feed them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUI()
        initListeners()
        initObservers()
        getWalletAmount()
        getTransferAmounts()
    }

    private fun getWalletAmount(){
        viewModel.getWalletBalance()
    }

    /**
     * "+90" gets a fixed mask and length; any other prefix gets no mask and up to 15 characters.
     * Both branches clear the field, so changing the country discards the typed number.
     */
    private fun checkMask() {
        if (viewBinding.phonePrefix.text.toString() == "+90") {
            viewBinding.phoneNumber.maxLength = 12
            viewBinding.phoneNumber.mask = "(###) ### ## ##"
            viewBinding.phoneNumber.setText("")
        } else {
            viewBinding.phoneNumber.maxLength = 15
            viewBinding.phoneNumber.mask = null
            viewBinding.phoneNumber.setText("")
        }
    }

    companion object
}
