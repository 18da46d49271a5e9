/*
 * Gives typed access to the compliment layout. inflate builds the tree from
 * R.layout.fragment_compliment, and bind looks up five child views. The btnApprove include is
 * wrapped in a ButtonMainMediumBinding from this same package. The first id not found ends bind
 * with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentComplimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View; the included button's views are reached through its
   * fields.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final RecyclerView recyclerViewCompliments;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private FragmentComplimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApprove, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnSubmit, @NonNull RecyclerView recyclerViewCompliments,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.recyclerViewCompliments = recyclerViewCompliments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; attachToParent true then
    // adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compliment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplimentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnApprove;
      // Found as a plain View, then handed to ButtonMainMediumBinding.bind, which produces the
      // typed binding stored in btnApprove.
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // Example: if btnApprove is present but recyclerViewCompliments is not, this nested binding
      // is built and then dropped, and the message names recyclerViewCompliments.
      ButtonMainMediumBinding bindbtnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompliments;
      RecyclerView recyclerViewCompliments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompliments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentComplimentBinding((ConstraintLayout) rootView, bindbtnApprove, btnClose,
          btnSubmit, recyclerViewCompliments, tvTitle);
    }
    // id holds the resource that failed, and getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
