/*
 * Holds typed references to the two child views of the language_select_item layout, each found
 * once by id. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each child, throws if one is missing, and passes them to the private constructor. bind can
 * also be called on a view tree that was inflated elsewhere.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class LanguageSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final TextView langName;

  /**
   * Private, so bind is the only way to get an instance, and every instance it builds has both
   * child views found.
   */
  private LanguageSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView langIcon, @NonNull TextView langName) {
    this.rootView = rootView;
    this.langIcon = langIcon;
    this.langName = langName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, so bind always
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.language_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.langIcon;
      ImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.langName;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      return new LanguageSelectItemBinding((ConstraintLayout) rootView, langIcon, langName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
