/*
 * Binds the base_checkbox_with_text layout, a checkbox and a text view in a ConstraintLayout root.
 * bind checks both by id and throws, naming the first one that is missing.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class BaseCheckboxWithTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * These fields are public and final, so callers reach the views directly without further
   * lookups.
   */
  public final CheckBox cbEnd;

  public final TextView tvDesc;

  private BaseCheckboxWithTextBinding(ConstraintLayout rootView, CheckBox cbEnd,
      TextView tvDesc) {
    this.rootView = rootView;
    this.cbEnd = cbEnd;
    this.tvDesc = tvDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseCheckboxWithTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCheckboxWithTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.base_checkbox_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BaseCheckboxWithTextBinding.bind(root);
  }

  public static BaseCheckboxWithTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cbEnd;
      // A null result here means no view with this id was found under rootView.
      CheckBox cbEnd = ViewBindings.findChildViewById(rootView, id);
      if (cbEnd == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups pass.
      return new BaseCheckboxWithTextBinding((ConstraintLayout) rootView, cbEnd, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
