/*
 * Connects the OK button of EndReservationDialogFragment to its close method and removes that link
 * on unbind. The constructor requires btnOk to exist in the inflated view and uses a debouncing
 * listener, so rapid repeated taps are collapsed into one call.
 */
package com.bridatix.commonui.fragments.reservationend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class EndReservationDialogFragment_ViewBinding implements Unbinder {
  private EndReservationDialogFragment target;

  private View btnOkView;

  @UiThread
  public EndReservationDialogFragment_ViewBinding(EndReservationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'close'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws because target is cleared on the first call. Clearing the listener
    // and the field releases the button from the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
