/*
 * Gives a bottom-sheet dialog layout typed, non-null references to its seventeen child views plus
 * its ConstraintLayout root. inflate builds the layout and passes its root to bind; bind can also
 * be called on a view that is already inflated. bind looks up each child by id in a fixed order,
 * and it calls the private constructor only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id that was not found. No reference changes after
 * construction.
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

/**
 * Unlike FragmentSearchDriverBinding, this binding has no nested bindings: every field is a plain
 * view found by id under the root.
 */
public final class FragmentSecurityCenterBottomSheetDialogBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmergency;

  @NonNull
  public final ConstraintLayout clShareLocation;

  /**
   * divider0 and divider1 share a type, as do the five AppCompatImageViews, the two LinearLayouts
   * and the six PoTextViews, so type checking cannot catch two of them being swapped between bind
   * and the constructor.
   */
  @NonNull
  public final MaterialDivider divider0;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmergency;

  @NonNull
  public final AppCompatImageView ivLocationArrow;

  @NonNull
  public final AppCompatImageView ivShareLocation;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llShareLocation;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvEmergency;

  @NonNull
  public final PoTextView tvEmergencyDescription;

  @NonNull
  public final PoTextView tvShareLocation;

  @NonNull
  public final PoTextView tvShareLocationDescription;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Parameters follow the same order as bind's lookups and the fields. It stays private, and bind
   * is its only caller here, so an instance exists only after every view has been checked.
   */
  private FragmentSecurityCenterBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmergency, @NonNull ConstraintLayout clShareLocation,
      @NonNull MaterialDivider divider0, @NonNull MaterialDivider divider1,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmergency, @NonNull AppCompatImageView ivLocationArrow,
      @NonNull AppCompatImageView ivShareLocation, @NonNull LinearLayout llEmergency,
      @NonNull LinearLayout llShareLocation, @NonNull PoTextView tvDescription,
      @NonNull PoTextView tvEmergency, @NonNull PoTextView tvEmergencyDescription,
      @NonNull PoTextView tvShareLocation, @NonNull PoTextView tvShareLocationDescription,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.clEmergency = clEmergency;
    this.clShareLocation = clShareLocation;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivEmergency = ivEmergency;
    this.ivLocationArrow = ivLocationArrow;
    this.ivShareLocation = ivShareLocation;
    this.llEmergency = llEmergency;
    this.llShareLocation = llShareLocation;
    this.tvDescription = tvDescription;
    this.tvEmergency = tvEmergency;
    this.tvEmergencyDescription = tvEmergencyDescription;
    this.tvShareLocation = tvShareLocation;
    this.tvShareLocationDescription = tvShareLocationDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: nothing is attached, and the root is built without parent
   * layout params.
   */
  @NonNull
  public static FragmentSecurityCenterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityCenterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the returned view is this layout's root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_security_center_bottom_sheet_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityCenterBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on leaving the labelled block it identifies the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if, say, ivClose and tvTitle are
      // both missing, ivClose is reached first and is the only one reported.
      id = R.id.clEmergency;
      ConstraintLayout clEmergency = ViewBindings.findChildViewById(rootView, id);
      if (clEmergency == null) {
        break missingId;
      }

      id = R.id.clShareLocation;
      ConstraintLayout clShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (clShareLocation == null) {
        break missingId;
      }

      id = R.id.divider0;
      MaterialDivider divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmergency;
      AppCompatImageView ivEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergency == null) {
        break missingId;
      }

      id = R.id.ivLocationArrow;
      AppCompatImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.ivShareLocation;
      AppCompatImageView ivShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.llEmergency;
      LinearLayout llEmergency = ViewBindings.findChildViewById(rootView, id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.id.llShareLocation;
      LinearLayout llShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (llShareLocation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmergency;
      PoTextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvEmergencyDescription;
      PoTextView tvEmergencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyDescription == null) {
        break missingId;
      }

      id = R.id.tvShareLocation;
      PoTextView tvShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocation == null) {
        break missingId;
      }

      id = R.id.tvShareLocationDescription;
      PoTextView tvShareLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast requires the given root
      // to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentSecurityCenterBottomSheetDialogBinding((ConstraintLayout) rootView,
          clEmergency, clShareLocation, divider0, divider1, ivArrow, ivClose, ivEmergency,
          ivLocationArrow, ivShareLocation, llEmergency, llShareLocation, tvDescription, tvEmergency,
          tvEmergencyDescription, tvShareLocation, tvShareLocationDescription, tvTitle);
    }
    // Converts the numeric id into its package:type/name resource name, so the message shows the
    // layout id, for example one ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
