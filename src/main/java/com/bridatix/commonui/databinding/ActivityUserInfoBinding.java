package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridatix.common.databinding.AppBarWithBackGrayBinding;
import com.bridatix.commonui.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addPhoto;

  @NonNull
  public final CardView addSelfie;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSerialNo;

  @NonNull
  public final TextView gender;

  @NonNull
  public final AppBarWithBackGrayBinding include7;

  @NonNull
  public final CheckBox isCitizen;

  @NonNull
  public final ImageView ivPhotoDelete;

  @NonNull
  public final ImageView ivSelfieDelete;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout photoCell;

  @NonNull
  public final ImageView selfie;

  @NonNull
  public final EditText tckn;

  @NonNull
  public final TextView textView8;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addPhoto, @NonNull CardView addSelfie, @NonNull TextView alertText, @NonNull TextView birthDate, @NonNull Button btnNext, @NonNull EditText etSerialNo, @NonNull TextView gender, @NonNull AppBarWithBackGrayBinding include7, @NonNull CheckBox isCitizen, @NonNull ImageView ivPhotoDelete, @NonNull ImageView ivSelfieDelete, @NonNull EditText lastname, @NonNull EditText name, @NonNull ImageView photo, @NonNull LinearLayout photoCell, @NonNull ImageView selfie, @NonNull EditText tckn, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addSelfie = addSelfie;
    this.alertText = alertText;
    this.birthDate = birthDate;
    this.btnNext = btnNext;
    this.etSerialNo = etSerialNo;
    this.gender = gender;
    this.include7 = include7;
    this.isCitizen = isCitizen;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivSelfieDelete = ivSelfieDelete;
    this.lastname = lastname;
    this.name = name;
    this.photo = photo;
    this.photoCell = photoCell;
    this.selfie = selfie;
    this.tckn = tckn;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPhoto;
      CardView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.addSelfie;
      CardView addSelfie = ViewBindings.findChildViewById(rootView, id);
      if (addSelfie == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etSerialNo;
      EditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNo == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      AppBarWithBackGrayBinding binding_include7 = AppBarWithBackGrayBinding.bind(include7);

      id = R.id.isCitizen;
      CheckBox isCitizen = ViewBindings.findChildViewById(rootView, id);
      if (isCitizen == null) {
        break missingId;
      }

      id = R.id.ivPhotoDelete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.ivSelfieDelete;
      ImageView ivSelfieDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieDelete == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoCell;
      LinearLayout photoCell = ViewBindings.findChildViewById(rootView, id);
      if (photoCell == null) {
        break missingId;
      }

      id = R.id.selfie;
      ImageView selfie = ViewBindings.findChildViewById(rootView, id);
      if (selfie == null) {
        break missingId;
      }

      id = R.id.tckn;
      EditText tckn = ViewBindings.findChildViewById(rootView, id);
      if (tckn == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, addPhoto, addSelfie, alertText, birthDate, btnNext, etSerialNo, gender, binding_include7, isCitizen, ivPhotoDelete, ivSelfieDelete, lastname, name, photo, photoCell, selfie, tckn, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
