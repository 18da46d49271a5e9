/*
 * Binds fragment_other_options: a back image, a title, a LinearLayout container and one included
 * profile item wrapped in IncludeItemProfileBinding. inflate delegates to bind. bind locates each
 * child by id in alphabetical order, binds the include immediately after finding it, and returns
 * the holder or throws with the first absent id's name.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentOtherOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included view with id itemOther, stored in place of the raw view so
   * its inner views are reachable through it.
   */
  @NonNull
  public final IncludeItemProfileBinding itemOther;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentOtherOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemProfileBinding itemOther, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llMenuListItem, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.itemOther = itemOther;
    this.ivBack = ivBack;
    this.llMenuListItem = llMenuListItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attachment happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_other_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemOther;
      View itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }
      // itemOther is first in alphabetical order, so its nested bind runs before ivBack,
      // llMenuListItem and tvTitle are searched for, and any exception it throws stops bind there.
      IncludeItemProfileBinding binditemOther = IncludeItemProfileBinding.bind(itemOther);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups pass; any other root type
      // fails here with ClassCastException.
      return new FragmentOtherOptionsBinding((ConstraintLayout) rootView, binditemOther, ivBack,
          llMenuListItem, tvTitle);
    }
    // id holds the last value assigned before the break, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
