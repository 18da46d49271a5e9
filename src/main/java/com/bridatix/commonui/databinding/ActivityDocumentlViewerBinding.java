/*
 * Builds and holds the views of the document viewer screen. inflate creates
 * R.layout.activity_documentl_viewer and bind resolves the accept button, its button panel, the
 * included app bar and the CustomWebView by id. The root ConstraintLayout is exposed twice,
 * through getRoot and as rootLayout. A missing id stops binding with a NullPointerException that
 * names it.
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

public final class ActivityDocumentlViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final AppBarWithBackBinding include;

  /**
   * Same object as rootView; bind assigns it from the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomWebView wv;

  private ActivityDocumentlViewerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDocumentlViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_documentl_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentlViewerBinding bind(@NonNull View rootView) {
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include's presence is checked here; AppBarWithBackBinding.bind resolves the app
      // bar's own views.
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      // No id lookup or null check: the root is cast directly, so a root of another type fails
      // here with ClassCastException before wv is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.wv;
      CustomWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityDocumentlViewerBinding((ConstraintLayout) rootView, btnAccept,
          buttonPanel, binding_include, rootLayout, wv);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
