/*
 * Connects the popupDissmiss view of an InAppMessageDialog to its fnDismiss method and removes
 * that link on unbind. The constructor looks up the view in the given source and attaches a
 * debounced click listener. unbind drops the target and the listener and may run only once.
 */
package com.bridatix.commonui.fragments.inappmessage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class InAppMessageDialog_ViewBinding implements Unbinder {

    private InAppMessageDialog target;

    private View dismissView;

    @UiThread
    public InAppMessageDialog_ViewBinding(final InAppMessageDialog target, View source) {
        this.target = target;

        View dismissView = Utils.findRequiredView(source, R.id.popupDissmiss, "method 'fnDismiss'");
        this.dismissView = dismissView;
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fnDismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails at once because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target =  null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }

}
