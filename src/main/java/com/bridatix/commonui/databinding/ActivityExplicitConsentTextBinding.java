/*
 * Builds and holds the views of the explicit consent text screen, laid out like the document
 * viewer binding: an accept button inside a button panel, an included app bar bound through
 * AppBarWithBackBinding, and a CustomWebView. inflate creates
 * R.layout.activity_explicit_consent_text and passes the tree to bind. bind checks each id in turn
 * and fails with a NullPointerException naming the first one that is absent.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CustomWebView;
import com.bridatix.commonui.R;

public final class ActivityExplicitConsentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final AppBarWithBackBinding include;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomWebView wv;

  private ActivityExplicitConsentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull LinearLayout buttonPanel,
      @NonNull AppBarWithBackBinding include, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomWebView wv) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.buttonPanel = buttonPanel;
    this.include = include;
    this.rootLayout = rootLayout;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplicitConsentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplicitConsentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_explicit_consent_text, parent, false);
    // addView is called on parent without a check, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplicitConsentTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      // Looked up as a plain View because it is an included layout; its children are bound on the
      // next line.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      // A direct cast of the root with no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.wv;
      CustomWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityExplicitConsentTextBinding((ConstraintLayout) rootView, btnAccept,
          buttonPanel, binding_include, rootLayout, wv);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
