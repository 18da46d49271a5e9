/*
 * Binds the activity_kvvk layout: a read button, an included app bar, a URL text view, a
 * CustomWebView and the root layout itself. bind resolves the children by id in order and wraps
 * the include in an AppBarWithBackBinding. The root is exposed twice, as rootView through getRoot
 * and as the public rootLayout field. Any child that cannot be found stops bind with a
 * NullPointerException naming its resource.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CustomWebView;
import com.bridatix.commonui.R;

public final class ActivityKvvkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReadKvvk;

  @NonNull
  public final AppBarWithBackBinding include5;

  /**
   * The same object as rootView; it is public so callers can reach the root without getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final CustomWebView wv;

  private ActivityKvvkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReadKvvk,
      @NonNull AppBarWithBackBinding include5, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvUrl, @NonNull CustomWebView wv) {
    this.rootView = rootView;
    this.btnReadKvvk = btnReadKvvk;
    this.include5 = include5;
    this.rootLayout = rootLayout;
    this.tvUrl = tvUrl;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKvvkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKvvkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kvvk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKvvkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReadKvvk;
      Button btnReadKvvk = ViewBindings.findChildViewById(rootView, id);
      if (btnReadKvvk == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The nested binding is created before tv_url and wv are checked, so it runs even when one
      // of them later turns out to be missing.
      AppBarWithBackBinding binding_include5 = AppBarWithBackBinding.bind(include5);

      // The root view itself is the rootLayout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The resource id is tv_url while the field is tvUrl; an error message for this view shows
      // the resource spelling.
      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same instance.
      return new ActivityKvvkBinding((ConstraintLayout) rootView, btnReadKvvk, binding_include5,
          rootLayout, tvUrl, wv);
    }
    // If, for example, wv is missing, id still holds R.id.wv and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
