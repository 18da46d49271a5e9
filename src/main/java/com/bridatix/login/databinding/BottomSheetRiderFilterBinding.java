/*
 * Binds the bottom_sheet_rider_filter layout, which mixes plain views with four included layouts
 * bound through binding classes from the resource module. inflate builds the tree and passes it to
 * bind. bind finds each included root by id and hands it to that layout's own bind. It then finds
 * the dividers, close icon, checkbox container and title, and builds the holder only when every
 * lookup succeeds. Callers reach views inside the included layouts through the nested binding
 * fields.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BaseCheckboxWithTextBinding;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class BottomSheetRiderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under R.id.btnContinue; the
   * button's inner views are reached through this object.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnContinue;

  /**
   * cbMoped, cbMotor and cbScooter share the BaseCheckboxWithTextBinding type, but each is built
   * from the view found under its own id.
   */
  @NonNull
  public final BaseCheckboxWithTextBinding cbMoped;

  @NonNull
  public final BaseCheckboxWithTextBinding cbMotor;

  @NonNull
  public final BaseCheckboxWithTextBinding cbScooter;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetRiderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnContinue,
      @NonNull BaseCheckboxWithTextBinding cbMoped,
      @NonNull BaseCheckboxWithTextBinding cbMotor,
      @NonNull BaseCheckboxWithTextBinding cbScooter, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbMoped = cbMoped;
    this.cbMotor = cbMotor;
    this.cbScooter = cbScooter;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.llCheckbox = llCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRiderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRiderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_rider_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRiderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // Found as a plain View, and null-checked here before ButtonRectanglePrimaryBinding.bind
      // receives it.
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // This call runs before any of the remaining ids are looked up, so anything it throws ends
      // bind before cbMoped and the later views are checked.
      ButtonRectanglePrimaryBinding binding_btnContinue = ButtonRectanglePrimaryBinding.bind(btnContinue);

      id = R.id.cbMoped;
      // Each checkbox repeats the find-then-bind steps; the break comes before the bind call, so a
      // null view is never passed to BaseCheckboxWithTextBinding.bind.
      View cbMoped = ViewBindings.findChildViewById(rootView, id);
      if (cbMoped == null) {
        break missingId;
      }
      BaseCheckboxWithTextBinding binding_cbMoped = BaseCheckboxWithTextBinding.bind(cbMoped);

      id = R.id.cbMotor;
      View cbMotor = ViewBindings.findChildViewById(rootView, id);
      if (cbMotor == null) {
        break missingId;
      }
      BaseCheckboxWithTextBinding binding_cbMotor = BaseCheckboxWithTextBinding.bind(cbMotor);

      id = R.id.cbScooter;
      View cbScooter = ViewBindings.findChildViewById(rootView, id);
      if (cbScooter == null) {
        break missingId;
      }
      BaseCheckboxWithTextBinding binding_cbScooter = BaseCheckboxWithTextBinding.bind(cbScooter);

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested bindings take the places where the included views were found, and the other
      // arguments are plain views; the cast to ConstraintLayout is the last step that can fail.
      return new BottomSheetRiderFilterBinding((ConstraintLayout) rootView, binding_btnContinue,
          binding_cbMoped, binding_cbMotor, binding_cbScooter, divider, divider2, ivClose,
          llCheckbox, tvTitle);
    }
    // For an included layout, id is the include's own id, such as R.id.cbMotor, not an id inside
    // that layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
