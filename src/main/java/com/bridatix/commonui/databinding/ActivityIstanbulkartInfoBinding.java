/*
 * Binds the activity_istanbulkart_info layout, which holds one image and an included app bar under
 * a LinearLayout root. bind checks the image first and the include second, turning the include
 * into an AppBarWithBackBinding. It returns the holder only when both are present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityIstanbulkartInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icIstanbulKart;

  @NonNull
  public final AppBarWithBackBinding incAppBar;

  private ActivityIstanbulkartInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icIstanbulKart, @NonNull AppBarWithBackBinding incAppBar) {
    this.rootView = rootView;
    this.icIstanbulKart = icIstanbulKart;
    this.incAppBar = incAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIstanbulkartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIstanbulkartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached; it is added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_istanbulkart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIstanbulkartInfoBinding bind(@NonNull View rootView) {
    // With only two lookups, id ends as either R.id.icIstanbulKart or R.id.incAppBar when the
    // block is left early.
    int id;
    missingId: {
      id = R.id.icIstanbulKart;
      ImageView icIstanbulKart = ViewBindings.findChildViewById(rootView, id);
      if (icIstanbulKart == null) {
        break missingId;
      }

      id = R.id.incAppBar;
      View incAppBar = ViewBindings.findChildViewById(rootView, id);
      if (incAppBar == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_incAppBar = AppBarWithBackBinding.bind(incAppBar);

      // Both lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityIstanbulkartInfoBinding((LinearLayout) rootView, icIstanbulKart,
          binding_incAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
