/*
 * Binds the dialog_commercial_agreement_success layout. It has the same allow button, image view
 * and body text view as the agreement dialog's binding but no close view, so bind checks three ids
 * instead of four. Both inflate overloads inflate the layout, optionally attach it and pass it to
 * bind, which builds the instance only if every view is found.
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

public final class DialogCommercialAgreementSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.btnAllow constant as the agreement dialog binding; each lookup is confined
   * to the root it is given, so the shared id causes no clash.
   */
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final AppCompatImageView ivIys;

  @NonNull
  public final TextView tvIysBody;

  private DialogCommercialAgreementSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllow, @NonNull AppCompatImageView ivIys, @NonNull TextView tvIysBody) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivIys = ivIys;
    this.tvIysBody = tvIysBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommercialAgreementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommercialAgreementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commercial_agreement_success, parent, false);
    // addView runs after inflating, so bind receives the inflated layout itself, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommercialAgreementSuccessBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The block exits to the throw on the first missing view. If ivIys is absent, btnAllow has
    // already been found and discarded, and tvIysBody is never searched.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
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

      return new DialogCommercialAgreementSuccessBinding((ConstraintLayout) rootView, btnAllow,
          ivIys, tvIysBody);
    }
    // The name has the form "com.bridatix.commonui:id/tvIysBody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
