/*
 * Wraps the fragment_planned_trips layout. inflate builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the included button layout in its own binding,
 * and stores them all in final fields of a new instance. The first id that cannot be found, in the
 * order bind checks them, is reported in a NullPointerException, so an instance exists only when
 * every view is present. getRoot returns the root ConstraintLayout that callers place on screen.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPlannedTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding of the included button layout rather than a plain view. Its children are
   * reached through that binding, and its own bind check runs while this class binds.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApply;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView icResCar;

  @NonNull
  public final LinearLayout layoutAvailableRes;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvDesc;

  @NonNull
  public final PoTextView tvResTitle;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and cast.
   */
  private FragmentPlannedTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApply, @NonNull AppCompatImageView icClose,
      @NonNull ImageView icResCar, @NonNull LinearLayout layoutAvailableRes,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvRules, @NonNull ConstraintLayout topBar,
      @NonNull PoTextView tvDesc, @NonNull PoTextView tvResTitle, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.icClose = icClose;
    this.icResCar = icResCar;
    this.layoutAvailableRes = layoutAvailableRes;
    this.layoutContent = layoutContent;
    this.llButton = llButton;
    this.rvRules = rvRules;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvResTitle = tvResTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlannedTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannedTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated root, not the parent, is
    // returned; parent is still passed so the root gets layout params for it. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_planned_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlannedTripsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. For
      // example, if btnApply and icClose exist but icResCar does not, the error names icResCar.
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // Bound right after its lookup; if the included layout lacks one of its own views, its bind
      // throws before any later id here is checked.
      ButtonMainMediumBinding binding_btnApply = ButtonMainMediumBinding.bind(btnApply);

      id = R.id.icClose;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of the missing-view error.
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icResCar;
      ImageView icResCar = ViewBindings.findChildViewById(rootView, id);
      if (icResCar == null) {
        break missingId;
      }

      id = R.id.layoutAvailableRes;
      LinearLayout layoutAvailableRes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableRes == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvRules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      PoTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvResTitle;
      PoTextView tvResTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException even after every child is found.
      return new FragmentPlannedTripsBinding((ConstraintLayout) rootView, binding_btnApply, icClose,
          icResCar, layoutAvailableRes, layoutContent, llButton, rvRules, topBar, tvDesc,
          tvResTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, for example one ending in id/icResCar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
