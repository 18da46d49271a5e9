/*
 * Binds the phone number component: a ConstraintLayout with a prefix text view and a MaskEditText
 * for the number. inflate builds the layout, and bind checks that both children exist. If either
 * is missing, bind throws with that id's name, so on a built instance both public fields are set.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.utils.MaskEditText;
import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for component_phone_number
 * 
 */
public final class ComponentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaskEditText comes from the common utils package. The binding only holds the reference and
   * adds no behaviour to it.
   */
  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final AppCompatTextView phonePrefix;

  private ComponentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskEditText phoneNumber, @NonNull AppCompatTextView phonePrefix) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // phoneNumber is looked up before phonePrefix, so if both are missing the error names
    // phoneNumber.
    missingId: {
      id = R.id.phoneNumber;
      MaskEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      AppCompatTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The break paths skip it and fall through to
      // the exception.
      return new ComponentPhoneNumberBinding((ConstraintLayout) rootView, phoneNumber, phonePrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
