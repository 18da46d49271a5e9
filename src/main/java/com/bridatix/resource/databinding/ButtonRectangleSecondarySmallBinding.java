/*
 * Binds the button_rectangle_secondary_small layout: a LinearLayout root with a btnCancel text
 * view inside. inflate builds the tree and calls bind, which looks up btnCancel. If btnCancel is
 * absent, bind throws a NullPointerException naming it; otherwise it builds the binding with the
 * root serving as rootView and btnRootView.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ButtonRectangleSecondarySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * The root again under a public name; it and rootView always refer to one object.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private ButtonRectangleSecondarySmallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayout btnRootView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRootView = btnRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRectangleSecondarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRectangleSecondarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. If attachToParent is true, addView runs next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.button_rectangle_secondary_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRectangleSecondarySmallBinding bind(@NonNull View rootView) {
    int id = R.id.btnCancel;
    AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      // getResourceName yields the id's package:type/entry name, which ends the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonRectangleSecondarySmallBinding((LinearLayout) rootView, btnCancel,
        btnRootView);
  }
}
