/*
 * Gives typed access to the transfer list layout's views. The inflate overloads create the layout
 * and pass its root to bind. Bind resolves each of the six children by id and wraps the
 * plan-transfer include in its own binding. It throws with the first missing id's name if any
 * child is absent, and otherwise builds the instance through the private constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

/**
 * FragmentTransferListBinding is a code-generated binding class for layout resource file {@code fragment_transfer_list.xml}.
 * <p>
 * This class provides direct and type-safe access to views defined in the XML layout,
 * allowing developers to interact with UI elements without using {@code findViewById()}.
 * </p>
 *
 */
public final class FragmentTransferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An included layout, stored as the ButtonMainMediumBinding that bind builds from the view found
   * under this id.
   */
  @NonNull
  public final ButtonMainMediumBinding btnPlanTransfer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final AppCompatTextView tvEmptyList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has already been checked for
   * null.
   */
  private FragmentTransferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnPlanTransfer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvActivities,
      @NonNull AppCompatTextView tvEmptyList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPlanTransfer = btnPlanTransfer;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rvActivities = rvActivities;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing; the caller adds the returned root wherever it
   * belongs.
   */
  @NonNull
  public static FragmentTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is used directly for addView.
   */
  @NonNull
  public static FragmentTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; the attach itself is the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so after a break it still names the first view that
    // was not found.
    missingId: {
      id = R.id.btnPlanTransfer;
      View btnPlanTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanTransfer == null) {
        break missingId;
      }
      ButtonMainMediumBinding btnPlanTransferBinding = ButtonMainMediumBinding.bind(btnPlanTransfer);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type of this layout's root, or this cast throws
      // ClassCastException.
      return new FragmentTransferListBinding((ConstraintLayout) rootView, btnPlanTransferBinding,
          ivBack, ivEmpty, rvActivities, tvEmptyList, tvTitle);
    }
    // The resource name, rather than the bare integer id, goes into the exception message so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
