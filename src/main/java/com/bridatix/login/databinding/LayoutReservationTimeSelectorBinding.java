/*
 * Binds a ConstraintLayout selector sheet. A primary button and two checkbox rows come from
 * included layouts with their own binding classes, alongside a divider, a close icon, a
 * LinearLayout container and a title. bind walks the seven IDs in field order. For each included
 * slot it finds the slot's root view, then delegates to that layout's bind, so btnContinue,
 * cbSelectDateAfter and cbSelectDateNot expose nested bindings. The first absent ID stops the walk
 * and is named in a NullPointerException.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ItemCheckboxTextWithImageBinding;

public final class LayoutReservationTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonRectanglePrimaryBinding btnContinue;

  @NonNull
  public final ItemCheckboxTextWithImageBinding cbSelectDateAfter;

  @NonNull
  public final ItemCheckboxTextWithImageBinding cbSelectDateNot;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final PoTextView tvTitle;

  private LayoutReservationTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnContinue,
      @NonNull ItemCheckboxTextWithImageBinding cbSelectDateAfter,
      @NonNull ItemCheckboxTextWithImageBinding cbSelectDateNot, @NonNull MaterialDivider divider,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llCheckbox,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbSelectDateAfter = cbSelectDateAfter;
    this.cbSelectDateNot = cbSelectDateNot;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llCheckbox = llCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root. The root's layout_ attributes therefore take effect only once some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_reservation_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationTimeSelectorBinding bind(@NonNull View rootView) {
    // id is overwritten at every step, so after a break it holds the ID whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The slot is looked up as a plain View. Only the slot's root is needed here, and the nested
      // bind resolves the views inside it.
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before cbSelectDateAfter and the
      // later IDs are checked.
      ButtonRectanglePrimaryBinding binding_btnContinue = ButtonRectanglePrimaryBinding.bind(btnContinue);

      id = R.id.cbSelectDateAfter;
      View cbSelectDateAfter = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectDateAfter == null) {
        break missingId;
      }
      // Both checkbox rows use the same binding class but different IDs. Each one therefore gets a
      // separate nested binding over its own subtree.
      ItemCheckboxTextWithImageBinding binding_cbSelectDateAfter = ItemCheckboxTextWithImageBinding.bind(cbSelectDateAfter);

      id = R.id.cbSelectDateNot;
      View cbSelectDateNot = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectDateNot == null) {
        break missingId;
      }
      ItemCheckboxTextWithImageBinding binding_cbSelectDateNot = ItemCheckboxTextWithImageBinding.bind(cbSelectDateNot);

      id = R.id.divider;
      // The field type is MaterialDivider. A view with this ID of another class throws
      // ClassCastException on assignment.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all seven lookups and
      // the three nested binds have succeeded.
      return new LayoutReservationTimeSelectorBinding((ConstraintLayout) rootView,
          binding_btnContinue, binding_cbSelectDateAfter, binding_cbSelectDateNot, divider, ivClose,
          llCheckbox, tvTitle);
    }
    // For example, if llCheckbox is missing, the three nested bindings and the divider and ivClose
    // lookups already done are dropped, and the message ends with package:id/llCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
