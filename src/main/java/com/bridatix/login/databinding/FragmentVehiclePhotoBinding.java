/*
 * Binds the four views of the fragment_vehicle_photo layout to typed final fields under a
 * ConstraintLayout root. inflate inflates the layout and calls bind. bind finds each id under the
 * root, throws on the first absent one, and otherwise builds the instance; getRoot returns that
 * root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentVehiclePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBigPhoto;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so every instance comes through bind, after all four lookups have succeeded.
   */
  private FragmentVehiclePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBigPhoto, @NonNull ImageButton ivClose, @NonNull LinearLayout llInfo,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivBigPhoto = ivBigPhoto;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root by hand; a true attachToParent needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when one returns null and breaks out, id names that view;
    // for example, an absent llInfo exits with R.id.llInfo.
    missingId: {
      id = R.id.ivBigPhoto;
      ImageView ivBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVehiclePhotoBinding((ConstraintLayout) rootView, ivBigPhoto, ivClose,
          llInfo, tvCode);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
