/*
 * Binds the cancel-ride bottom sheet layout to typed references, so callers reach its close icon,
 * reasons list, warning card, title and approve button without repeated lookups. Callers either
 * use inflate, which builds the view tree and passes it to bind, or call bind on a tree they
 * already hold. bind checks each required id in a fixed order and fails on the first one it cannot
 * find. The scroll view root is stored twice: as the private root that getRoot returns and as the
 * public rootView.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonDockedRectanglePrimaryBinding;

public final class FragmentCancelRideBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout btnApplyContainer;

  @NonNull
  public final ButtonDockedRectanglePrimaryBinding btnApprove;

  @NonNull
  public final CardView cvWarning;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as the private root, so reading rootView or calling getRoot gives the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCancelReasons;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final PoTextView tvWarning;

  private FragmentCancelRideBottomSheetDialogBinding(@NonNull NestedScrollView root,
      @NonNull LinearLayout btnApplyContainer,
      @NonNull ButtonDockedRectanglePrimaryBinding btnApprove, @NonNull CardView cvWarning,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCancelReasons, @NonNull PoTextView tvTitle,
      @NonNull PoTextView tvWarning) {
    this.root = root;
    this.btnApplyContainer = btnApplyContainer;
    this.btnApprove = btnApprove;
    this.cvWarning = cvWarning;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.rvCancelReasons = rvCancelReasons;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCancelRideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater would
    // return parent instead of the inflated root, and bind would be handed the wrong view. parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_cancel_ride_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRideBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The block only finishes through the return.
    missingId: {
      id = R.id.btnApplyContainer;
      LinearLayout btnApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyContainer == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // btnApprove is the root of an included layout, so it is wrapped in that layout's own
      // binding, and the public field exposes that binding rather than a plain View.
      ButtonDockedRectanglePrimaryBinding binding_btnApprove = ButtonDockedRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.cvWarning;
      CardView cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView. Because
      // it runs after the ivClose check, a tree that lacks btnApplyContainer reports that id
      // before any type failure.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      id = R.id.rvCancelReasons;
      RecyclerView rvCancelReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelReasons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      PoTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // scrollRoot fills both the root and the rootView slots.
      return new FragmentCancelRideBottomSheetDialogBinding(scrollRoot,
          btnApplyContainer, binding_btnApprove, cvWarning, ivClose, scrollRoot, rvCancelReasons,
          tvTitle, tvWarning);
    }
    // For example, if ivClose and tvTitle are both absent, id was last set to R.id.ivClose, so the
    // message names ivClose. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
