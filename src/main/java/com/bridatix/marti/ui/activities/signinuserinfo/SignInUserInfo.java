/*
 * Collects a user's registration details (name, surname, birth date, gender, and either the tckn
 * number or, when the isCitizen box is checked, a photo) and sends them through a
 * UserInfoViews.Presenter. initView creates the presenter and binds the views. When a token is
 * stored, it asks the presenter for existing info, which comes back through onGetUserInfo and
 * fills the form from CommonLocalData. The Next button runs save, whose checks gate a confirm
 * dialog; on OK, sendUserInfo builds the JSON request. Presenter callbacks then chain: onSuccess
 * requests config, onLoadConfig asks about an open ride, and onHasRide picks the next screen. A
 * photo taken in CameraView is previewed through selectedImage and uploaded, and the returned link
 * is kept in passportPhotoUrl for the request.
 */
package com.bridatix.marti.ui.activities.signinuserinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.activity.camera.CameraView;
import com.bridatix.marti.R;
import com.bridatix.marti.ui.activities.activeride.ActiveRideActivity;
import com.bridatix.marti.ui.activities.main.MainActivityKt;
import com.bridatix.marti.ui.activities.reservation.ReservationActivityKt;
import com.bridatix.model.enums.Genders;
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel;
import com.bridatix.model.scootermodels.model.CustomerHasRide;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class SignInUserInfo extends BaseActivity implements UserInfoViews.View {
    @BindView(R.id.alertText)
    public TextView alertText;

    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.tckn)
    public EditText tckn;
    @BindView(R.id.lastname)
    public EditText lastName;
    @BindView(R.id.birthDate)
    public TextView birthDate;
    @BindView(R.id.gender)
    public TextView gender;

    @BindView(R.id.isCitizen)
    public CheckBox isCitizen;

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.addPhoto)
    public CardView addPhoto;

    @BindView(R.id.photoCell)
    public LinearLayout photoCell;

    private UserInfoViews.Presenter presenter;
    /**
     * Minimum accepted length of the tckn text in save, and in initView also the maximum its
     * filter allows. fnIsCitizen sets it to 9 when the box is checked and back to 11 when cleared.
     */
    public int tcknMinLength = 11;
    public int NAME_MIN_LENGTH = 2;
    public int LAST_NAME_MIN_LENGTH = 2;
    public boolean isSuccess;

    /**
     * Link returned by the photo upload, set with postValue in onUploadPhoto and read in save and
     * sendUserInfo. Null until an upload succeeds.
     */
    private final MutableLiveData<String> passportPhotoUrl = new MutableLiveData<>();
    /**
     * Bitmap shown in the photo ImageView through the observer from initObserver; holds either the
     * decoded camera image or the add-photo icon restored when the isCitizen box is cleared.
     */
    private final MutableLiveData<Bitmap> selectedImage = new MutableLiveData<>();

    /**
     * Chosen gender, null until picked in fnSelectGender or loaded in onGetUserInfo. save refuses
     * to open the confirm dialog while it is null, which keeps the getShortCode call in
     * sendUserInfo off a null value.
     */
    private Genders genders = null;

    public DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // monthOfYear is zero-based, hence the +1: month index 0 and day 5 give the
                    // year followed by -01-05. selectDate parses this same dash-separated form
                    // back, so the two must stay in step.
                    birthDate.setText(String.format(Locale.getDefault(), "%s-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
                }
            };


    @Override
    public int getContentView() {
        return R.layout.activity_user_info;
    }


    @Override
    public void initView() {

        // Created only once, so a repeated initView keeps the same presenter.
        if (presenter == null) {
            presenter = new UserInfoPresenter(this);
        }

        // Must run before any bound field below is touched; until then those fields are null.
        ButterKnife.bind(this);
        logEvent(EventTypes.REGISTER_INFO_OPEN);

        setupUI(rootLayout);

        // Existing info is requested only when a token is stored; the answer arrives in
        // onGetUserInfo.
        if (CommonLocalData.getInstance().getToken() != null) {
            getUserInfo();
        }

        alertText.setText(Utils.makeSpannable(getResources().getString(R.string.alert_18_yo), "<b>(.+?)</b>", "<b>", "</b>"));

        // The same value, 11 at start, is the maximum here and the minimum in save.
        tckn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(tcknMinLength)});
        name.setFilters(new InputFilter[]{Utils.getEditTextFilter()});

        name.setOnFocusChangeListener((view, b) -> {
            if (b)
                logEvent(EventTypes.REGISTER_INFO_NAME);
        });

        lastName.setOnFocusChangeListener((view, b) -> {
            if (b)
                logEvent(EventTypes.REGISTER_INFO_SURNAME);
        });

        birthDate.setOnFocusChangeListener((view, b) -> {
            if (b)
                logEvent(EventTypes.REGISTER_INFO_BIRTHDATE);
        });

        tckn.setOnFocusChangeListener((view, b) -> {
            if (b)
                logEvent(EventTypes.REGISTER_INFO_TRID);
        });

        lastName.setFilters(new InputFilter[]{Utils.getEditTextFilter()});

        // Starts the preview observer tied to this activity's lifecycle.
        initObserver();
    }

    private void UploadPhoto(String base64) {
        showProgress();
        // The upload receives a data URL: the JPEG MIME prefix plus the raw Base64 text from the
        // camera. The progress shown here is hidden by onUploadPhoto or onError.
        String imgUrl = "data:image/jpeg;base64," + base64;
        presenter.uploadIssuePhoto(imgUrl);
    }


    private String getTcknAlertMessage() {
        // Picks the alert text by the isCitizen checkbox state.
        if (!isCitizen.isChecked()) {
            return getString(R.string.alert_short_tckn);
        } else {
            return getString(R.string.alert_short_passport_id);
        }
    }

    private void getUserInfo() {
        presenter.getUserInfo();
    }

    private void gotoActiveReservation(CustomerHasRide hasRide) {
        // Forwards the reservation's id, start time, vehicle type and code as extras, then
        // finishes so back does not return to this form.
        startActivity(new Intent(getContext(), ReservationActivityKt.class)
                .putExtra("reservationId", hasRide.getReservationId())
                .putExtra("startTime", hasRide.getReservationTimeMilis())
                .putExtra("vehicleType", hasRide.getVehicleType())
                .putExtra("code", hasRide.getCode())
        );
        finish();
    }

    private void gotoActiveRide(int vehicle) {
        try {
            // keeps the checked catch below reachable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The clear-task and new-task flags start the ride screen on an emptied task, so this
            // form leaves the back stack without an explicit finish.
            startActivity(new Intent(getContext(), ActiveRideActivity.class)
                    .putExtra("vehicleType", vehicle).
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ClassNotFoundException ex) {
            Log.e("ClassNotFound", "" + ex.getMessage(), ex);
        }
    }

    private void gotoHome() {
        try {
            // keeps the checked catch below reachable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Same flags as gotoActiveRide: the home screen replaces the whole task.
            startActivity(new Intent(getActivity(), MainActivityKt.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initObserver() {
        // Each posted bitmap replaces the photo view's image while the activity is at least
        // started.
        selectedImage.observe(this, i -> ((ImageView) findViewById(R.id.photo)).setImageBitmap(i));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 2000 is the request code takPhoto uses for CameraView; any other result goes to the
        // superclass.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The camera screen returns the photo as a Base64 string extra; it is decoded once
                // for the preview and sent unchanged to the upload.
                String imgString = data.getStringExtra("imgString");
                byte[] decodedString = Base64.decode(imgString, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                selectedImage.postValue(decodedByte);
                UploadPhoto(imgString);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void logEvent(EventTypes event) {
        Utils.logEvent(this, event);
    }

    private void sendUserInfo() {
        // hideProgress is next called in onError or in onHasRide at the end of the success chain.
        showProgress();
        JsonObject jo = new JsonObject();
        jo.addProperty("name", name.getText().toString());
        jo.addProperty("surname", lastName.getText().toString());
        jo.addProperty("birthdate", birthDate.getText().toString());
        jo.addProperty("tckn", tckn.getText().toString());
        jo.addProperty("isCitizen", isCitizen.isChecked());
        // Null when no photo was uploaded, as happens when the box is unchecked.
        jo.addProperty("passPhoto", passportPhotoUrl.getValue());
        // genders is non-null here because save opens the confirm dialog only after a gender is
        // set.
        jo.addProperty("gender", genders.getShortCode());
        presenter.updateUserInfo(jo);
    }

    private void showConfirm() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.alert_personal_info_confirm_dialog));
        // The dialog cannot be dismissed by back or outside taps, so the user must press OK or
        // cancel; only OK logs and sends.
        builder.setCancelable(false);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    logEvent(EventTypes.REGISTER_INFO_SUCCESS);
                    Utils.insiderLog(EventTypes.REGISTER_INFO_SUCCESS);
                    sendUserInfo();
                    dialog.cancel();
                });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();

    }


    @OnClick(R.id.btnNext)
    public void save() {
        logEvent(EventTypes.REGISTER_INFO_CONTINUE);
        // Checks run in a fixed order and stop at the first failure: empty name, surname or birth
        // date, then name and surname lengths, then tckn length, then the photo link, then gender.
        // Only when all pass does the confirm dialog open.
        if (!(name.getText().toString().equals("") || lastName.getText().toString().equals("") || birthDate.getText().toString().equals(""))) {
            if (name.getText().toString().length() < NAME_MIN_LENGTH) {
                showAlert(getString(R.string.name_short_alert));
            } else {
                if (lastName.getText().toString().length() < LAST_NAME_MIN_LENGTH) {
                    showAlert(getString(R.string.last_name_short_alert));
                } else {
                    // The length check applies only while the box is unchecked; with it checked
                    // the tckn field is hidden and the photo link is required instead. For
                    // example, 10 characters against a minimum of 11 shows the alert and logs a
                    // fail event.
                    if (tckn.getText().toString().length() < tcknMinLength && !isCitizen.isChecked()) {
                        showAlert(getTcknAlertMessage());
                        logEvent(EventTypes.REGISTER_INFO_FAIL);
                    } else {
                        // Passes when a non-empty upload link exists or when the box is unchecked.
                        if ((passportPhotoUrl.getValue() != null && !passportPhotoUrl.getValue().isEmpty()) || !isCitizen.isChecked()) {
                            if (genders == null) {
                                showAlert(getString(R.string.alert_select_gender));
                            } else {
                                showConfirm();
                            }
                        } else {
                            showAlert(getString(R.string.take_picture_passport_id_page));
                        }
                    }
                }
            }
        } else {
            showAlert(getString(R.string.check_empty_fields));
        }
    }

    @OnCheckedChanged(R.id.isCitizen)
    public void fnIsCitizen(CompoundButton compoundButton, boolean isCheck) {
        // Checking the box hides the tckn field, shows the photo cell and lowers the minimum to 9.
        // Clearing it restores an 11-character numeric field and swaps the preview back to the
        // add-photo icon. Both branches empty the field so text typed in one mode does not carry
        // over.
        tckn.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        if (isCheck) {
            logEvent(EventTypes.REGISTER_NONTURKISH);
            Utils.insiderLog(EventTypes.REGISTER_NONTURKISH);
            tcknMinLength = 9;
            photoCell.setVisibility(View.VISIBLE);
            tckn.setText("");
        } else {
            tckn.setText("");

            tckn.setHint(getString(R.string.tcno));
            // Replaces the filter set in initView, keeping the 11-character cap.
            tckn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});
            tckn.setInputType(InputType.TYPE_CLASS_NUMBER);
            tcknMinLength = 11;
            photoCell.setVisibility(View.GONE);
            selectedImage.postValue(
                    Utils.getBitmap(getContext(), R.drawable.ic_add_a_photo_black));
        }
    }

    @OnClick(R.id.gender)
    public void fnSelectGender() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_gender));
        builder.setItems(R.array.genders, (dialog, which) -> {
            // Positions 0, 1 and 2 of the genders array map to MALE, FEMALE and UNDEFINED in that
            // order; any other index leaves the previous choice in place.
            switch (which) {
                case 0: {
                    genders = Genders.MALE;
                    break;
                }
                case 1: {
                    genders = Genders.FEMALE;
                    break;
                }
                case 2: {
                    genders = Genders.UNDEFINED;
                    break;
                }

            }

            // Null only when nothing was chosen before and the index matched no case.
            if (genders != null)
                gender.setText(getString(genders.getStringValue()));

        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.birthDate)
    public void selectDate() {

        // Supplies the month and day of the latest selectable date; the year comes from c.
        Calendar maxDateC = Calendar.getInstance();

        // Default date and latest selectable year: 15 years ago
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -15);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // A date already in the field reopens the picker at that date: the text Y-03-07 gives year
        // Y, month index 2 and day 7.
        if (!birthDate.getText().toString().equals("")) {
            String defaultDate = birthDate.getText().toString();

            if (!defaultDate.equals("")) {
                year = Integer.parseInt(defaultDate.split("-")[0]);
                month = Integer.parseInt(defaultDate.split("-")[1]) - 1;
                day = Integer.parseInt(defaultDate.split("-")[2]);
            }
        }

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(mDateSetListener)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, day)
                .maxDate(c.get(Calendar.YEAR), maxDateC.get(Calendar.MONTH), maxDateC.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();
    }

    @OnClick(R.id.addPhoto)
    public void takPhoto() {
        logEvent(EventTypes.REGISTER_INFO_PHOTO);
        // The result comes back to onActivityResult under the same request code 2000.
        startActivityForResult(new Intent(this, CameraView.class), 2000);
    }

    @OnClick(R.id.backIcon)
    public void exit() {
        finish();
    }


    @Override
    public void onError(String message) {
        // "inprogress" keeps the progress indicator and only updates its message, while every
        // other message hides it. Empty text and "exception" show nothing, "ID_NOT_VERIFIED" shows
        // a localized text, and anything else is shown as received.
        if ("inprogress".equals(message)) {
            if (progressIsShown())
                setProgressMessage();
        } else {
            hideProgress();
            if (!message.isEmpty() && !"exception".equals(message)) {
                if (message.equals("ID_NOT_VERIFIED"))
                    showAlert(getString(R.string.id_not_verified_error_msg_userinfo));
                else showAlert(message);
            }
        }
    }

    @Override
    public void onSuccess() {
        // First step of the post-submit chain: config, then the ride check in onLoadConfig, then
        // navigation in onHasRide.
        presenter.getConfig();
    }

    @Override
    public void onLoadConfig() {
        presenter.customerHasRide();
    }

    @Override
    public void onHasRide(CustomerHasRide hasRide) {
        hideProgress();
        isSuccess = true;

        // An open ride takes priority over a reservation; with neither, the user goes home.
        if (hasRide.isHasRide())
            gotoActiveRide(hasRide.getVehicleType());
        else if (hasRide.isHasReservation())
            gotoActiveReservation(hasRide);
        else gotoHome();
    }

    @Override
    public void onUploadPhoto(String link) {
        hideProgress();
        // postValue applies the link on the main thread, where save and sendUserInfo read it.
        passportPhotoUrl.postValue(link);
    }

    @Override
    public void onGetUserInfo() {
        if (CommonLocalData.getInstance().getUserInfo() != null) {
            ProfileModel model = CommonLocalData.getInstance().getUserInfo();
            String birthDate = "";
            // Keeps only the part before T of a timestamp-style birth date, matching the field's
            // dash form; a value without T leaves the field empty.
            if (model.getBirthdate().contains("T")) {
                birthDate = model.getBirthdate().split("T")[0];
            }
            if (model.getGender() != null) {
                // A loaded gender also satisfies the gender check in save without reopening the
                // dialog.
                genders = model.getGender();

                switch (model.getGender()) {
                    case MALE: {
                        gender.setText(getString(Genders.MALE.getStringValue()));
                        break;
                    }
                    case FEMALE: {
                        gender.setText(getString(Genders.FEMALE.getStringValue()));
                        break;
                    }
                    case UNDEFINED: {
                        gender.setText(getString(Genders.UNDEFINED.getStringValue()));
                        break;
                    }
                    default: {
                        gender.setText(getString(R.string.select_gender));
                    }
                }
            }

            name.setText(model.getName());
            lastName.setText(model.getSurname());
            // Qualified with the class because the local birthDate string shadows the field.
            SignInUserInfo.this.birthDate.setText(birthDate);
            tckn.setText(model.getTckn());
        }
    }
}
