/*
 * Binds the fragment_blacklist layout. inflate builds the views, and bind fetches ten children by
 * id in a fixed order and stores them in final fields next to the root. Two of these children, the
 * approve and cancel buttons, are wrapped by binding classes from the com.bridatix.resource
 * binding package instead of being held as raw views. The first id that cannot be found aborts
 * binding with a NullPointerException carrying its resource name. The root is kept only in the
 * private field that getRoot reads.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

public final class FragmentBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding, not a view. To reach the button's own view, call getRoot on it,
   * which the ViewBinding interface provides.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApprove;

  @NonNull
  public final ButtonRectangleSecondaryBinding btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * This field is typed as a LinearLayout. Without a cast, only View and LinearLayout members are
   * available on it.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final AppCompatImageView ivFavoriteWarning;

  @NonNull
  public final LinearLayout layoutFavoriteWarning;

  /**
   * The four AppCompatTextView fields are each looked up under their own id, so changing the view
   * type in the layout means the matching assignment in bind will fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBlacklistDescription;

  @NonNull
  public final AppCompatTextView tvBlacklistTitle;

  @NonNull
  public final AppCompatTextView tvFavoriteWarning;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApprove,
      @NonNull ButtonRectangleSecondaryBinding btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnSubmit, @NonNull AppCompatImageView ivFavoriteWarning,
      @NonNull LinearLayout layoutFavoriteWarning,
      @NonNull AppCompatTextView tvBlacklistDescription,
      @NonNull AppCompatTextView tvBlacklistTitle, @NonNull AppCompatTextView tvFavoriteWarning,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.ivFavoriteWarning = ivFavoriteWarning;
    this.layoutFavoriteWarning = layoutFavoriteWarning;
    this.tvBlacklistDescription = tvBlacklistDescription;
    this.tvBlacklistTitle = tvBlacklistTitle;
    this.tvFavoriteWarning = tvFavoriteWarning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params; the inflater does not attach
    // it. When attachToParent is true, the root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlacklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // This nested bind runs only after the null check, so it always gets a view that was found.
      // Any exception it throws passes straight out of this method.
      ButtonRectanglePrimaryBinding binding_btnApprove = ButtonRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      ButtonRectangleSecondaryBinding binding_btnCancel = ButtonRectangleSecondaryBinding.bind(btnCancel);

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivFavoriteWarning;
      AppCompatImageView ivFavoriteWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteWarning == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteWarning;
      LinearLayout layoutFavoriteWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteWarning == null) {
        break missingId;
      }

      id = R.id.tvBlacklistDescription;
      AppCompatTextView tvBlacklistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistDescription == null) {
        break missingId;
      }

      id = R.id.tvBlacklistTitle;
      AppCompatTextView tvBlacklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteWarning;
      AppCompatTextView tvFavoriteWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteWarning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here the cast happens only in the constructor call, after all ten lookups. A wrong root
      // type therefore shows up last, as a ClassCastException.
      return new FragmentBlacklistBinding((ConstraintLayout) rootView, binding_btnApprove,
          binding_btnCancel, btnClose, btnSubmit, ivFavoriteWarning, layoutFavoriteWarning,
          tvBlacklistDescription, tvBlacklistTitle, tvFavoriteWarning, tvTitle);
    }
    // If both tvBlacklistTitle and tvTitle are absent, binding stops at whichever comes first in
    // the order, so the message names tvBlacklistTitle. The remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
