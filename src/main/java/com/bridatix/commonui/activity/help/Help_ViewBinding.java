/*
 * Binds Help's title TextView and WebView fields and sends debounced back-icon taps to exit;
 * unbind nulls those fields and removes the click listener.
 */
package com.bridatix.commonui.activity.help;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class Help_ViewBinding implements Unbinder {
  private Help target;

  private View viewBackIcon;

  @UiThread
  public Help_ViewBinding(Help target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Help_ViewBinding(final Help target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, so layout mismatches show up
    // when the activity binds.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'exit'");
    // Kept so unbind can remove the listener later.
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Help target = this.target;
    // Guards against unbinding twice; target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.webView = null;

    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
  }
}
