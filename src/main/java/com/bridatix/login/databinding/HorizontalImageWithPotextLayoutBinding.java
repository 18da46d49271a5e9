/*
 * Binds the horizontal_image_with_potext_layout layout, a LinearLayout root holding an image view
 * and a PoTextView, so callers set the icon and text through typed fields; inflate delegates to
 * bind, which finds both children or throws.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class HorizontalImageWithPotextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final PoTextView tvEnd;

  private HorizontalImageWithPotextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStart, @NonNull PoTextView tvEnd) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalImageWithPotextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalImageWithPotextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_image_with_potext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalImageWithPotextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids searched are iv_start and tv_end, so the layout XML must keep those exact ids for
      // the lookups to succeed; the field names are not what is searched.
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      // If iv_start is absent this line is never reached, so a layout missing both ids reports
      // only iv_start.
      PoTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings nearby, this root is cast to LinearLayout, and
      // a different root type throws ClassCastException.
      return new HorizontalImageWithPotextLayoutBinding((LinearLayout) rootView, ivStart, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
