/*
 * Wires the enable button of NoLocation to enableLoc and undoes that on unbind. The constructor
 * looks up btnEnableLoc in the inflated view, failing if it is absent, and attaches a debouncing
 * click listener that forwards to the target.
 */
package com.bridatix.commonui.fragments.nolocation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class NoLocation_ViewBinding implements Unbinder {
  private NoLocation target;

  private View btnEnableLocView;

  @UiThread
  public NoLocation_ViewBinding(NoLocation target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnEnableLoc, "method 'enableLoc'");
    btnEnableLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enableLoc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is cleared the first time. The listener is then
    // removed so the view no longer calls into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEnableLocView.setOnClickListener(null);
    btnEnableLocView = null;
  }
}
