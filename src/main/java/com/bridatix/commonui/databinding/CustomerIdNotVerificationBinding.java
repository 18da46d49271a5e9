/*
 * Binds the customer_id_not_verification popup: a ConstraintLayout root with a popup container, a
 * close control and a verify-profile button. Both inflate overloads end in bind, which resolves
 * the three children in order and throws, naming the first missing id. A caller holding a binding
 * can therefore attach click handlers to each field without null checks.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for customer_id_not_verification
 * 
 */
public final class CustomerIdNotVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, while btnVerifyProfile is a Button. A click listener can be set on either,
   * since both are Views.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnVerifyProfile;

  @NonNull
  public final LinearLayout popupContainer;

  private CustomerIdNotVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull Button btnVerifyProfile,
      @NonNull LinearLayout popupContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVerifyProfile = btnVerifyProfile;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerIdNotVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerIdNotVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.customer_id_not_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerIdNotVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btnClose, btnVerifyProfile, popupContainer. If btnClose is present and the
    // other two are absent, id stops at R.id.btnVerifyProfile and the message names it.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVerifyProfile;
      Button btnVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyProfile == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      return new CustomerIdNotVerificationBinding((ConstraintLayout) rootView, btnClose,
          btnVerifyProfile, popupContainer);
    }
    // Uses the root's Resources to turn the id into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
