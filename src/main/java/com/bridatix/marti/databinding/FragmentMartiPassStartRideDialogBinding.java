/*
 * Binds a ConstraintLayout-rooted dialog layout holding a TextView, an ImageView, two
 * LinearLayouts and four PoTextViews to typed final fields. The inflate overloads build the tree
 * and hand its root to bind. bind looks up all eight children in order and throws on the first
 * absent one. Only when every lookup succeeds is the instance built, so no field is ever null.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.marti.R;

public final class FragmentMartiPassStartRideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind fails with ClassCastException if the view with this ID is not a
   * TextView.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final PoTextView title;

  @NonNull
  public final PoTextView tvFirst;

  @NonNull
  public final PoTextView tvSecond;

  @NonNull
  public final PoTextView tvSecond2;

  /**
   * Private and called only from bind, once all eight children have been found.
   */
  private FragmentMartiPassStartRideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageView ivIconTitle, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout popupContainer, @NonNull PoTextView title, @NonNull PoTextView tvFirst,
      @NonNull PoTextView tvSecond, @NonNull PoTextView tvSecond2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIconTitle = ivIconTitle;
    this.llSecond = llSecond;
    this.popupContainer = popupContainer;
    this.title = title;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvSecond2 = tvSecond2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartiPassStartRideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartiPassStartRideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root, not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_marti_pass_start_ride_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMartiPassStartRideDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The ID is spelled iv_icon_title while the field is ivIconTitle, so an error for this view
      // shows the underscored name.
      id = R.id.iv_icon_title;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts to PoTextView at this assignment, so a plain TextView with this
      // ID would throw ClassCastException rather than break out.
      PoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      PoTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      PoTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecond2;
      PoTextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups, so a missing child is reported before
      // a wrong root class.
      return new FragmentMartiPassStartRideDialogBinding((ConstraintLayout) rootView, btnClose,
          ivIconTitle, llSecond, popupContainer, title, tvFirst, tvSecond, tvSecond2);
    }
    // If tvSecond is found but tvSecond2 is not, id was last set to tvSecond2's ID, so the message
    // ends in id/tvSecond2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
