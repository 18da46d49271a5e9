/*
 * Binds the views of the R.layout.activity_terms layout to typed fields: a button, a web view, the
 * included app bar as a nested binding, and the root itself. inflate inflates the layout and
 * passes the root to bind, which looks up the children in order and throws a NullPointerException
 * naming the first absent id.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReadTerms;

  @NonNull
  public final AppBarWithBackBinding include2;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReadTerms,
      @NonNull AppBarWithBackBinding include2, @NonNull ConstraintLayout rootLayout,
      @NonNull WebView webView) {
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
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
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

      // No lookup or null check is needed, because the root is present by definition; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and rootLayout end up holding the same
      // object.
      return new ActivityTermsBinding((ConstraintLayout) rootView, btnReadTerms, binding_include2,
          rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
