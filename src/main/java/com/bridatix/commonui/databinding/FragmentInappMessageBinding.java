/*
 * Holds typed references to the views of the fragment_inapp_message layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves six child views by id and stores them in final fields, and it can also be called
 * directly on a tree inflated elsewhere. Lookups run in a fixed order and stop at the first absent
 * id, which becomes an exception naming that id. Each call yields a new binding over the tree it
 * is given.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class FragmentInappMessageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final Button popupDissmiss;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ScrollView scrollView3;

  private FragmentInappMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popupContainer, @NonNull TextView popupDescription,
      @NonNull Button popupDissmiss, @NonNull ImageView popupImage, @NonNull TextView popupTitle,
      @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
    this.popupDescription = popupDescription;
    this.popupDissmiss = popupDissmiss;
    this.popupImage = popupImage;
    this.popupTitle = popupTitle;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the inflater returns the layout's own root rather than
    // the parent, and parent only supplies layout params. Because attaching is done by hand below,
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_inapp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before searching, so any break leaves id naming the first absent view. For
    // example, if popupTitle is missing, the first four lookups pass, id holds R.id.popupTitle,
    // and the message reads "Missing required view with ID: <package>:id/popupTitle".
    missingId: {
      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.popupDescription;
      TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popupDissmiss;
      Button popupDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (popupDissmiss == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views, so every field of the new binding is
      // non-null.
      return new FragmentInappMessageBinding((ConstraintLayout) rootView, popupContainer,
          popupDescription, popupDissmiss, popupImage, popupTitle, scrollView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
