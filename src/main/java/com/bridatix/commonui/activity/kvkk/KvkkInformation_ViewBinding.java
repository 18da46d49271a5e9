/*
 * Binds KvkkInformation's title and URL TextViews, and routes debounced taps on the accept button
 * to fnReadKvkk and on the back icon to fnClose. unbind clears both fields and both listeners. The
 * web view is not bound here; the activity looks it up itself.
 */
package com.bridatix.commonui.activity.kvkk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class KvkkInformation_ViewBinding implements Unbinder {
  private KvkkInformation target;

  private View viewBtnReadKvvk;

  private View viewBackIcon;

  @UiThread
  public KvkkInformation_ViewBinding(KvkkInformation target) {
    // Searches the activity window's decor view for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KvkkInformation_ViewBinding(final KvkkInformation target, View source) {
    this.target = target;

    View view;
    target.appTitleText = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitleText'", TextView.class);
    target.urlText = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'urlText'", TextView.class);
    // Required even though the activity makes it visible only outside the menu flow, so the layout
    // must contain the button in both flows.
    view = Utils.findRequiredView(source, R.id.btnReadKvvk, "method 'fnReadKvkk'");
    viewBtnReadKvvk = view;
    // The debouncing listener drops a tap that closely follows another, so rapid repeat taps do
    // not run fnReadKvkk again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fnReadKvkk();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'fnClose'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KvkkInformation target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleText = null;
    target.urlText = null;

    viewBtnReadKvvk.setOnClickListener(null);
    viewBtnReadKvvk = null;
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
  }
}
