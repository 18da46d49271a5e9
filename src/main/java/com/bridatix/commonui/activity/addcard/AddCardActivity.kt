/*
 * Collects new card details, checks them locally, and registers the card with Masterpass through
 * the view model. A valid Save press calls checkBinNumber. When the bin LiveData later emits, the
 * observer reads the form again and calls addCardToMasterpass. LiveData observers then handle the
 * outcome: success shows an alert and closes, a verify result opens the OTP or 3D screen, and
 * errors re-enable Save and report. Link texts open terms, the privacy notice, or the Masterpass
 * agreement, and the agreement screen's result sets the confirm checkbox.
 */
package com.bridatix.commonui.activity.addcard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.method.BaseMovementMethod
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import cardtek.masterpass.attributes.CardNumberTextListener
import com.duranun.multilinktextview.OnLinkClickListener
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.nonNull
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.activity.kvkk.KvkkInformation
import com.bridatix.commonui.activity.masterpass.otp.MasterpassOTPActivity
import com.bridatix.commonui.activity.masterpass.threeD.Masterpass3DActivity
import com.bridatix.commonui.activity.terms.TermsActivity
import com.bridatix.commonui.databinding.ActivityAddCardBinding
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.ErrorType
import com.pelteno.insider.Insider
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.random.Random
import org.threeten.bp.LocalDate

class AddCardActivity : BaseActivity<ActivityAddCardBinding, AddCreditCardViewModel>(
    ActivityAddCardBinding::class,
    AddCreditCardViewModel::class
) {
    /**
     * Read from the launching intent; when true, a successful add returns RESULT_OK before
     * finishing.
     */
    private var needCallBack = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Both the OTP and 3D screens report back here.
     */
    private val masterpassOtpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onMasterpassOtpResult(result)
    }

    /**
     * Kept as fields so each LiveData in initObservers gets one observer instance bound to this
     * activity's lifecycle.
     */
    private val registerCardErrorObserver = Observer<String> {
        onRegisterError(it)
    }

    private val addCardSuccessObserver = Observer<Boolean?> {
        onAddCardSuccess(it)
    }
    private val addCardVerifyObserver = Observer<MasterpassResult.Success.Verify> {
        onAddCardVerified(it)
    }

    private val localErrorObserver = Observer<ErrorType?> {
        onLocalError(it)
    }

    /**
     * Receives the agreement viewer's result so the Masterpass confirm checkbox can follow the
     * user's choice there.
     */
    var launcher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRentalAgreementResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false, so callers that pass nothing are just finished without a result code.
        needCallBack = this.intent.getBooleanExtra("needCallBack", false)

        disableAutoFill()
        initObservers()
        initListeners()
        setFilters()
        setupUI(viewBinding.rootLayout)
        initToolbar()
        logEvent(EventTypes.MENU_PAYMENTADD_OPEN)

        // Only the six-character prefix reaches the view model; the other callbacks just log.
        viewBinding.cardNumber.setCardTypeCallback(object : CardNumberTextListener {
            override fun cancelInstallment() {
                Log.e("cancelInstallment", "cancelInstallment")
            }

            override fun getFirst6Chars(bin: String?) {
                bin?.run {
                    // postValue hands the prefix over for main-thread delivery, so binNumber may
                    // update slightly after typing.
                    viewModel.binNumber.postValue(this)
                }
            }

            override fun getFirst8Chars(bin: String?) {
                Log.e("getFirst8Chars", bin.toString())
            }

            override fun getFirstChar(bin: Char) {
                Log.e("getFirstChar", bin.toString())
            }

        })


    }

    private fun disableAutoFill() {
        // Autofill exists only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

    }

    private fun initObservers() {
        viewModel.apply {
            localError.observe(this@AddCardActivity, localErrorObserver)
            registerCardSuccessLiveData.nonNull().observe(this@AddCardActivity, addCardSuccessObserver)
            registerCardVerifyLiveData.nonNull().observe(this@AddCardActivity, addCardVerifyObserver)
            masterPassErrors.nonNull().observe(this@AddCardActivity, registerCardErrorObserver)
            // Each non-null emission starts a registration with whatever the form holds at that
            // moment. For "08/27", month 8 and year 27 are sent, with no 2000 added. The split
            // cannot fail here only because saveCardOperation validated the date before
            // checkBinNumber. Card number and CVC are passed as views, not text, and the reference
            // is a random number from 0 to Int.MAX_VALUE minus 1.
            bin.observe(this@AddCardActivity) { binCheckResponseModel ->
                binCheckResponseModel?.let {
                    this.addCardToMasterpass(
                        cardNumber = viewBinding.cardNumber,
                        expireMonth = viewBinding.expiryDate.text.toString().split("/")[0].toInt(),
                        expireYear = viewBinding.expiryDate.text.toString().split("/")[1].toInt(),
                        cardName = viewBinding.cardName.text.toString(),
                        referenceNo = Random.nextInt(Int.MAX_VALUE).toString(),
                        cardHolderName = viewBinding.name.text.toString(),
                        cvc = viewBinding.cvc,
                        masterPassConfirm = viewBinding.masterPassConfirm
                    )
                }

            }
        }
    }

    private fun initListeners() {
        viewBinding.termsText.apply {
            addLinkClickListener(object : OnLinkClickListener {
                override fun onLinkClick(view: View, position: Int) {
                    // Positions come from the order of links in termsText: 0 opens terms, 1 opens
                    // the privacy notice, and any other position does nothing.
                    when (position) {
                        TERMS_OF_CONDITION_INDEX -> {

                            logEvent(EventTypes.MENU_PAYMENTADD_TERMSOFUSE)
                            startActivity(Intent(this@AddCardActivity, TermsActivity::class.java))

                        }

                        PRIVACY_NOTICE_INDEX -> {
                            logEvent(EventTypes.MENU_PAYMENTADD_PRIVACYNOTICE)
                            startActivity(Intent(this@AddCardActivity, KvkkInformation::class.java))

                        }
                    }
                }
            })
        }
        viewBinding.masterpassTerms.apply {
            addLinkClickListener(object : OnLinkClickListener {
                override fun onLinkClick(view: View, position: Int) {
                    // Any link position opens the same agreement. A language containing "tr" gets
                    // the Turkish URL, and all others, such as "en" or "de", get the English one.
                    val appliedLocal = Locale.getDefault().language
                    val pageUrl =
                        if (appliedLocal.contains("tr"))
                            StaticUrls.MASTERPASS_AGREEMENT_TR_URL
                        else
                            StaticUrls.MASTERPASS_AGREEMENT_EN_URL
                    val appTitle = getString(R.string.masterpass_user_agreement_page_title)
                    // Started through launcher rather than startActivity so
                    // onRentalAgreementResult can read the confirmation.
                    launcher.launch(
                        Intent(
                            this@AddCardActivity,
                            DocumentViewerActivity::class.java
                        ).putExtra("data", pageUrl).putExtra("appTitle", appTitle)
                    )
                }
            })
        }
        viewBinding.btnSave.setOnClickListener {
            saveCardOperation()

        }

        // The focus listeners log only when a field gains focus, not when it loses it.
        viewBinding.cardName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    logEvent(EventTypes.MENU_PAYMENTADD_CARD_NAME)
                }

            }

        viewBinding.name.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                logEvent(EventTypes.MENU_PAYMENTADD_NAME)
        }

        viewBinding.cardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                logEvent(EventTypes.MENU_PAYMENTADD_NUMBER)
        }

        viewBinding.expiryDate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                logEvent(EventTypes.MENU_PAYMENTADD_DATE)
        }

        viewBinding.cvc.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                logEvent(EventTypes.MENU_PAYMENTADD_CVC)
        }

        viewBinding.masterPassConfirm.setOnCheckedChangeListener { _, b ->
            if (b) {
                logEvent(EventTypes.WALLET_CARDS_MP_TERMS_CONFIRM, logInsider = true)
            }
        }


    }

    private fun setFilters() {

        viewBinding.cardNumber.apply {
            // Nineteen characters is the length cap. Returning true from the long-click listener
            // consumes the press, so the default long-press handling does not run.
            filters = arrayOf(InputFilter.LengthFilter(19))
            setOnLongClickListener { true }
            movementMethod = BaseMovementMethod()
        }

        // Five characters fits exactly "MM/YY"; the CVC allows up to four digits.
        viewBinding.expiryDate.filters = arrayOf(InputFilter.LengthFilter(5))
        viewBinding.cvc.filters = arrayOf(InputFilter.LengthFilter(4))

        // Uppercase
        viewBinding.name.filters = arrayOf(InputFilter.AllCaps())

        // Clears a prefilled number on the first change and remembers the current length
        viewBinding.cardNumber.setTextChangeListener {
            // Once a change stores a nonzero length, later edits never clear. If the user deletes
            // everything, 0 is stored, and a following change to more than five characters (for
            // example a 16-digit paste) is cleared again.
            if (viewModel.masterpassCardNumberLength == 0 && viewBinding.cardNumber.length > 5)
                viewBinding.cardNumber.clear()
            viewModel.masterpassCardNumberLength = viewBinding.cardNumber.length
        }
    }

    private fun initToolbar() {
        viewBinding.include2.tvPackageName.text = getString(R.string.add_card_title)
        // The filter uppercases typed input, and this also displays the text in capitals.
        viewBinding.name.isAllCaps = true
        viewBinding.include2.btnBack.isBackButton {
            logEvent(EventTypes.WALLET_ADDCARD_BACK)
        }
    }

    /**
     * Checks run in order, and only the first failure is shown. The holder name needs at least two
     * space-separated parts: "ALI" fails and "ALI VELI" passes. The CVC needs at least three
     * characters. Only when all checks pass does the BIN check start the chain continued in the
     * bin observer.
     */
    private fun saveCardOperation() {
        if (viewBinding.cardName.text.toString().trim().isBlank()) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_name)
            )
        } else if (viewBinding.name.text.toString().isBlank()) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_holder_name)
            )
        } else if (viewBinding.name.text.toString().trim().split(" ").size == 1) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_holder_name)
            )
        } else if (viewBinding.cardNumber.isEmpty()) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_number)
            )
        } else if (!viewBinding.expiryDate.text.toString().isValidExpiryDate()) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_expire_date)
            )
        } else if (viewBinding.cvc.isEmpty()) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_cvc)
            )
        } else if (viewBinding.cvc.length < 3) {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.check_your_card_cvc)
            )
        } else {
            viewModel.checkBinNumber()
            logEvent(EventTypes.WALLET_CARDS_MP_ADDNEWCARD_DETAIL, logInsider = true)

        }

    }

    /**
     * Shows the Masterpass error text as given and re-enables Save so the user can retry.
     */
    private fun onRegisterError(error: String) {
        enableButton()
        KtxUtils.showAlert(this, message = error)
    }

    private fun onAddCardVerified(verified: MasterpassResult.Success.Verify) {
        enableButton()
        // The when has no else, so Otp and ThreeD must cover every Verify value for this to
        // compile.
        val destination = when (verified) {
            MasterpassResult.Success.Verify.Otp -> MasterpassOTPActivity::class.java
            MasterpassResult.Success.Verify.ThreeD -> Masterpass3DActivity::class.java
        }
        // Both destinations use the same launcher, so their result is handled by
        // onMasterpassOtpResult.
        masterpassOtpLauncher.launch(Intent(this,destination))
    }

    private fun enableButton() {
        viewBinding.btnSave.isEnabled = true
        viewBinding.btnSave.isClickable = true
        viewBinding.btnSave.isFocusable = true
    }

    /**
     * Any code other than RESULT_OK does nothing, and the form stays open for another attempt.
     */
    private fun onMasterpassOtpResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            addCardSuccessAlert()
        }
    }

    private fun addCardSuccessAlert() {
        KtxUtils.showAlert(
            this,
            message = getString(R.string.credit_card_added)
        ) {
            // Runs when the alert's action fires, so the activity closes only after the user has
            // seen the confirmation.
            if (needCallBack) setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * With no result data, such as when the viewer is closed with back, the checkbox is left as it
     * was. With data but no extra, it is unchecked, since the default is false.
     */
    private fun onRentalAgreementResult(result: ActivityResult) {
        val data = result.data
        data?.run {
            val isConfirmed = this.getBooleanExtra(
                "isRentalAgreementConfirmed",
                false
            )
            viewBinding.masterPassConfirm.isChecked = isConfirmed
            if (isConfirmed) {
                // The read-confirm event is logged only when the viewer reports confirmation.
                Utils.logEvent(this@AddCardActivity, mapOf("confirmation" to true), EventTypes.WALLET_CARDS_MP_TERMS_READCONFIRM)
            }
        }

    }

    /**
     * Logs success and shows the confirmation alert whatever the flag's value.
     */
    private fun onAddCardSuccess(isCardAdded: Boolean?) {
            logEvent(EventTypes.MENU_PAYMENTADD_SUCCESS, logInsider = true)
            addCardSuccessAlert()
    }

    /**
     * Logging runs only for a non-null error, and any exception it throws is swallowed. The
     * finally block runs in every case, so errMsg always receives the error, even null, and Save
     * is always re-enabled.
     */
    private fun onLocalError(errorTypes: ErrorType?) {
        try {
            errorTypes?.run {
                val params = LinkedHashMap<String, String>()
                params["errorCode"] = this.name
                Utils.logEvent(
                    this@AddCardActivity, params, EventTypes.MENU_PAYMENTADD_FAIL
                )
                // The event name comes from the enum's toString. The parameter key is lowercased
                // to "errorcode", while the analytics map above uses "errorCode".
                Insider.Instance.tagEvent(EventTypes.MENU_PAYMENTADD_FAIL.toString())
                    .addParameterWithString("errorCode".lowercase(Locale.getDefault()), this.name)
                    .build()
            }
        } catch (_: Exception) {

        } finally {
            viewModel.errMsg.postValue(errorTypes)
            enableButton()
        }
    }

    /**
     * Accepts "MM/YY" and treats it as the first day of the following month, so "12/25" means month
     * 12 of 25 + 2000 = 2025. It is valid only if today is strictly before that day. A missing "/",
     * non-digits or a month outside 1..12 throw and give false.
     */
    private fun String.isValidExpiryDate(): Boolean {
        try {
            val expParts = this.split("/")

            val expMonth = expParts[0].toInt()
            val expYear = expParts[1].toInt() + 2000

            // For example, "08/27" gives 2027-09-01, so the card passes through 2027-08-31 and
            // fails from September on.
            val date = LocalDate.of(expYear,expMonth,1).plusMonths(1)
            return LocalDate.now().isBefore(date)
        }catch (_: Exception){
            return false
        }
    }



    companion object {
        /**
         * These must match the order of links in termsText, since onLinkClick reports positions
         * only.
         */
        private const val PRIVACY_NOTICE_INDEX = 1
        private const val TERMS_OF_CONDITION_INDEX = 0
    }
}
