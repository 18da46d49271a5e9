/*
 * Holds typed references to the views of the wallet-agreement layout: an accept button, its
 * LinearLayout panel, an included app bar, a CustomWebView and the root. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up each required child by id and
 * creates the instance only when every one is found; otherwise it throws with the name of the
 * first id it could not find.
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

public final class ActivityUserWalletAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final AppBarWithBackBinding include;

  /**
   * This is not a separate child: bind stores the root itself here, so rootLayout and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomWebView wv;

  private ActivityUserWalletAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserWalletAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned View is the layout's own root, while parent
    // still supplies its layout params; attaching is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_wallet_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWalletAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id being searched,
    // so the code after it names the first missing view in lookup order.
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
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.wv;
      CustomWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityUserWalletAgreementBinding((ConstraintLayout) rootView, btnAccept,
          buttonPanel, binding_include, rootLayout, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
