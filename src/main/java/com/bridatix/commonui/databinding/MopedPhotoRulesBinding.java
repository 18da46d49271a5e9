/*
 * Exposes the views of the moped_photo_rules layout as final fields, each found once by id.
 * inflate builds the tree and passes the root to bind. bind checks four children in order, throws
 * a NullPointerException naming the first missing id, and otherwise builds the instance through
 * the private constructor.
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

public final class MopedPhotoRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDesc;

  @NonNull
  public final TextView appTitle;

  /**
   * Typed as ImageView, so bind accepts any ImageView under this id; nothing here sets a click
   * listener on it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  private MopedPhotoRulesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertDesc,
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
  public static MopedPhotoRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopedPhotoRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below instead, so bind always gets this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.moped_photo_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopedPhotoRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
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

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // at the cast.
      return new MopedPhotoRulesBinding((ConstraintLayout) rootView, alertDesc, appTitle, btnClose,
          btnNext);
    }
    // Example: with alertDesc and appTitle present but btnClose missing, id holds R.id.btnClose
    // here and the message carries its resource name; btnNext is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
