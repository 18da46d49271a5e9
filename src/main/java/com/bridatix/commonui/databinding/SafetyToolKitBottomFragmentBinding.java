/*
 * Holds typed references to the views of the safety_tool_kit_bottom_fragment layout, whose root is
 * a ConstraintLayout. Both inflate overloads create the tree and always end in bind, which callers
 * can also use on a view already inflated from that layout. bind looks up twelve views by id in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws, naming
 * the first id it could not find. Each field is final, so once built every reference points into
 * that one tree and never changes.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class SafetyToolKitBottomFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); the public fields are views found by id beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emergencyContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowEmergency;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final ImageView ivShareLocation;

  @NonNull
  public final LinearLayout llEmergencyPoKeysContainer;

  @NonNull
  public final LinearLayout llPoKeysContainer;

  @NonNull
  public final CardView popupContainer;

  @NonNull
  public final ConstraintLayout shareTripContainer;

  @NonNull
  public final PoTextView tvDesc;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private SafetyToolKitBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emergencyContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowEmergency, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmergency, @NonNull ImageView ivShareLocation,
      @NonNull LinearLayout llEmergencyPoKeysContainer, @NonNull LinearLayout llPoKeysContainer,
      @NonNull CardView popupContainer, @NonNull ConstraintLayout shareTripContainer,
      @NonNull PoTextView tvDesc, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.emergencyContainer = emergencyContainer;
    this.ivArrow = ivArrow;
    this.ivArrowEmergency = ivArrowEmergency;
    this.ivClose = ivClose;
    this.ivEmergency = ivEmergency;
    this.ivShareLocation = ivShareLocation;
    this.llEmergencyPoKeysContainer = llEmergencyPoKeysContainer;
    this.llPoKeysContainer = llPoKeysContainer;
    this.popupContainer = popupContainer;
    this.shareTripContainer = shareTripContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the view stays detached and the root's
   * own layout attributes have no parent from which to get layout parameters.
   */
  @NonNull
  public static SafetyToolKitBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyToolKitBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout parameters. Attaching happens separately
    // below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.safety_tool_kit_bottom_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyToolKitBottomFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. For example, if ivArrow and tv_desc are both absent, the block exits at ivArrow, the
    // second lookup, and tv_desc is never checked.
    int id;
    missingId: {
      id = R.id.emergency_container;
      // The result type is inferred from the variable. A view under this id that is not a
      // ConstraintLayout throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout emergencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowEmergency;
      ImageView ivArrowEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEmergency == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmergency;
      ImageView ivEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergency == null) {
        break missingId;
      }

      id = R.id.ivShareLocation;
      ImageView ivShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.llEmergencyPoKeysContainer;
      LinearLayout llEmergencyPoKeysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyPoKeysContainer == null) {
        break missingId;
      }

      id = R.id.llPoKeysContainer;
      LinearLayout llPoKeysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPoKeysContainer == null) {
        break missingId;
      }

      // The popup container is typed as a CardView, unlike the two ConstraintLayout containers
      // looked up before and after it.
      id = R.id.popupContainer;
      CardView popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.share_trip_container;
      ConstraintLayout shareTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareTripContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PoTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root is cast to ConstraintLayout,
      // so a different root type throws ClassCastException here.
      return new SafetyToolKitBottomFragmentBinding((ConstraintLayout) rootView,
          emergencyContainer, ivArrow, ivArrowEmergency, ivClose, ivEmergency, ivShareLocation,
          llEmergencyPoKeysContainer, llPoKeysContainer, popupContainer, shareTripContainer, tvDesc,
          tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, in the
    // form package:type/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
