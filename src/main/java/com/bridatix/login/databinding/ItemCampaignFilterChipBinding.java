/*
 * Binds a chip layout whose root is itself a PoTextView, so there are no children to look up: bind
 * casts the root and stores it both as the root and as the chip text field.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ItemCampaignFilterChipBinding implements ViewBinding {
  @NonNull
  private final PoTextView rootView;

  /**
   * Same object as rootView, so changing this view changes the root returned by getRoot().
   */
  @NonNull
  public final PoTextView tvCampaignFilterChip;

  private ItemCampaignFilterChipBinding(@NonNull PoTextView rootView,
      @NonNull PoTextView tvCampaignFilterChip) {
    this.rootView = rootView;
    this.tvCampaignFilterChip = tvCampaignFilterChip;
  }

  @Override
  @NonNull
  public PoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignFilterChipBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the only requirement here is a non-null root; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a PoTextView.
    PoTextView tvCampaignFilterChip = (PoTextView) rootView;

    return new ItemCampaignFilterChipBinding((PoTextView) rootView, tvCampaignFilterChip);
  }
}
