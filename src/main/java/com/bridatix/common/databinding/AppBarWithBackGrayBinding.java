/*
 * Binds the app_bar_with_back_gray layout so callers reach its root FrameLayout and four child
 * views through typed fields instead of separate id lookups. Both inflate overloads end in bind,
 * which also serves a view that is already inflated. bind checks every required child before
 * calling the private constructor, so an instance exists only with all fields set.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class AppBarWithBackGrayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields rely on its
   * checks.
   */
  private AppBarWithBackGrayBinding(@NonNull FrameLayout rootView, @NonNull TextView appTitle,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bar,
      @NonNull ConstraintLayout header) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.backIcon = backIcon;
    this.bar = bar;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWithBackGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWithBackGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because attaching happens in the next step, so bind gets the
    // same root either way. The parent, when given, only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_with_back_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWithBackGrayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new AppBarWithBackGrayBinding((FrameLayout) rootView, appTitle, backIcon, bar, header);
    }
    // Example: if appTitle and header are both absent, the message names appTitle, because
    // appTitle is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
