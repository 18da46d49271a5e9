/*
 * Creates the view holder for the drive-preferences bottom sheet from its layout, by inflating
 * through inflate or by wrapping an existing tree through bind. bind checks each required child by
 * id in a fixed order, wraps the approve button's included layout in its own binding, and takes
 * the root NestedScrollView directly. The root ends up stored twice, once privately for getRoot
 * and once in a public field. A missing view stops construction with an exception that names its
 * id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonDockedRectanglePrimaryBinding;

/**
 * Use the [FragmentDrivePreferencesBottomSheetBinding.inflate], [FragmentDrivePreferencesBottomSheetBinding.bind], or
 * [FragmentDrivePreferencesBottomSheetBinding.inflate] methods to instantiate, bind, or inflate a new instance of this class.
 */
public final class FragmentDrivePreferencesBottomSheetBinding implements ViewBinding {
  /**
   * Backs getRoot. It always refers to the same NestedScrollView object as the public rootView
   * field.
   */
  private final NestedScrollView rootView_;

  public final ButtonDockedRectanglePrimaryBinding btnApprove;

  public final LinearLayout btnApproveContainer;

  public final LinearLayout doNotShowAgainContainer;

  public final AppCompatImageView ivClose;

  /**
   * The root view itself, not a child. bind passes it through the rootView2 parameter, so it is
   * identical to rootView_.
   */
  public final NestedScrollView rootView;

  public final RecyclerView rvPreferences;

  public final MaterialSwitch switchDoNotShowAgain;

  public final PoTextView tvDescription;

  public final PoTextView tvDoNotShowAgainSubtitle;

  public final PoTextView tvDoNotShowAgainTitle;

  public final PoTextView tvHint;

  public final PoTextView tvTitle;

  /**
   * The first parameter feeds the private rootView_ and rootView2 feeds the public rootView.
   * Swapping them changes nothing today, because bind passes the same object for both.
   */
  private FragmentDrivePreferencesBottomSheetBinding(final NestedScrollView rootView,
      final ButtonDockedRectanglePrimaryBinding btnApprove,
      final LinearLayout btnApproveContainer,
      final LinearLayout doNotShowAgainContainer,
      final AppCompatImageView ivClose,
      final NestedScrollView rootView2,
      final RecyclerView rvPreferences,
      final MaterialSwitch switchDoNotShowAgain,
      final PoTextView tvDescription,
      final PoTextView tvDoNotShowAgainSubtitle,
      final PoTextView tvDoNotShowAgainTitle,
      final PoTextView tvHint,
      final PoTextView tvTitle) {
    this.rootView_ = rootView;
    this.btnApprove = btnApprove;
    this.btnApproveContainer = btnApproveContainer;
    this.doNotShowAgainContainer = doNotShowAgainContainer;
    this.ivClose = ivClose;
    this.rootView = rootView2;
    this.rvPreferences = rvPreferences;
    this.switchDoNotShowAgain = switchDoNotShowAgain;
    this.tvDescription = tvDescription;
    this.tvDoNotShowAgainSubtitle = tvDoNotShowAgainSubtitle;
    this.tvDoNotShowAgainTitle = tvDoNotShowAgainTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView_;
  }

  public static FragmentDrivePreferencesBottomSheetBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDrivePreferencesBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching and adds the root only on request. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.fragment_drive_preferences_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top of a fragment_drive_preferences_bottom_sheet hierarchy. It throws
   * NullPointerException naming the first absent id. It throws ClassCastException if the root is
   * not a NestedScrollView or a found view has the wrong type.
   */
  public static FragmentDrivePreferencesBottomSheetBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break carries the id that failed.
    missingId: {
      id = R.id.btnApprove;
      final View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      final ButtonDockedRectanglePrimaryBinding binding_btnApprove = ButtonDockedRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnApproveContainer;
      final LinearLayout btnApproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveContainer == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainContainer;
      final LinearLayout doNotShowAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root fills one of the named fields itself, so it is cast instead of looked up. A
      // non-NestedScrollView root fails here, before rvPreferences and the later views are even
      // searched.
      final NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.rvPreferences;
      final RecyclerView rvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferences == null) {
        break missingId;
      }

      id = R.id.switchDoNotShowAgain;
      final MaterialSwitch switchDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDoNotShowAgainSubtitle;
      final PoTextView tvDoNotShowAgainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShowAgainSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDoNotShowAgainTitle;
      final PoTextView tvDoNotShowAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShowAgainTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      final PoTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the same root a second time for rootView_. Both root fields therefore point at one
      // object.
      return new FragmentDrivePreferencesBottomSheetBinding((NestedScrollView) rootView,
          binding_btnApprove, btnApproveContainer, doNotShowAgainContainer, ivClose, rootView2,
          rvPreferences, switchDoNotShowAgain, tvDescription, tvDoNotShowAgainSubtitle,
          tvDoNotShowAgainTitle, tvHint, tvTitle);
    }
    // Converts the failed id to its resource name. A missing tvHint, for example, yields a message
    // ending in id/tvHint.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
