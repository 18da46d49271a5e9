/*
 * Shows and edits the user's profile in an activity. Fields are filled from the profile cached in
 * CommonLocalData, and the view model is asked for a fresh copy; three LiveData observers then
 * react to the profile, the update result and local errors. Text watchers on the email and phone
 * fields lock or unlock the save button by comparing the field text with the cached profile.
 * Saving checks the phone number with libphonenumber and sends every field in one
 * UpdateProfileInfoRequest. The response shows a debt dialog, opens the OTP screen when the phone
 * changed, or confirms success.
 */
package com.bridatix.commonui.activity.personalinfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.ActivityPersonalInfoBinding
import com.bridatix.commonui.fragments.countrylist.CountryList
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.fragments.qr.QrDialog
import com.bridatix.commonui.utils.getAsBase64
import com.bridatix.commonui.utils.toQrBitmap
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.scooterrequest.request.UpdateProfileInfoRequest
import com.bridatix.model.response.scooterresponse.response.UpdateProfileInfoResponse
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import java.util.Locale

class PersonalInfoFragment :
    BaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>(
        ActivityPersonalInfoBinding::class,
        PersonalInfoViewModel::class
    ) {

    /**
     * Stores the delivered profile in the shared CommonLocalData singleton before filling the
     * fields, so fillUserInfo and both text watchers compare against the new values. Setting the
     * same text the watchers compare with makes them lock the save button again.
     */
    private val profileResponseObserver: Observer<ProfileModel?> =
            KtxUtils.observerNotNull<ProfileModel> {
               CommonLocalData.getInstance().apply {
                   userInfo = it
                   nickName = it.name
               }
                fillUserInfo()
            }

    /**
     * Bound by method reference, so the handler sees the current view binding and view model when
     * it fires.
     */
    private val updateUserInfoResponseObserver: Observer<UpdateProfileInfoResponse?> =
        Observer(this::onUpdateUserInfoResponseChanged)

    private val localErrorObserver: Observer<ErrorType?> = Observer(this::onLocalErrorChanged)

    /**
     * initView runs before initListener, so the first fillUserInfo sets text before any watcher is
     * attached and causes no lock change. initObserver comes last, after the listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initObserver()
    }

    /**
     * Only the email field is compared here; the phone field is not consulted.
     */
    private val textWatcherEmail: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A blank email still unlocks save if it differs from the stored one. Each watcher
                // sets the lock when its field changes, so the last edit in either field decides
                // the button state.
                if (localData.userInfo?.email == s.toString()) {
                    saveButtonLockAction(true)
                } else {
                    saveButtonLockAction(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

    /**
     * Unlocks save when the number is non-blank and either the phone or the email text differs
     * from the cached profile. For example, stored "5551234567" with typed "555123456" unlocks,
     * while an unchanged phone and email lock.
     */
    private val textWatcherPhone: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // A blank number keeps the save button locked
            if (!s.isNullOrBlank() && (localData.userInfo?.mobilePhone != s.toString() ||
                        localData.userInfo?.email != viewBinding.emailAddress.text.toString())) {
                saveButtonLockAction(false)
            } else {
                saveButtonLockAction(true)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }




    /**
     * Does nothing until CommonLocalData holds a profile. The prefix is written as "+" plus the
     * country code, which later substring(1) calls rely on to strip the plus.
     */
    private fun fillUserInfo() {
        viewBinding.let { it ->
            if (CommonLocalData.getInstance().userInfo != null) {
                CommonLocalData.getInstance().userInfo?.let { profileModel ->
                    it.firstName.setText(profileModel.name)
                    it.lastname.setText(
                        profileModel.surname
                    )
                    // Keeps the date part of a timestamp, e.g. "1990-05-01T00:00:00" becomes
                    // "1990-05-01"; a value without "T" is used whole.
                    it.birthDate.setText(
                        profileModel.birthdate.split("T").toTypedArray()[0]
                    )
                    it.emailAddress.setText(profileModel.email)
                    it.phonePrefix.text = String.format(
                        "+%s",
                        profileModel.mobilePhoneCountryCode
                    )
                    it.phoneNumber.setText(profileModel.mobilePhone)
                }
            }
        }
    }

    private fun getUserInfo() {
        viewModel.getUserInfo()
    }

    /**
     * Hands the prefix without its leading plus and the raw local number to the OTP screen under
     * the extras "prefix" and "phone".
     */
    private fun goToVerify() {
        viewBinding.let {  binding ->
        val intent = Intent(this, PhoneNumberChangeOtpActivity::class.java)
        startActivity(
            intent.putExtra("prefix", binding.phonePrefix.text.toString().substring(1))
                .putExtra("phone", binding.phoneNumber.text.toString())
        )
    }
    }

    private fun initListener() {

        viewBinding.let {
            it ->
            Utils.logEvent(this, EventTypes.MENU_PROFILE_OPEN)
            it.emailAddress.addTextChangedListener(textWatcherEmail)
            it.phoneNumber.addTextChangedListener(textWatcherPhone)

            it.emailAddress.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Utils.logEvent(this, EventTypes.MENU_PROFILE_EMAIL)
                }
            }
            // Passes the binding along so the country picker can write the chosen code back into
            // the prefix view.
            it.phonePrefix.setOnClickListener { view -> onPhonePrefixClicked(it, view) }
            it.phoneNumber.setOnFocusChangeListener(::onPhoneFocusChanged)

            it.include2.btnBack.setOnClickListener(::onBackClicked)

            // Returning false lets the default IME handling continue after the keyboard is hidden.
            it.phoneNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftKeyboard(this)
                }
                false
            }
            it.btnSave.setOnClickListener(::onSaveClicked)

        }

    }




    private fun onBackClicked(view: View) {
        Utils.logEvent(this, EventTypes.MENU_PROFILE_BACK)
        finish()
    }

    /**
     * The button is disabled during the check. It is enabled again right after the update request
     * is issued, not when the response arrives.
     */
    private fun onSaveClicked(view: View) {
        view.isEnabled = false
        if (!validatePhoneNumber()) {
            view.isEnabled = true
            return
        }
        saveProfileInfo()
        view.isEnabled = true
    }

    private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE)
        }
    }

    /**
     * Strips the leading plus before handing the current code to CountryList. The callback writes
     * the picked code back with the plus restored, e.g. "+44".
     */
    private fun onPhonePrefixClicked(binding: ActivityPersonalInfoBinding, view: View) {
        Utils.logEvent(this, EventTypes.MENU_PROFILE_COUNTRY)
        val number = binding.phonePrefix.text.toString().substring(1)
        CountryList.newInstance(number) {
            binding.phonePrefix.text =
                String.format(Locale.getDefault(), "+%s", it.countryCode)
        }.show(supportFragmentManager, "CountryList")
    }

    /**
     * The three observers are tied to this activity's lifecycle, so they only fire while it is
     * started.
     */
    private fun initObserver() {
        viewModel.apply {
            profileResponse.observe(this@PersonalInfoFragment, profileResponseObserver)
            localError.observe(this@PersonalInfoFragment, localErrorObserver)
            updateUserInfoResponse.observe(
                this@PersonalInfoFragment,
                updateUserInfoResponseObserver
            )
        }
    }

    private fun initQrButton()
    {
        // Any flag value other than false makes the button visible and clickable and logs that it
        // was seen.
        if(PoKeys.showQrButtonPassenger.boolValue==false)
        {
            return
        }
        else
        {
            Utils.logEvent(this, EventTypes.PROFILE_QR_BUTTON_SEEN)
            viewBinding.let { it ->
                it.btQr.isClickable=true
                it.btQr.visibility=View.VISIBLE
                it.btQr.setOnClickListener(::onQrButtonClicked)}
        }
    }

    /**
     * On failure the fail event is logged, and the alert's callback logs the same event type again
     * through onGenerateQrFail.
     */
    private fun onQrButtonClicked(view: View?) {
        if(!showQr()) //Qr bitmap oluşmazsa alert basıyor
        {
            Utils.logEvent(this, EventTypes.PROFILE_QR_FAIL_POPUP_OPEN)
            KtxUtils.showAlert(this, null, PoKeys.qrFailMessage.value)
            {
                  onGenerateQrFail()
            }
        }
    }
    /**
     * Fields are first filled from whatever profile is already cached. If the view model delivers
     * a fresh profile, profileResponseObserver stores it and fills them again.
     */
    fun loadUserInfo() {
        getUserInfo()
        fillUserInfo()
    }

    private fun onUpdateUserInfoResponseChanged(profileModel: UpdateProfileInfoResponse?) {
        // A missing response, data or debt amount counts as 0, so only a positive debt, e.g. 12.5,
        // shows the debt dialog. Closing that dialog reloads the profile and so discards the
        // unsaved edits.
        if ((profileModel?.data?.debtAmount?:0f) > 0f) {
            MartiAlertDialog.newInstance(
                message = PoKeys.CUSTOMER_HAS_DEBT.value,
                iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                icon = com.bridatix.commonui.R.drawable.carbon_close_filled
            ).addListener {
                Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_FAIL)
                loadUserInfo()
            }.show(supportFragmentManager)

        }
        else
        {
            // A changed phone skips the success dialog and goes straight to verification with the
            // entered prefix and number.
            if (profileModel?.data?.phoneChanged == true) {
                goToVerify()
            } else {
                fillUserInfo()
                // The fields are filled before the dialog is shown. Confirming it requests the
                // profile again and locks save, since the fields now match the stored values.
                MartiAlertDialog.newInstance(
                    message = PoKeys.ProfileChangeSuccessMessage.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.ic_success_green_check,
                ).addListener {
                    Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_SUCCESS_OK)
                    viewModel.getUserInfo()
                    saveButtonLockAction(true)
                }.show(supportFragmentManager)
            }
        }
    }

    /**
     * Four error types get their own dialog; any other value, including null, is forwarded to the
     * view model's errMsg with postValue.
     */
    private fun onLocalErrorChanged(error: ErrorType?) {

        when (error) {
            ErrorType.PHONE_NUM_EXISTS -> {
                MartiAlertDialog.newInstance(
                    message = PoKeys.PHONE_NUM_EXISTS.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).addListener {
                    Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_FAIL)
                }.show(supportFragmentManager)
            }

            ErrorType.EMAIL_EXISTS -> {
                MartiAlertDialog.newInstance(
                    message = PoKeys.EMAIL_EXISTS.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).show(supportFragmentManager)
            }

            ErrorType.INVALID_EMAIL -> {
                MartiAlertDialog.newInstance(
                    message = PoKeys.INVALID_EMAIL.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).show(supportFragmentManager)
            }

            // Same handling as the positive-debt branch of the update response: closing the dialog
            // logs the failure and reloads the profile.
            ErrorType.CUSTOMER_HAS_DEBT -> {
                MartiAlertDialog.newInstance(
                    message = PoKeys.CUSTOMER_HAS_DEBT.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).addListener {
                    Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_FAIL)
                    loadUserInfo()
                }.show(supportFragmentManager)
            }

            else -> {
                viewModel.errMsg.postValue(error)
            }
        }

    }

    fun onGenerateQrFail() {
        Utils.logEvent(this, EventTypes.PROFILE_QR_FAIL_POPUP_OPEN)
    }
       /**
        * Locking disables clicks, focus and enabled state together and dims the button to half
        * opacity; unlocking restores all of them and full opacity.
        */
       fun saveButtonLockAction(lock : Boolean){
           viewBinding.let {
                   binding ->
               binding.btnSave.apply {
                   isClickable = !lock
                   isFocusable = !lock
                   isEnabled = !lock
                   alpha = if (lock) 0.5f else 1f
               }
          }

       }

    /**
     * Every field is sent, changed or not. The prefix is stripped of its plus, e.g. "+44" becomes
     * "44".
     */
    private fun saveProfileInfo() {
        viewBinding.let {
            it ->
            Utils.logEvent(this, EventTypes.MENU_PROFILE_SAVE)
            viewModel.updateUserInfo(
                UpdateProfileInfoRequest(
                    it.birthDate.text.toString(),
                    it.emailAddress.text.toString(),
                    it.phoneNumber.text.toString(),
                    it.phonePrefix.text.toString().substring(1),
                    it.firstName.text.toString(),
                    it.lastname.text.toString()
                )
            )
        }
    }

    /**
     * The generated bitmap only decides whether the dialog opens, and QrDialog receives the raw
     * text. It returns true only when a bitmap was produced and the dialog was shown.
     */
    private fun showQr(): Boolean {
        return try
        {
            Utils.logEvent(this, EventTypes.PROFILE_QR_BUTTON_TAP, true)
            val userphonenr = localData.fullPhoneNumber
            // The country code is read by parsing the full number and the rest is the number,
            // e.g. "441234" gives "44" and "1234", so the QR text is "1:44:1234". A null full
            // number or one that cannot be parsed throws, which is caught below and returns false.
            val countrycode = PhoneNumberUtil.getInstance()
                .parse("+$userphonenr", null).countryCode.toString()
            val phonenr = userphonenr!!.substring(countrycode.length)
            val qrrawstr=String.format("1:%s:%s", countrycode, phonenr)
           val qrbase64str = qrrawstr.getAsBase64()
            // A null Base64 string or a null bitmap both lead to false.
            val bitmap=qrbase64str?.toQrBitmap(100)
           if(bitmap!=null) {
               QrDialog.newInstance(qrrawstr) //bitmap oluşursa popup açıyor
                   .show(supportFragmentManager)
               true
           }
            else
           {
               false
           }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            false
        }
    }

    /**
     * The prefix text already starts with "+", so e.g. "+44" and "7700900123" parse as
     * "+447700900123". The default region "TR" is only used by the parser when the text lacks that
     * plus.
     */
    private fun validatePhoneNumber(): Boolean {
        viewBinding.let {
            it ->
            val phoneNum = "${it.phonePrefix.text}${it.phoneNumber.text}"
            val phoneUtil = PhoneNumberUtil.getInstance()
            var phone: Phonenumber.PhoneNumber?
            try {
                phone = phoneUtil.parse(phoneNum, "TR")
            } catch (e: NumberParseException) {
                phone = null
            }

            // A non-empty number that cannot be parsed or is invalid is rejected here. An empty
            // number is caught by the next check.
            if (it.phoneNumber.text.isNotEmpty() && (phone == null || !phoneUtil.isValidNumber(phone))) {
                MartiAlertDialog.newInstance(
                    message = PoKeys.invalidPhoneNumber.value,
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).show(supportFragmentManager)
                return false
            }

            // Only an empty number reaches this check, because a non-empty invalid one has already
            // returned.
            if (it.phoneNumber.text.isEmpty()) {
                MartiAlertDialog.newInstance(
                    message = getString(com.bridatix.commonui.R.string.alert_enter_your_phone_number),
                    iconButtonText = getString(com.bridatix.commonui.R.string.btn_ok),
                    icon = com.bridatix.commonui.R.drawable.carbon_close_filled
                ).show(supportFragmentManager)
                Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_FAIL)
                return false
            }
        }
        return true
    }

    fun initView() {
        loadUserInfo()
        viewBinding.let {
            it ->
            it?.apply {
                // Only dims the button. Whether it can be clicked is then set by
                // saveButtonLockAction when a watched field changes.
                this.btnSave.alpha=0.5F
                // The local number field accepts at most 10 characters, and the prefix is kept in
                // its own view.
                this.phoneNumber.setFilters( arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                this.include2.tvPackageName.text = getString(com.bridatix.commonui.R.string.personal_info)
                Utils.logEvent(this@PersonalInfoFragment, EventTypes.MENU_PROFILE_OPEN)
            }
        }
       // Runs after the fields are filled, so the QR button's visibility does not depend on the
       // profile having loaded.
       this.initQrButton()
    }

    companion object
}
