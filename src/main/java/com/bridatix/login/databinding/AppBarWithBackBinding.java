/*
 * Caches typed references to the btnBack image view and the tvPackageName text view of the
 * app_bar_with_back layout under a ConstraintLayout root. inflate turns the layout into views and
 * passes the root to bind, which resolves both ids and throws if either is missing.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class AppBarWithBackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView tvPackageName;

  private AppBarWithBackBinding(ConstraintLayout rootView,
      AppCompatImageView btnBack, AppCompatTextView tvPackageName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvPackageName = tvPackageName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppBarWithBackBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to its own hierarchy.
    return inflate(inflater, null, false);
  }

  public static AppBarWithBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarWithBackBinding bind(View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    missingId: {
      // btnBack is checked first, so a layout lacking both views reports btnBack in the exception.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AppBarWithBackBinding((ConstraintLayout) rootView, btnBack, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
