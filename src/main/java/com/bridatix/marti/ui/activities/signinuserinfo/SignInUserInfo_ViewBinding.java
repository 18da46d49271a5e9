/*
 * Connects SignInUserInfo to its layout. The constructor looks up each required view, stores it in
 * the activity's fields, and attaches listeners that forward clicks and the checkbox change to the
 * matching activity methods. The views that carry listeners are also kept here so unbind can
 * detach them, after which the activity's view fields are nulled. unbind works once per instance;
 * a second call throws because target has been cleared.
 */
package com.bridatix.marti.ui.activities.signinuserinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.marti.R;

public class SignInUserInfo_ViewBinding implements Unbinder {
  private SignInUserInfo target;

  private View birthDateView;

  private View genderView;

  private View isCitizenView;

  private View addPhotoView;

  private View btnNextView;

  private View backIconView;

  @UiThread
  public SignInUserInfo_ViewBinding(SignInUserInfo target) {
    // Uses the window's decor view as the root for all lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInUserInfo_ViewBinding(final SignInUserInfo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type; the
    // quoted text names the field or method in the error message.
    target.alertText = Utils.findRequiredViewAsType(source, R.id.alertText, "field 'alertText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tckn = Utils.findRequiredViewAsType(source, R.id.tckn, "field 'tckn'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthDate, "field 'birthDate' and method 'selectDate'");
    target.birthDate = Utils.castView(view, R.id.birthDate, "field 'birthDate'", TextView.class);
    birthDateView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'fnSelectGender'");
    target.gender = Utils.castView(view, R.id.gender, "field 'gender'", TextView.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fnSelectGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.isCitizen, "field 'isCitizen' and method 'fnIsCitizen'");
    target.isCitizen = Utils.castView(view, R.id.isCitizen, "field 'isCitizen'", CheckBox.class);
    isCitizenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.fnIsCitizen(p0, p1);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.addPhoto, "field 'addPhoto' and method 'takPhoto'");
    target.addPhoto = Utils.castView(view, R.id.addPhoto, "field 'addPhoto'", CardView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takPhoto();
      }
    });
    target.photoCell = Utils.findRequiredViewAsType(source, R.id.photoCell, "field 'photoCell'", LinearLayout.class);
    // btnNext and backIcon have no activity field; each view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'save'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'exit'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInUserInfo target = this.target;
    // target is cleared first, so this check makes a second unbind fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertText = null;
    target.name = null;
    target.tckn = null;
    target.lastName = null;
    target.birthDate = null;
    target.gender = null;
    target.isCitizen = null;
    target.rootLayout = null;
    target.addPhoto = null;
    target.photoCell = null;

    // Listeners are removed from the stored views so the views no longer reference the activity.
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    ((CompoundButton) isCitizenView).setOnCheckedChangeListener(null);
    isCitizenView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
