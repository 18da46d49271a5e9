/*
 * Binds the fragment_delete_masterpass_card_alert layout: a ConstraintLayout root holding a
 * LinearLayout popup container, delete and no buttons, and a close image. Callers inflate it or
 * bind an existing view. bind looks up the four children in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException with the first missing
 * resource name. The instance keeps no state beyond these final references.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class FragmentDeleteMasterpassCardAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatImageView closeMasterpassDialog;

  @NonNull
  public final LinearLayout popupContainer;

  private FragmentDeleteMasterpassCardAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatImageView closeMasterpassDialog, @NonNull LinearLayout popupContainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNo = btnNo;
    this.closeMasterpassDialog = closeMasterpassDialog;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteMasterpassCardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, since there
    // is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteMasterpassCardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always gets the inflated root, because attachToRoot is false here. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_delete_masterpass_card_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteMasterpassCardAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnDelete, btnNo, closeMasterpassDialog, popupContainer. For
    // example, if only popupContainer is absent, id ends as R.id.popupContainer and the message
    // names it.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.closeMasterpassDialog;
      AppCompatImageView closeMasterpassDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeMasterpassDialog == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDeleteMasterpassCardAlertBinding((ConstraintLayout) rootView, btnDelete,
          btnNo, closeMasterpassDialog, popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
