/*
 * Binds the description layout, whose root is itself a PoTextView. That one view is exposed both
 * through getRoot and as the description field, so bind performs no child lookups.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final PoTextView rootView;

  @NonNull
  public final PoTextView description;

  private DescriptionBinding(@NonNull PoTextView rootView, @NonNull PoTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public PoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // A null passed despite the annotation fails fast with the parameter name as the message,
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so description and rootView refer to the same object; a root of
    // any other type fails here with ClassCastException.
    PoTextView description = (PoTextView) rootView;

    return new DescriptionBinding((PoTextView) rootView, description);
  }
}
