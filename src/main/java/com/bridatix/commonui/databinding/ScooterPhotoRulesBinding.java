/*
 * Gives callers typed access to the scooter_photo_rules layout: its root ConstraintLayout plus two
 * texts, a close image and a next button. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each child and throws a NullPointerException naming the first id it
 * cannot find. Otherwise the private constructor stores the views in final fields, which stay tied
 * to that one tree.
 */
package com.bridatix.commonui.databinding;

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

import com.bridatix.commonui.R;

public final class ScooterPhotoRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDesc;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  private ScooterPhotoRulesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertDesc,
      @NonNull TextView appTitle, @NonNull ImageView btnClose, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.alertDesc = alertDesc;
    this.appTitle = appTitle;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScooterPhotoRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw. Because id still holds the id just tried, the message names the first missing view in
    // lookup order, and later views are never searched.
    missingId: {
      id = R.id.alertDesc;
      TextView alertDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertDesc == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-id error.
      return new ScooterPhotoRulesBinding((ConstraintLayout) rootView, alertDesc, appTitle,
          btnClose, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScooterPhotoRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScooterPhotoRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false keeps the
    // root detached, so this call returns the layout's own root rather than parent, and that root
    // is what bind receives.
    View root = inflater.inflate(R.layout.scooter_photo_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
