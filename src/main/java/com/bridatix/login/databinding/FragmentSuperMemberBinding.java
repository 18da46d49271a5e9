/*
 * Keeps typed references to the fragment_super_member layout's views: two icon buttons, a
 * RecyclerView and a title. Callers obtain an instance through inflate, which inflates the layout
 * and calls bind, or through bind on an existing view. bind checks the four ids in declaration
 * order and throws a NullPointerException naming the first absent one, so a constructed binding
 * never holds a null view.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentSuperMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnHistory;

  @NonNull
  public final RecyclerView rvSuperMemberPackages;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentSuperMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnHistory,
      @NonNull RecyclerView rvSuperMemberPackages, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.rvSuperMemberPackages = rvSuperMemberPackages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_super_member, parent, false);
    // A true attachToParent with a null parent throws from addView; otherwise parent only lends
    // its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // For example, if only rvSuperMemberPackages is missing, btnBack and btnHistory resolve, the
    // break leaves id at rvSuperMemberPackages, and the message names that id.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      AppCompatImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.rvSuperMemberPackages;
      RecyclerView rvSuperMemberPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperMemberPackages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a layout with another root
      // type fails here.
      return new FragmentSuperMemberBinding((ConstraintLayout) rootView, btnBack, btnHistory,
          rvSuperMemberPackages, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
