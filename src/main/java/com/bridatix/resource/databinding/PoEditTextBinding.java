/*
 * Binds the po_edit_text layout to a parent it is inflated into, rather than to a root of its own.
 * The only inflate overload always adds the layout's views to the given parent and then runs bind
 * on that parent, so getRoot() returns the parent. bind requires nine views: two buttons, the edit
 * field, the error container with its icon and text, the main container, a prefix icon and a
 * title. It fails on the first one absent. bind never casts the root, so any View is accepted.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class PoEditTextBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind directly; this binding
   * does not create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatImageView prefixIcon;

  @NonNull
  public final TextView titleTextView;

  private PoEditTextBinding(@NonNull View rootView, @NonNull AppCompatImageView actionButton,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout errorContainer, @NonNull AppCompatImageView errorIcon,
      @NonNull TextView errorTextView, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatImageView prefixIcon, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clearButton = clearButton;
    this.editText = editText;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorTextView = errorTextView;
    this.mainContainer = mainContainer;
    this.prefixIcon = prefixIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so callers must always supply the container that
   * receives the views.
   */
  @NonNull
  public static PoEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull is not enforced at runtime. Without it, a
    // null would pass into the inflater and then into bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. After this call they live
    // under parent, which is what bind receives next.
    inflater.inflate(R.layout.po_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PoEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches all descendants of rootView. If parent already holds other
      // children, the first view carrying a matching id anywhere under it is the one bound.
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if both clear_button and title_text_view are
      // missing, the message names clear_button, because it is checked earlier.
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

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.prefix_icon;
      AppCompatImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is passed through uncast. When reached from inflate, it is the parent.
      return new PoEditTextBinding(rootView, actionButton, clearButton, editText, errorContainer,
          errorIcon, errorTextView, mainContainer, prefixIcon, titleTextView);
    }
    // id holds the last lookup tried, which is the first missing one. If all nine were found, this
    // line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
