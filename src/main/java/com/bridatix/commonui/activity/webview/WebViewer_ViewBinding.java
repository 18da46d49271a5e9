/*
 * ButterKnife binding for WebViewer. The constructor assigns the title and custom web view from
 * the given root to the activity's fields and wires the back icon to exit with a debouncing click
 * listener. unbind nulls those fields and removes the listener, and may run only once. The
 * one-argument constructor takes the window's decor view, so the content view must be set first.
 */
package com.bridatix.commonui.activity.webview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.common.utils.CustomWebView;
import com.bridatix.commonui.R;

public class WebViewer_ViewBinding implements Unbinder {
  private WebViewer target;

  private View backIconView;

  @UiThread
  public WebViewer_ViewBinding(WebViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewer_ViewBinding(final WebViewer target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    // The layout's view must be a CustomWebView, or the typed lookup throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'exit'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewer target = this.target;
    // Guards against a second unbind, which would otherwise act on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.webView = null;

    // Removing the listener stops a later click from calling exit on a torn-down activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
