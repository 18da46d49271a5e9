/*
 * ButterKnife binding for Notifications. The constructor looks up the title and list views in the
 * given root, assigns them to the activity's fields, and wires the back icon to exitActivity
 * through a debouncing click listener. unbind clears those fields and the listener. The
 * one-argument constructor uses the window's decor view as root, so the content view must already
 * be set.
 */
package com.bridatix.commonui.activity.notifications;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class Notifications_ViewBinding implements Unbinder {
  private Notifications target;

  private View backIconView;

  @UiThread
  public Notifications_ViewBinding(Notifications target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Notifications_ViewBinding(final Notifications target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    target.notifyList = Utils.findRequiredViewAsType(source, R.id.notifyList, "field 'notifyList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'exitActivity'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Notifications target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.notifyList = null;

    // Detaching the listener drops the click handler's hold on the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
