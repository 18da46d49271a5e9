/*
 * Wraps the inflated dialog_commercial_agreement layout so callers reach its views through typed
 * final fields instead of repeated id lookups: a ConstraintLayout root holding an allow button,
 * two image views and a body text view. Both inflate overloads end in bind. bind looks each view
 * up, stops at the first one that is absent, and only after every lookup succeeds builds the
 * instance through the private constructor.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogCommercialAgreementBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts its argument to ConstraintLayout, so a root of any
   * other type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIys;

  @NonNull
  public final TextView tvIysBody;

  private DialogCommercialAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIys, @NonNull TextView tvIysBody) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivClose = ivClose;
    this.ivIys = ivIys;
    this.tvIysBody = tvIysBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommercialAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
    // so the returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommercialAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built from it. Attaching is done
    // below, so the inflater always returns the layout root itself and bind receives that root.
    View root = inflater.inflate(R.layout.dialog_commercial_agreement, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommercialAgreementBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each break skips the rest of the block, so later views are not looked up once one is
    // missing; with btnAllow and ivClose present but ivIys absent, id holds R.id.ivIys when the
    // block exits.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIys;
      AppCompatImageView ivIys = ViewBindings.findChildViewById(rootView, id);
      if (ivIys == null) {
        break missingId;
      }

      id = R.id.tvIysBody;
      TextView tvIysBody = ViewBindings.findChildViewById(rootView, id);
      if (tvIysBody == null) {
        break missingId;
      }

      return new DialogCommercialAgreementBinding((ConstraintLayout) rootView, btnAllow, ivClose,
          ivIys, tvIysBody);
    }
    // Reports the full resource name, such as "com.bridatix.commonui:id/ivClose", rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
