/*
 * Caches typed references to the eight child views of the address_row layout under a
 * ConstraintLayout root: five image views, two LinearLayouts and a plain EditText. inflate builds
 * the tree and hands it to bind, which resolves the ids in constructor order and throws naming the
 * first absent one; only a fully resolved row becomes a binding, and getRoot returns its root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class AddressRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivClearText;

  public final AppCompatImageView ivEnd;

  public final AppCompatImageView ivMove;

  public final AppCompatImageView ivSelectFromMap;

  public final AppCompatImageView ivStart;

  public final LinearLayout llContainer;

  public final LinearLayout llTextWithClear;

  /**
   * Declared as android.widget.EditText rather than an AppCompat type, so any EditText subclass
   * with id text satisfies the lookup.
   */
  public final EditText text;

  private AddressRowBinding(ConstraintLayout rootView,
      AppCompatImageView ivClearText, AppCompatImageView ivEnd,
      AppCompatImageView ivMove, AppCompatImageView ivSelectFromMap,
      AppCompatImageView ivStart, LinearLayout llContainer,
      LinearLayout llTextWithClear, EditText text) {
    this.rootView = rootView;
    this.ivClearText = ivClearText;
    this.ivEnd = ivEnd;
    this.ivMove = ivMove;
    this.ivSelectFromMap = ivSelectFromMap;
    this.ivStart = ivStart;
    this.llContainer = llContainer;
    this.llTextWithClear = llTextWithClear;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddressRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the row is added to it separately when
    // attachToParent is true, and either way bind gets the row itself.
    View root = inflater.inflate(R.layout.address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressRowBinding bind(View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ivClearText;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivMove;
      AppCompatImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ivSelectFromMap;
      AppCompatImageView ivSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFromMap == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTextWithClear;
      LinearLayout llTextWithClear = ViewBindings.findChildViewById(rootView, id);
      if (llTextWithClear == null) {
        break missingId;
      }

      // The last lookup; reaching it means the seven before it all succeeded, so a missing text
      // reports the id text and nothing earlier.
      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; bind called on a view whose root has another class
      // throws ClassCastException after all lookups pass.
      return new AddressRowBinding((ConstraintLayout) rootView, ivClearText, ivEnd, ivMove,
          ivSelectFromMap, ivStart, llContainer, llTextWithClear, text);
    }
    // Resolves the failing id to its resource name, e.g. com.bridatix.login:id/ivMove, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
