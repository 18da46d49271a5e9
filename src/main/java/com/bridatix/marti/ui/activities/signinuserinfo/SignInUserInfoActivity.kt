/*
 * Collects a new user's name, surname, birth date, ID number or passport data, optional serial
 * number, gender and up to two photos, checks them, and sends them through the view model. The
 * flow runs from save() through showConfirm() to sendUserInfo(). After that, the update response
 * triggers a config fetch, the config response triggers a ride check, and the ride check picks the
 * next screen. Photos come back from UploadLicenceActivity as base64 text; they are shown as
 * bitmaps and uploaded, and the returned key is stored in the selfie or passport LiveData
 * according to isSelfie. Those LiveData keys, together with genders, are what save() validates and
 * sendUserInfo() sends.
 */
package com.bridatix.marti.ui.activities.signinuserinfo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bridatix.base.utils.extensions.gone
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.ActivityUserInfoBinding
import com.bridatix.marti.R
import com.bridatix.marti.ui.activities.activeride.ActiveRideActivity
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.reservation.ReservationActivityKt
import com.bridatix.model.enums.Genders
import com.bridatix.model.request.scooterrequest.request.AddUserInfoRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.response.scooterresponse.response.AddUserInfoModel
import com.bridatix.model.response.scooterresponse.response.SignInUploadPhotoModel
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import com.bridatix.moped.ui.driverlicence.uploadlicence.UploadLicenceActivity
import com.bridatix.moped.ui.driverlicence.uploadlicence.UploadPageType
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.Locale

class SignInUserInfoActivity : BaseActivity<ActivityUserInfoBinding, SignInUserInfoViewModel>
    (ActivityUserInfoBinding::class, SignInUserInfoViewModel::class) {

    /**
     * Stays null until a gender is picked in selectGender(); save() refuses to continue while it
     * is null, which is what makes the non-null assertion in sendUserInfo() hold.
     */
    private var genders: Genders? = null
    /**
     * Minimum ID length checked in save(): 11 while isCitizen is unchecked, 9 after it is checked.
     * initListener() also uses it as the field's maximum length.
     */
    private var tcknMinLength = 11
    /**
     * Used as both the maximum length filter and the minimum in save(), so a visible serial number
     * must be exactly 9 characters.
     */
    private val serialNoMinLength = 9
    private var nameMinLength = 2
    private var lastNameMinLength = 2
    /**
     * Upload key returned by the server for the passport photo. It is set to an empty string on
     * delete, and save() treats null and empty alike as missing.
     */
    private val passportPhotoUrl = MutableLiveData<String>()
    private var selfiePhotoUrl: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Preview bitmaps; posting null restores the placeholder image and hides the delete icon.
     */
    private val selectedSelfieImage: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    private val selectedPassportImage: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    /**
     * isSelfie is read by uploadPhotoObserver when a response arrives. pickingSelfie is set when a
     * picker page opens and is copied into isSelfie just before the upload starts.
     */
    private var isSelfie = true
    private var pickingSelfie = true

    /**
     * First link of the chain after a successful save: update response, then config, then ride
     * check, then navigation.
     */
    private val updateUserInfoObserver = Observer<AddUserInfoModel> {
        viewModel.getConfig()
    }

    /**
     * Stores the config in the shared singleton before requesting the ride state, so it is already
     * set by the time navigation happens.
     */
    private val configObserver = Observer<ConfigModel> { configModel ->
        CommonLocalData.getInstance().config = configModel
        viewModel.customerHasRide()
    }

    /**
     * An active ride wins over a reservation; with neither, the user goes to the main screen.
     */
    private val customerHasRideObserver = Observer<CustomerHasRide> { customerHasRide ->
        if (customerHasRide.isHasRide) {
            gotoActiveRide(customerHasRide.vehicleType)
        } else if (customerHasRide.isHasReservation) {
            gotoActiveReservation(customerHasRide)
        } else {
            gotoHome()
        }
    }

    /**
     * Routes the returned key by the value isSelfie has when the response is delivered.
     */
    private val uploadPhotoObserver = Observer<SignInUploadPhotoModel> { uploadPhotoModel ->
        if (isSelfie) {
            selfiePhotoUrl.postValue(uploadPhotoModel.key)
        } else {
            passportPhotoUrl.postValue(uploadPhotoModel.key)
        }
    }

    /**
     * Receives null from the delete button or from a bitmap that failed to decode, and shows the
     * add-selfie placeholder in that case.
     */
    private val selectedSelfieImageObserver = Observer<Bitmap> {
        with(viewBinding) {
            if (it == null) {
                ivSelfieDelete.gone()
                selfie.setImageResource(R.drawable.ic_add_selfie)
            } else {
                ivSelfieDelete.visible()
                selfie.setImageBitmap(it)
            }
        }
    }

    /**
     * Same handling as the selfie preview, but for the passport image and its delete icon.
     */
    private val selectedPassportImageObserver = Observer<Bitmap> {
        with(viewBinding) {
            if (it == null) {
                ivPhotoDelete.gone()
                photo.setImageResource(R.drawable.ic_add_passport)
            } else {
                ivPhotoDelete.visible()
                photo.setImageBitmap(it)
            }
        }
    }

    /**
     * Read once, on first access, from localData.config; false when no config is present. Later
     * config changes do not update it.
     */
    private val serialNoActive: Boolean by lazy {
        localData.config?.isSeriNoActive ?: false
    }

    private val isSelfieEnabled: Boolean by lazy {
        localData.config?.isSelfieEnabled ?: false
    }

    /**
     * The picker's month is zero-based, hence month + 1; month 0 and day 5 are written as
     * "-01-05". selectDate() splits this year-month-day text back on "-".
     */
    var mDateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            viewBinding.birthDate.setText(
                String.format(
                    Locale.getDefault(),
                    "%s-%02d-%02d", year, month + 1, day
                )
            )
        }

    /**
     * Tells UploadLicenceActivity which page to show through the extra, then waits for its result
     * in the launcher registered in init.
     */
    private fun addPhotoButtonsAction(selfie: Boolean) {
        // Records which page was opened; the field for the upload key is chosen when the upload
        // starts.
        pickingSelfie = selfie
        val extras =
            bundleOf("driverLicenceDashboardFromPage" to if (selfie) UploadPageType.SELFIE_PHOTO else UploadPageType.PASSPORT_PHOTO)
        Utils.logEvent(this, EventTypes.REGISTER_INFO_PHOTO)
        val intent = Intent(this, UploadLicenceActivity::class.java)
        intent.putExtras(extras)
        intent.also { registerForActivityResult.launch(it) }
    }

    /**
     * Assigned in init, during construction, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    var registerForActivityResult: ActivityResultLauncher<Intent>

    init {
        registerForActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result?.data?.let { data ->
                        data.getStringExtra("imageString")?.let {
                            val imageFromPage =
                                data.getBooleanExtra("driverLicenceDashboardFromPage", false)
                            val decodedString = Base64.decode(it, Base64.DEFAULT) ?: null
                            if (decodedString != null) {
                                // BitmapFactory returns null for bytes that are not a decodable
                                // image, and the preview then falls back to its placeholder.
                                val decodedBitmap =
                                    BitmapFactory.decodeByteArray(
                                        decodedString,
                                        0,
                                        decodedString.size
                                    )
                                // The preview slot follows the boolean returned by the picker, not
                                // pickingSelfie; when the extra is missing it defaults to false
                                // and the passport preview is used.
                                if (imageFromPage) {
                                    selectedSelfieImage.postValue(decodedBitmap)
                                } else {
                                    selectedPassportImage.postValue(decodedBitmap)
                                }
                            }
                            // Must happen before uploadPhoto() so that uploadPhotoObserver stores
                            // the key in the field for the page that was opened.
                            isSelfie = pickingSelfie
                            // Uploads the original base64 text, not the decoded bitmap.
                            uploadPhoto(it)
                        }
                    }
                }
            }
    }

    /**
     * Unchecked isCitizen gives the short-ID message, checked gives the short-passport message.
     */
    private fun getTcknAlertMessage(): String {
        return if (!viewBinding.isCitizen.isChecked)
            getString(R.string.alert_short_tckn)
        else
            getString(R.string.alert_short_passport_id)
    }

    private fun getUserInfo() {
        viewModel.getUserInfo()
    }

    /**
     * Passes the reservation details as extras and finishes this activity so it is removed from
     * the back stack.
     */
    private fun gotoActiveReservation(ride: CustomerHasRide) {
        val extras = bundleOf(
            "reservationId" to ride.reservationId,
            "startTime" to ride.reservationTimeMilis,
            "vehicleType" to ride.vehicleType,
            "code" to ride.code
        )
        val intent = Intent(this, ReservationActivityKt::class.java)
        intent.putExtras(extras)
        startActivity(intent)
        this.finish()
    }

    /**
     * The flags clear the whole task, so this screen cannot be reached with Back. A
     * ClassNotFoundException is only logged, and the user stays here.
     */
    private fun gotoActiveRide(vehicleType: Int) {
        try {
            val intent: Intent =
                Intent(this, ActiveRideActivity::class.java)
                    .putExtra("vehicleType", vehicleType)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            Log.e("ClassNotFound", "" + e.message, e)
        }
    }

    /**
     * Same task-clearing launch as gotoActiveRide(); a failure only prints the stack trace.
     */
    private fun gotoHome() {
        try {
            val intent: Intent =
                Intent(this, MainActivityKt::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets input filters, focus-based analytics events and click handlers. Each focus listener
     * logs only when its field gains focus.
     */
    private fun initListener() = with(viewBinding) {
        Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_OPEN)
        alertText.text =
            Utils.makeSpannable(resources.getString(R.string.alert_18_yo), "<b>(.+?)</b>", "<b>", "</b>")
        // tcknMinLength is 11 at this point, so the ID field is capped at 11 characters until
        // fnIsCitizen() replaces the filters.
        tckn.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(tcknMinLength))
        etSerialNo.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(serialNoMinLength))
        name.setFilters(
            arrayOf<InputFilter>(
                Utils.getEditTextFilter()
            )
        )
        name.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_NAME) }
        lastname.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_SURNAME) }
        birthDate.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_BIRTHDATE) }
        tckn.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_TRID) }
        etSerialNo.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_SERINO) }
        lastname.filters =
            arrayOf<InputFilter>(
                Utils.getEditTextFilter()
            )
        birthDate.setOnClickListener { selectDate() }
        gender.setOnClickListener { selectGender() }
        isCitizen.setOnCheckedChangeListener { buttonView, isChecked ->
            fnIsCitizen(buttonView, isChecked)
        }
        btnNext.setOnClickListener { save() }
        addPhoto.setOnClickListener { addPhotoButtonsAction(false) }
        addSelfie.setOnClickListener { addPhotoButtonsAction(true) }
        // Clears both the key and the preview; the cleared key then fails save()'s photo check and
        // is sent as an empty string.
        ivPhotoDelete.setOnClickListener {
            passportPhotoUrl.postValue("")
            selectedPassportImage.postValue(null)
        }
        ivSelfieDelete.setOnClickListener {
            selfiePhotoUrl.postValue("")
            selectedSelfieImage.postValue(null)
        }
        include7.backIcon.setOnClickListener { finish() }

    }

    /**
     * Every observer is bound to this activity's lifecycle, so callbacks stop when it is
     * destroyed.
     */
    private fun initObservers() = with(viewModel) {
        selectedSelfieImage.observe(this@SignInUserInfoActivity, selectedSelfieImageObserver)
        selectedPassportImage.observe(this@SignInUserInfoActivity, selectedPassportImageObserver)
        updateUserInfoResponse.observe(this@SignInUserInfoActivity, updateUserInfoObserver)
        configResponse.observe(this@SignInUserInfoActivity, configObserver)
        customerHasRide.observe(this@SignInUserInfoActivity, customerHasRideObserver)
        uploadPhotoResponse.observe(this@SignInUserInfoActivity, uploadPhotoObserver)
    }

    /**
     * User info is requested only when a token is stored. Serial number and photo cell visibility
     * come from the config flags.
     */
    private fun initView() {
        if (CommonLocalData.getInstance().token != null) getUserInfo()
        viewBinding.etSerialNo.visibleIf(serialNoActive)
        viewBinding.photoCell.visibleIf(isSelfieEnabled)
    }

    /**
     * Only the names are trimmed; birth date, ID and serial number are sent exactly as typed.
     */
    private fun sendUserInfo() = with(viewBinding) {
        val nameTrim = trimText(name.text.toString())

        val lastNameTrim = trimText(lastname.text.toString())

        // A photo value that was never set or was deleted is sent as an empty string.
        viewModel.updateUserInfo(
            AddUserInfoRequest(
                nameTrim,
                lastNameTrim,
                birthDate.text.toString(),
                tckn.text.toString(),
                etSerialNo.text.toString(),
                isCitizen.isChecked,
                passportPhotoUrl.value ?: "",
                selfiePhotoUrl.value ?: "",
                genders?.shortCode!!
            )
        )

    }

    /**
     * The dialog cannot be dismissed by tapping outside; only OK logs the success events and sends
     * the data.
     */
    private fun showConfirm() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(getString(R.string.alert_personal_info_confirm_dialog))
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(getString(R.string.btn_ok)) { dialog, _ ->
            Utils.logEvent(this, EventTypes.REGISTER_INFO_SUCCESS)
            Utils.insiderLog(EventTypes.REGISTER_INFO_SUCCESS)
            sendUserInfo()
            dialog.cancel()
        }

        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        alertDialog.create().show()
    }

    // Trims the text and collapses runs of spaces into single spaces
    private fun trimText(text: String): String =
        text.trim().splitToSequence(' ')
            .filter { it.isNotEmpty() }
            .toList()
            .joinToString(" ")

    /**
     * The prefix always declares JPEG, whatever the picker produced.
     */
    private fun uploadPhoto(image: String) {
        val imageString = "data:image/jpeg;base64,${image}"
        viewModel.uploadPhoto(UploadPhotoRequest(imageString))
    }

    /**
     * Every toggle clears the ID and serial number fields. Checked hides both fields and shows the
     * passport photo button and cell. Unchecked restores a numeric 11-character ID field, hides
     * the passport button, and shows the photo cell only if selfies are enabled.
     */
    fun fnIsCitizen(buttonView: CompoundButton?, isChecked: Boolean) = with(viewBinding) {
        tckn.visibleIf(!isChecked)
        tckn.setText("")
        etSerialNo.visibleIf(serialNoActive && !isChecked)
        etSerialNo.setText("")
        if (isChecked) {
            Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_NONTURKISH)
            Utils.insiderLog(EventTypes.REGISTER_NONTURKISH)
            tcknMinLength = 9
            photoCell.visible()
            addPhoto.visible()
            textView8.text = getString(R.string.take_picture_passport_id_page)
        } else {
            tckn.hint = getString(R.string.tcno)
            tckn.filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(11),
                    InputFilter.AllCaps()
                )
            tckn.inputType = InputType.TYPE_CLASS_NUMBER
            tcknMinLength = 11
            addPhoto.gone()
            photoCell.visibleIf(isSelfieEnabled)
            textView8.text = getString(R.string.take_picture_selfie_page)
        }
    }

    /**
     * Views and listeners are set up first, and the LiveData observers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initObservers()
    }

    /**
     * The checks run in order and stop at the first failure with an alert. The confirm dialog
     * appears only when every check passes, and empty name, surname or birth date is reported
     * before any length check.
     */
    fun save() = with(viewBinding) {
        Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_CONTINUE)
        if (name.text.toString() != "" && lastname.text.toString() != "" && birthDate.text.toString() != "") {
            if (name.text.toString().length < nameMinLength) {
                showAlert(null, getString(R.string.name_short_alert))
            } else if (lastname.text.toString().length < lastNameMinLength) {
                showAlert(null, getString(R.string.last_name_short_alert))
            } else if (tckn.text.toString().length < tcknMinLength && !isCitizen.isChecked) {
                showAlert(null, getTcknAlertMessage())
                Utils.logEvent(this@SignInUserInfoActivity, EventTypes.REGISTER_INFO_FAIL)
            } else if (etSerialNo.visibility == View.VISIBLE &&
                etSerialNo.text.toString().length < serialNoMinLength
            ) {
                showAlert(null, getString(R.string.alert_short_serial_no))
            } else if ((passportPhotoUrl.value.isNullOrEmpty() && isCitizen.isChecked)) {
                showAlert(null, getString(R.string.take_picture_passport_id_page))
            } else if (isSelfieEnabled && (selfiePhotoUrl.value.isNullOrEmpty())) {
                showAlert(null, getString(R.string.take_picture_for_face_verify))
            } else if (genders == null) {
                showAlert(null, getString(R.string.alert_select_gender))
            } else {
                showConfirm()
            }
        } else {
            showAlert(null, getString(R.string.check_empty_fields))
        }
    }

    /**
     * The picker opens at the date 15 years before today, or at the date already in the field. The
     * latest selectable date uses the shifted year with today's month and day.
     */
    fun selectDate() = with(viewBinding) {
        val addYears = 15
        val today = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        today.add(Calendar.YEAR, -addYears)

        var year = today.get(Calendar.YEAR)
        var month = today.get(Calendar.MONTH)
        var day = today.get(Calendar.DAY_OF_MONTH)

        if(viewBinding.birthDate.text.toString() != ""){
            if(viewBinding.birthDate.text.toString() != ""){
                // Expects the year-month-day text written by mDateSetListener; the month is
                // converted back to zero-based for the picker.
                val datePart = viewBinding.birthDate.text.toString().split("-")
                year = datePart[0].toInt()
                month = datePart[1].toInt() - 1
                day = datePart[2].toInt()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(this@SignInUserInfoActivity)
            .callback(mDateSetListener)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(year, month, day)
            .maxDate(
                today.get(Calendar.YEAR),
                maxDate.get(Calendar.MONTH),
                maxDate.get(Calendar.DAY_OF_MONTH)
            )
            .build()
            .show()
    }

    /**
     * Indices 0, 1 and 2 map to MALE, FEMALE and UNDEFINED, so their order must match
     * R.array.genders. Any other index leaves the previous choice unchanged.
     */
    fun selectGender() = with(viewBinding) {
        val alertDialog = AlertDialog.Builder(this@SignInUserInfoActivity)
        alertDialog.setTitle(getString(com.bridatix.marti.R.string.select_gender))

        alertDialog.setItems(com.bridatix.marti.R.array.genders) { dialog, which ->
            when (which) {
                0 -> genders = Genders.MALE
                1 -> genders = Genders.FEMALE
                2 -> genders = Genders.UNDEFINED
            }
            if (genders != null) gender.text =
                getString(genders?.stringValue ?: com.bridatix.marti.R.string.gender_male)
        }


        alertDialog.create().show()
    }

}
