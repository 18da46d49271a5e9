/*
 * Wraps an inflated rider checklist layout, whose root is a ConstraintLayout, and exposes its
 * thirteen child views as public final fields so callers need no lookups of their own. Both
 * inflate overloads funnel into bind. Bind finds every required child by id in a fixed order and
 * wraps the start-ride button's subtree in its own ButtonRectangleSecondaryBinding. Only then does
 * it call the private constructor. A missing child aborts with a NullPointerException naming its
 * resource, and each binding stays tied to the single view tree it was built from.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

public final class FragmentRiderChecklistBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Holds a nested binding, not a View: bind found the view with id btnStartRide and built
   * ButtonRectangleSecondaryBinding over it, so that subtree's children are reached through this
   * object.
   */
  @NonNull
  public final ButtonRectangleSecondaryBinding btnStartRide;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout checklistContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * A plain LinearLayout at its own id, separate from btnStartRide, which is stored as a nested
   * binding.
   */
  @NonNull
  public final LinearLayout layoutBtnStartRide;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChecklistTitle;

  @NonNull
  public final AppCompatTextView tvConfirmText;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentRiderChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ButtonRectangleSecondaryBinding btnStartRide,
      @NonNull CheckBox cbConfirm, @NonNull LinearLayout checklistContainer,
      @NonNull LinearLayout infoContainer, @NonNull AppCompatImageView ivVehicle,
      @NonNull LinearLayout layoutBtnStartRide, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvChecklistTitle,
      @NonNull AppCompatTextView tvConfirmText, @NonNull AppCompatTextView tvInfoText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartRide = btnStartRide;
    this.cbConfirm = cbConfirm;
    this.checklistContainer = checklistContainer;
    this.infoContainer = infoContainer;
    this.ivVehicle = ivVehicle;
    this.layoutBtnStartRide = layoutBtnStartRide;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvChecklistTitle = tvChecklistTitle;
    this.tvConfirmText = tvConfirmText;
    this.tvInfoText = tvInfoText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for that parent without adding the view; attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_rider_checklist, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Searches descendants of rootView by id; rootView itself must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentRiderChecklistBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest;
      // with both cbConfirm and tvTitle absent, it reports cbConfirm.
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStartRide;
      View btnStartRide = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRide == null) {
        break missingId;
      }
      // The nested bind runs now, before later ids are checked, so a view missing inside this
      // button's subtree is reported by that binding first.
      ButtonRectangleSecondaryBinding binding_btnStartRide = ButtonRectangleSecondaryBinding.bind(btnStartRide);

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.checklistContainer;
      LinearLayout checklistContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layoutBtnStartRide;
      LinearLayout layoutBtnStartRide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnStartRide == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChecklistTitle;
      AppCompatTextView tvChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmText;
      AppCompatTextView tvConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmText == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new FragmentRiderChecklistBinding((ConstraintLayout) rootView, btnClose,
          binding_btnStartRide, cbConfirm, checklistContainer, infoContainer, ivVehicle,
          layoutBtnStartRide, nestedScrollView, toolbar, tvChecklistTitle, tvConfirmText, tvInfoText,
          tvTitle);
    }
    // id still holds the last value tried, which is the missing one; getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
