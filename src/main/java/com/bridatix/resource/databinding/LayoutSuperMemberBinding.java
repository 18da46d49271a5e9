/*
 * Binds the super-member layout. inflate builds R.layout.layout_super_member and passes the root
 * to bind. bind looks up the image, the text container and the two text views by id, in that
 * order. rootLayout is not looked up: it is the root view itself, cast again, so rootLayout and
 * getRoot() return the same object. A missing child stops bind with a NullPointerException that
 * names the first absent id.
 */
package com.bridatix.resource.databinding;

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

import com.bridatix.resource.R;

public final class LayoutSuperMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuperMember;

  @NonNull
  public final LinearLayout llSuperMemberTexts;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSuperMemberSubtitle;

  @NonNull
  public final TextView tvSuperMemberTitle;

  private LayoutSuperMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuperMember, @NonNull LinearLayout llSuperMemberTexts,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvSuperMemberSubtitle,
      @NonNull TextView tvSuperMemberTitle) {
    this.rootView = rootView;
    this.ivSuperMember = ivSuperMember;
    this.llSuperMemberTexts = llSuperMemberTexts;
    this.rootLayout = rootLayout;
    this.tvSuperMemberSubtitle = tvSuperMemberSubtitle;
    this.tvSuperMemberTitle = tvSuperMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_super_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivSuperMember;
      ImageView ivSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMember == null) {
        break missingId;
      }

      id = R.id.llSuperMemberTexts;
      LinearLayout llSuperMemberTexts = ViewBindings.findChildViewById(rootView, id);
      if (llSuperMemberTexts == null) {
        break missingId;
      }

      // The root is reused here because findChildViewById searches only the descendants of
      // rootView, so it could not return the root itself. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvSuperMemberSubtitle;
      TextView tvSuperMemberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMemberSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuperMemberTitle;
      TextView tvSuperMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMemberTitle == null) {
        break missingId;
      }

      return new LayoutSuperMemberBinding((ConstraintLayout) rootView, ivSuperMember,
          llSuperMemberTexts, rootLayout, tvSuperMemberSubtitle, tvSuperMemberTitle);
    }
    // Example: if ivSuperMember and llSuperMemberTexts exist but tvSuperMemberSubtitle does not,
    // id is R.id.tvSuperMemberSubtitle at the break, and tvSuperMemberTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
