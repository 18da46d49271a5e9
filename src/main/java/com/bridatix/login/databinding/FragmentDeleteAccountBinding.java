/*
 * Holds typed references to the views of the fragment_delete_account layout. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout, optionally attaches
 * it to a parent, and passes the root to bind. bind finds each required child in a fixed order and
 * wraps three included layouts (btnApprove, btnCancel, itemOther) in their own bindings. It builds
 * an instance only when all views are present, and otherwise throws a NullPointerException naming
 * the first missing ID. The root is exposed only through getRoot.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnApprove and btnCancel are bindings over included layouts, not Views; reach the buttons' own
   * views through them.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApprove;

  @NonNull
  public final ButtonRectangleSecondaryBinding btnCancel;

  @NonNull
  public final LinearLayout btnSubmit;

  /**
   * Also a nested binding, built by DeleteAccountReasonItemBinding.bind over the included view.
   */
  @NonNull
  public final DeleteAccountReasonItemBinding itemOther;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final ScrollView scrollViewReasons;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApprove,
      @NonNull ButtonRectangleSecondaryBinding btnCancel, @NonNull LinearLayout btnSubmit,
      @NonNull DeleteAccountReasonItemBinding itemOther, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llMenuListItem, @NonNull ScrollView scrollViewReasons,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.itemOther = itemOther;
    this.ivBack = ivBack;
    this.llMenuListItem = llMenuListItem;
    this.scrollViewReasons = scrollViewReasons;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the inflated root is
    // returned. Attaching happens through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips construction and goes to the throw below. id holds the ID of the failing
    // lookup, so if btnSubmit and tvTitle are both missing, the message names btnSubmit.
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // The include is found as a plain View, then handed to its own binding class, which runs its
      // own lookups on that subtree.
      ButtonRectanglePrimaryBinding binding_btnApprove = ButtonRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      ButtonRectangleSecondaryBinding binding_btnCancel = ButtonRectangleSecondaryBinding.bind(btnCancel);

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.itemOther;
      View itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }
      DeleteAccountReasonItemBinding binding_itemOther = DeleteAccountReasonItemBinding.bind(itemOther);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      id = R.id.scrollViewReasons;
      ScrollView scrollViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewReasons == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast has no prior check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after every lookup succeeded.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, binding_btnApprove,
          binding_btnCancel, btnSubmit, binding_itemOther, ivBack, llMenuListItem, scrollViewReasons,
          tvDescription, tvTitle);
    }
    // Reached only through a break. getResourceName yields the readable package:type/entry name
    // for the failing ID, and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
