/*
 * Binds the custom_edit_text layout: a RelativeLayout root holding an EditText and a suffix
 * TextView. inflate creates the hierarchy, and bind finds both children. bind throws a
 * NullPointerException with the resource name if either child is absent, so editText and
 * suffixText are never null on a built instance.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for custom_edit_text
 * 
 */
public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView suffixText;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private CustomEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView suffixText) {
    this.rootView = rootView;
    this.editText = editText;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // editText is checked first, so a layout missing both views reports editText.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.suffixText;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Binding a view of another type fails here with a
      // ClassCastException, even though both children were found.
      return new CustomEditTextBinding((RelativeLayout) rootView, editText, suffixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
