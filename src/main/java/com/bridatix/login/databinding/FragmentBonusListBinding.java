/*
 * Binds the fragment_bonus_list layout. inflate builds the tree, and bind resolves a back button,
 * a card container, a RecyclerView and three PoTextViews by id into final fields. None of these
 * views is configured here; the class only hands them over to its caller. Binding stops at the
 * first absent id with a NullPointerException naming it.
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

public final class FragmentBonusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * This view is found as a child, so it is a different object from the root that getRoot returns,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cardBonuses;

  /**
   * The RecyclerView is only located here. Its adapter and other settings are left to whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvBonuses;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvSoonExpiredTitle;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentBonusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout cardBonuses,
      @NonNull RecyclerView rvBonuses, @NonNull PoTextView tvDescription,
      @NonNull PoTextView tvSoonExpiredTitle, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardBonuses = cardBonuses;
    this.rvBonuses = rvBonuses;
    this.tvDescription = tvDescription;
    this.tvSoonExpiredTitle = tvSoonExpiredTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the root is attached by hand when requested. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bonus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusListBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardBonuses;
      ConstraintLayout cardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (cardBonuses == null) {
        break missingId;
      }

      id = R.id.rvBonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSoonExpiredTitle;
      PoTextView tvSoonExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoonExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root that is not a ConstraintLayout
      // fails last, with ClassCastException.
      return new FragmentBonusListBinding((ConstraintLayout) rootView, btnBack, cardBonuses,
          rvBonuses, tvDescription, tvSoonExpiredTitle, tvTitle);
    }
    // For example, a layout without rvBonuses passes the btnBack and cardBonuses lookups, stops at
    // rvBonuses and reports its resource name. tvDescription and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
