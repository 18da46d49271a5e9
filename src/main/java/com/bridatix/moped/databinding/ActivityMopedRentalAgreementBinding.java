/*
 * Binds the rental agreement screen: inflate loads the layout, and bind resolves its accept
 * button, button panel, web view and included app bar into final fields, throwing if any of them
 * is absent. The root also serves as the rootLayout field, so both fields refer to one
 * ConstraintLayout.
 */
package com.bridatix.moped.databinding;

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
import com.bridatix.moped.R;

public final class ActivityMopedRentalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final AppBarWithBackBinding include;

  /**
   * Same object as rootView. It is taken from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomWebView wv;

  private ActivityMopedRentalAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMopedRentalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopedRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is this layout's root. Attaching is done by
    // hand, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_moped_rental_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopedRentalAgreementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The app bar is an included layout, so it is wrapped in its own binding once it has been
      // found.
      AppBarWithBackBinding bindingInclude = AppBarWithBackBinding.bind(include);

      // No lookup happens here, so id keeps its previous value and this step cannot trigger the
      // missing-view exception. The cast still fails if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.wv;
      CustomWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityMopedRentalAgreementBinding((ConstraintLayout) rootView, btnAccept,
          buttonPanel, bindingInclude, rootLayout, wv);
    }
    // Resolves the last id attempted into its resource name for the message. For example, a
    // missing web view gives a message ending in id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
