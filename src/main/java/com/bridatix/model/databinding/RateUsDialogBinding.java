/*
 * Binds the rate_us_dialog layout, exposing its later and rate-now buttons, an image and two text
 * views. inflate builds the view and passes it to bind. bind resolves all five children by id and
 * either returns a binding or throws, naming the first id not found.
 */
package com.bridatix.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.model.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView41;

  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLater,
      @NonNull ImageView imageView21, @NonNull Button rateNow, @NonNull TextView textView36,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.imageView21 = imageView21;
    this.rateNow = rateNow;
    this.textView36 = textView36;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnLater is typed as a TextView, so the layout must provide a TextView or subclass for it;
      // each lookup assigns id first so a break reports it.
      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.rateNow;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the children found above are stored unchanged.
      return new RateUsDialogBinding((ConstraintLayout) rootView, btnLater, imageView21, rateNow,
          textView36, textView41);
    }
    // For example, if textView36 is absent, the first three lookups pass, the break leaves id at
    // R.id.textView36, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
