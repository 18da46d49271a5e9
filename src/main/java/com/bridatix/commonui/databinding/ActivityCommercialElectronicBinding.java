/*
 * Binds the commercial electronic screen's layout: a ConstraintLayout root with a read button, an
 * included app bar and a WebView. bind finds the children by id in order, wraps the include in
 * AppBarWithBackBinding and takes rootLayout straight from the root. It throws a
 * NullPointerException with the resource name when a child is missing.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCommercialElectronicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The WebView is only located; nothing here loads content or changes its settings.
   */
  @NonNull
  public final WebView webView;

  private ActivityCommercialElectronicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRead, @NonNull AppBarWithBackBinding include2,
      @NonNull ConstraintLayout rootLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.include2 = include2;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommercialElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommercialElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_commercial_electronic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommercialElectronicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRead;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      // Taken from the cast rather than looked up, since findChildViewById searches only beneath
      // the root, so it has no null check and cannot end the block early.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when btnRead, include2 and webView were all found.
      return new ActivityCommercialElectronicBinding((ConstraintLayout) rootView, btnRead,
          binding_include2, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
