/*
 * Binds the fragment_favorite_driver layout: a close icon, a submit container, three text views,
 * and approve and cancel buttons that are wrapped as nested bindings from the resource module. The
 * inflate overloads build the tree and hand it to bind, which checks each required id in order and
 * returns a filled instance. If an id is absent, bind throws a NullPointerException naming the
 * first one missing, so a layout edit that drops or renames a view fails at bind time, not on
 * first use.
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

public final class FragmentFavoriteDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ButtonRectanglePrimaryBinding wrapped around the child with this id, so the button's own
   * views are reached through this field.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApprove;

  /**
   * Wrapped like btnApprove, but with the secondary button binding; each one expects its own
   * included layout.
   */
  @NonNull
  public final ButtonRectangleSecondaryBinding btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout. Another class makes
   * the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final AppCompatTextView tvFavoriteDriverDescription;

  @NonNull
  public final AppCompatTextView tvFavoriteDriverTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentFavoriteDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApprove,
      @NonNull ButtonRectangleSecondaryBinding btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnSubmit, @NonNull AppCompatTextView tvFavoriteDriverDescription,
      @NonNull AppCompatTextView tvFavoriteDriverTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.tvFavoriteDriverDescription = tvFavoriteDriverDescription;
    this.tvFavoriteDriverTitle = tvFavoriteDriverTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Adding to it is a separate step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // Built right after its null check, so the nested binding never wraps a missing view.
      // btnCancel below follows the same pattern.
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

      id = R.id.tvFavoriteDriverDescription;
      AppCompatTextView tvFavoriteDriverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriverDescription == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriverTitle;
      AppCompatTextView tvFavoriteDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriverTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so the layout's top element must be a
      // ConstraintLayout, or this line throws ClassCastException.
      return new FragmentFavoriteDriverBinding((ConstraintLayout) rootView, binding_btnApprove,
          binding_btnCancel, btnClose, btnSubmit, tvFavoriteDriverDescription,
          tvFavoriteDriverTitle, tvTitle);
    }
    // id still holds the first lookup that failed. If btnClose and tvTitle were both absent, only
    // btnClose is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
