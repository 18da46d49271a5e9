/*
 * Runs a phone-number sign-in screen where the user picks a country prefix, types a number,
 * accepts consent boxes and taps next. The next button checks the number with libphonenumber,
 * saves the consent choice and sends a LoginRequest through the view model. A login response
 * triggers a config fetch. When the config arrives, the presence of an access token chooses
 * between opening the home screen with the task cleared or opening verification. The Firebase push
 * token is fetched asynchronously and copied into a field through LiveData, so a login sent before
 * it arrives carries null.
 */
package com.bridatix.marti.ui.activities.signin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.helpers.spanText
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.commercialElectronic.CommercialElectronicActivity
import com.bridatix.commonui.activity.explicitconsenttext.ExplicitConsentTextActivity
import com.bridatix.commonui.activity.kvkk.KvkkInformation
import com.bridatix.commonui.activity.terms.TermsActivity
import com.bridatix.commonui.fragments.countrylist.CountryList
import com.bridatix.commonui.utils.toMd5
import com.bridatix.marti.R
import com.bridatix.marti.databinding.ActivityLoginBinding
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.verification.VerificationActivity
import com.bridatix.model.request.scooterrequest.request.LoginRequest
import com.bridatix.login.domain.entitiy.model.CountryModel
import java.util.Locale

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(ActivityLoginBinding::class, LoginViewModel::class) {

    /**
     * For "+90" it applies a masked format with maxLength 12. Any other prefix gets no mask and up
     * to 15 characters. Both branches clear the field, so picking a new country erases digits
     * already typed.
     */
    fun checkMask() {
        if (viewBinding.phonePrefix.text.toString() == "+90") {
            viewBinding.phoneNumber.apply {
                maxLength = 12
                mask = "(###) ### ## ##"
                setText("")
            }
        } else {
            viewBinding.phoneNumber.apply {
                maxLength = 15
                mask = null
                setText("")
            }
        }
    }

    /**
     * Drops one leading zero only when the prefix is "+90", e.g. raw "05321234567" becomes
     * "5321234567". Other prefixes keep the raw text unchanged. Only login() reads this;
     * gotoVerify sends rawText as typed.
     */
    private val phoneNumberText: String
        get() {
            if (viewBinding.phoneNumber.rawText.startsWith("0") &&
                viewBinding.phonePrefix.text.toString() == "+90"
            ) {
                return viewBinding.phoneNumber.rawText.substring(1)
            }
            return viewBinding.phoneNumber.rawText
        }

    private var firebasePushToken: String? = null

    /**
     * On failure the view model receives "1" instead of a token, while Adjust is only given a real
     * token. postValue delivers the value to observers later on the main thread.
     */
    private fun getToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                viewModel.firebasePushToken.postValue(if (task.isSuccessful) task.result else "1")
                if (task.isSuccessful) {
                    Adjust.setPushToken(task.result, this)
                }
            }
    }

    fun gotoHome() {
        val intent = Intent(this, MainActivityKt::class.java)
        // Clearing the task means back navigation from home cannot return to this screen; finish()
        // also ends this instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun gotoVerify() {
        // substring(1) drops the "+" from the prefix. Both the unmasked digits and the masked
        // display text are passed. The otp is null if no login response has been stored.
        val intent = Intent(this, VerificationActivity::class.java)
            .putExtra("prefix", viewBinding.phonePrefix.text.toString().substring(1))
            .putExtra("rawPhone", viewBinding.phoneNumber.rawText)
            .putExtra("phone", viewBinding.phoneNumber.text.toString())
            .putExtra("commercialAgreement",
                viewBinding.commercialAgreementConfirm.isChecked)
            .putExtra("otp", viewModel.loginResponse.value?.otp)
        startActivity(intent)
    }

    private fun initListeners() = with(viewBinding) {
        // Both checkbox listeners log only when a box becomes checked. The performClick calls in
        // the result callbacks also pass through them, so auto-checks are logged too.
        explicitConsentTextConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_AGREEMENT_ACCEPT, true)
            }
        }
        commercialAgreementConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_IYS_CHECKBOX, true)
            }
        }
        phonePrefix.setOnClickListener {
            Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_PHONECOUNTRY)
            // The picker receives the current code without "+". Its callback rewrites the prefix
            // and re-runs checkMask, which clears the number field.
            CountryList.newInstance(
                phonePrefix.text.toString().substring(1)
            ) { model: CountryModel ->
                phonePrefix.text = String.format(
                    Locale.getDefault(),
                    "+%s",
                    model.countryCode
                )
                checkMask()
            }.show(
                supportFragmentManager,
                "CountryList"
            )
        }
        phoneNumber.setOnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(this@LoginActivity)
            }
            // Returning false lets the editor keep its default handling of the action after the
            // keyboard is hidden.
            false
        }
        btnNext.setOnClickListener {
            // Disabling the button blocks repeated taps. Each early return re-enables it, and the
            // success path re-enables it after one second.
            it.isEnabled = false
            // Joins the prefix and digits, e.g. "+90" and "5321234567" give "+905321234567".
            // Because the prefix always starts with "+", the "TR" region is used only as a
            // fallback.
            val uyaNumber = String.format(
                "%s%s",
                phonePrefix.text.toString(),
                phoneNumber.rawText
            )
            val pn = PhoneNumberUtil.getInstance()
            var number: Phonenumber.PhoneNumber? = null
            // A parse failure leaves number null, which skips the validity alert. Empty input then
            // reaches the empty check below.
            try {
                number = pn.parse(uyaNumber, "TR")
            } catch (e: NumberParseException) {
            }
            // The failure log is built up front with "wrong number" as its response; only the
            // empty-number branch overwrites that value.
            val parameters = java.util.HashMap<String, String>()
            parameters["type"] = LogTypes.CLICK.name
            parameters["event"] = EventTypes.REGISTER_PHONE_CONTINUE.name
            // The country code is read from the stored value, not from the prefix currently shown.
            parameters["countryCode"] =
                String.format("+%s", CommonLocalData.getInstance().countyCode)
            parameters["firebaseId"] = localData.oneSignalId.toString().toMd5()
            parameters["response"] = "wrong number"
            // Only a number that parsed but is invalid triggers this alert. An empty field fails
            // to parse, falls through, and is reported by the next check instead.
            if (number != null && !pn.isValidNumber(number)) {
                KtxUtils.showAlert(
                    this@LoginActivity,
                    message = getString(R.string.alert_valid_phone_number)
                )
                btnNext.isEnabled = true
                Utils.logEvent(this@LoginActivity, parameters, EventTypes.REGISTER_PHONE_FAIL)
                return@setOnClickListener
            }
            if (phoneNumber.rawText.isEmpty()) {
                KtxUtils.showAlert(
                    this@LoginActivity,
                    message = getString(R.string.alert_enter_your_phone_number)
                )
                parameters["response"] = "Empty Phone Number"
                Utils.logEvent(this@LoginActivity, parameters, EventTypes.REGISTER_PHONE_FAIL)
                Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_PHONE_ERROR)
                it.isEnabled = true
                return@setOnClickListener
            }
            // The consent choice is stored before the request is sent, so it is saved whatever the
            // login outcome.
            CommonLocalData.getInstance().isExplicitConsentText =
                explicitConsentTextConfirm.isChecked
            login()
            val loginParameters = java.util.HashMap<String, String>()
            loginParameters["type"] = LogTypes.CLICK.name
            loginParameters["event"] = EventTypes.REGISTER_PHONE_CONTINUE.name
            loginParameters["countryCode"] =
                String.format("+%s", CommonLocalData.getInstance().countyCode)
            loginParameters["firebaseId"] = localData.oneSignalId.toString().toMd5()
            Utils.logEvent(this@LoginActivity, loginParameters, EventTypes.REGISTER_PHONE_CONTINUE)
            // The button comes back after 1000 ms whether or not a response has arrived. onResume
            // also re-enables it.
            Handler(Looper.getMainLooper()).postDelayed({ btnNext.isEnabled = true }, 1000)
        }
    }

    private val explicitConsentTextResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("isExplicitConsentText", false) &&
                        !viewBinding.explicitConsentTextConfirm.isChecked
                    ) {
                        viewBinding.explicitConsentTextConfirm.performClick()
                    }
                }
            }
        }

    private val commercialAgreementTextResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("isCommercialAgreementText", false) &&
                        !viewBinding.commercialAgreementConfirm.isChecked
                    ) {
                        viewBinding.commercialAgreementConfirm.performClick()
                    }
                }
            }
        }

    /**
     * Every span that uses this helper launches through explicitConsentTextResult. So a result
     * from the privacy or terms screens is also checked for the isExplicitConsentText extra.
     */
    private fun spannableTextNavigation(eventType: EventTypes, clazz: Class<out Any>) {
        Utils.logEvent(this, eventType, true)
        explicitConsentTextResult.launch(Intent(this, clazz))
    }

    private fun initObservers() {
        // The response body is ignored here. The phone is saved and config is requested, and
        // navigation waits until that config arrives.
        viewModel.loginResponse.observe(this) { _ ->
            CommonLocalData.getInstance().phone = viewBinding.phoneNumber.rawText
            viewModel.getConfig()
        }
        viewModel.configModelResponse.observe(this) { model ->
            CommonLocalData.getInstance().config = model
            // The token is read from the latest login response. Non-null means the user is already
            // signed in and goes home; null sends them to verification.
            val accessToken = viewModel.loginResponse.value?.accessToken
            if (accessToken != null) {
                CommonLocalData.getInstance().token = accessToken
                gotoHome()
            } else {
                gotoVerify()
            }
        }
    }

    private fun initOneSignalObserver() {
        // Mirrors the token into a field so login() can read it synchronously; until the first
        // value arrives it stays null.
        viewModel.firebasePushToken.observe(this) { gcmToken ->
            firebasePushToken = gcmToken
        }
    }

    private fun initUi() = with(viewBinding) {
        // This length filter is set separately from the maxLength values that checkMask assigns.
        phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        phonePrefix.text =
            String.format("+%s", CommonLocalData.getInstance().countyCode)
        phoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_PHONE_ENTRY)
            }
        }

        // Without a loaded config the consent row is shown, because the flag defaults to true.
        llExplicitConsentText.visibleIf(localData.config?.isExplicitConsentEnabled ?: true)
    }

    private fun login() {
        // The prefix is sent without "+", e.g. "+90" becomes "90", along with the zero-stripped
        // number.
        viewModel.login(
            LoginRequest(
                viewBinding.phonePrefix.text.toString().substring(1),
                phoneNumberText, firebasePushToken
            )
        )
    }

    private fun setSpannableText() = with(viewBinding) {
        // Span index 0 is the privacy policy link, 1 the explicit consent link
        explicitConsentText.spanText {
            // Span indices other than 0 and 1 do nothing.
            when (it) {
                0 -> {
                    spannableTextNavigation(
                        EventTypes.REGISTER_PRIVACYPOLICY,
                        KvkkInformation::class.java
                    )
                }

                1 -> {
                    spannableTextNavigation(
                        EventTypes.REGISTER_CONSENT,
                        ExplicitConsentTextActivity::class.java
                    )
                }
            }
        }

        commercialAgreementConfirmText.spanText {
            Utils.logEvent(this@LoginActivity, EventTypes.REGISTER_IYS_LINK, true)
            commercialAgreementTextResult.launch(
                Intent(this@LoginActivity, CommercialElectronicActivity::class.java)
            )
        }

        tvUserAgreement.spanText {
            spannableTextNavigation(EventTypes.REGISTER_USERAGREEMENT, TermsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token observer is attached before getToken runs. initUi sets the prefix before
        // checkMask reads it, and observers are set before listeners can trigger a login.
        initOneSignalObserver()
        Utils.logEvent(this, EventTypes.REGISTER_PHONE_OPEN)
        initUi()
        checkMask()
        getToken()
        setSpannableText()
        initObservers()
        initListeners()
        setupUI(this, viewBinding.rootLayout)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button when the user returns, for example from verification, but not
        // while the activity is finishing.
        if (!isFinishing) {
            viewBinding.btnNext.isEnabled = true
        }
    }

    companion object
}
