/*
 * Binds the views of the R.layout.activity_terms_page layout to typed fields: a button, a
 * CustomWebView, the included app bar as a nested binding, and the root itself. Each inflate
 * overload inflates the layout and passes the root to bind, which looks up each child by id in
 * order. bind builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CustomWebView;
import com.bridatix.commonui.R;

public final class ActivityTermsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReadTerms;

  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as CustomWebView, so a layout element of a different class under this id would fail when
   * assigned, not as a missing view.
   */
  @NonNull
  public final CustomWebView webView;

  private ActivityTermsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReadTerms, @NonNull AppBarWithBackBinding include2,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.btnReadTerms = btnReadTerms;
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
  public static ActivityTermsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_terms_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.btnReadTerms;
      Button btnReadTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnReadTerms == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      // Taken straight from the root by a cast instead of an id lookup, so it can never be
      // reported missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, cast from the root twice.
      return new ActivityTermsPageBinding((ConstraintLayout) rootView, btnReadTerms,
          binding_include2, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
