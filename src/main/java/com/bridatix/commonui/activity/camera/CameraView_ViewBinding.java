/*
 * Wires CameraView's flash button: it stores the required ImageView in btnFlash and routes
 * debounced clicks to changeFlash, and unbind undoes both.
 */
package com.bridatix.commonui.activity.camera;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class CameraView_ViewBinding implements Unbinder {
  private CameraView target;

  private View viewBtnFlash;

  @UiThread
  public CameraView_ViewBinding(CameraView target) {
    // Uses the window's decor view as the root searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraView_ViewBinding(final CameraView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing flash button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnFlash, "field 'btnFlash' and method 'changeFlash'");
    target.btnFlash = Utils.castView(view, R.id.btnFlash, "field 'btnFlash'", ImageView.class);
    viewBtnFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeFlash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFlash = null;

    viewBtnFlash.setOnClickListener(null);
    viewBtnFlash = null;
  }
}
