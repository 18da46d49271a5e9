/*
 * Binds the views of the custom_text_field layout, which are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * the parent and then binds the parent itself, so getRoot returns that parent. bind finds
 * clear_button, edit_text and prefix_icon in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class CustomTextFieldBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, since the root is whatever parent or view the caller binds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView prefixIcon;

  private CustomTextFieldBinding(@NonNull View rootView, @NonNull AppCompatImageView clearButton,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView prefixIcon) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
    this.prefixIcon = prefixIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent.
    inflater.inflate(R.layout.custom_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTextFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.prefix_icon;
      AppCompatImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      return new CustomTextFieldBinding(rootView, clearButton, editText, prefixIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
