/*
 * Gives the courier agreements screen typed access to its views, so callers do not have to look
 * each one up again. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which finds every required child
 * by ID and builds the object through the private constructor. Once built, every field is final
 * and refers to a view inside the tree that getRoot returns.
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
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentCourierAgreementsBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top element is some other
   * type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * This holds the binding object for the included button layout, not a plain View, and that
   * layout's inner views are reached through it.
   */
  public final ButtonRectanglePrimaryBinding btnApply;

  public final AppCompatImageView icClose;

  public final ImageView ivCourier;

  public final LinearLayout llBtnApply;

  public final RecyclerView rvItems;

  public final ConstraintLayout topBar;

  public final PoTextView tvCourierTitle;

  public final PoTextView tvTitle;

  private FragmentCourierAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApply, @NonNull AppCompatImageView icClose,
      @NonNull ImageView ivCourier, @NonNull LinearLayout llBtnApply,
      @NonNull RecyclerView rvItems, @NonNull ConstraintLayout topBar,
      @NonNull PoTextView tvCourierTitle, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.icClose = icClose;
    this.ivCourier = ivCourier;
    this.llBtnApply = llBtnApply;
    this.rvItems = rvItems;
    this.topBar = topBar;
    this.tvCourierTitle = tvCourierTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and the explicit addView below does the attaching before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_courier_agreements, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierAgreementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. For example, if ivCourier is absent, the
    // btnApply and icClose lookups succeed and id ends as R.id.ivCourier.
    missingId: {
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      ButtonRectanglePrimaryBinding binding_btnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.llBtnApply;
      LinearLayout llBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (llBtnApply == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCourierTitle;
      PoTextView tvCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTitle == null) {
        break missingId;
      }

      // The field tvTitle is read from the ID tv_title, so the layout must keep that exact ID.
      id = R.id.tv_title;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCourierAgreementsBinding((ConstraintLayout) rootView, binding_btnApply,
          icClose, ivCourier, llBtnApply, rvItems, topBar, tvCourierTitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends with id/ivCourier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
