/*
 * Gives typed access to the views of the select-from-map layout, so callers use final fields
 * instead of repeated id lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass its root to bind, or they call bind directly on a tree inflated
 * elsewhere. bind resolves every required id and wraps the two included layouts in their own
 * binding types. Only then does it call the private constructor, so every field of a built
 * instance is set. A layout lacking one of the ids makes bind throw with the name of that id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentSelectFromMapBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, which bind casts to LinearLayout and getRoot returns
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than the view itself, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApply;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivStickyIcon1;

  @NonNull
  public final AppCompatImageView ivStickyIcon2;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Like btnApply, this is an included layout wrapped in its own binding type.
   */
  @NonNull
  public final MapLocationStatusBubbleBinding mapLocationStatusBubble;

  @NonNull
  public final LinearLayout stickyListContainer;

  @NonNull
  public final LinearLayout stickyRow1;

  @NonNull
  public final LinearLayout stickyRow2;

  @NonNull
  public final AppCompatTextView tvDescText;

  @NonNull
  public final TextView tvStickyAddress1;

  @NonNull
  public final TextView tvStickyAddress2;

  @NonNull
  public final AppCompatTextView tvStickyListTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind checks each
   * argument for null first.
   */
  private FragmentSelectFromMapBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApply, @NonNull TextView etAddress,
      @NonNull AppCompatImageView ivLocate, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivStickyIcon1, @NonNull AppCompatImageView ivStickyIcon2,
      @NonNull LinearLayout llContainer, @NonNull MapLocationStatusBubbleBinding mapLocationStatusBubble,
      @NonNull LinearLayout stickyListContainer, @NonNull LinearLayout stickyRow1,
      @NonNull LinearLayout stickyRow2, @NonNull AppCompatTextView tvDescText,
      @NonNull TextView tvStickyAddress1, @NonNull TextView tvStickyAddress2,
      @NonNull AppCompatTextView tvStickyListTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etAddress = etAddress;
    this.ivLocate = ivLocate;
    this.ivStart = ivStart;
    this.ivStickyIcon1 = ivStickyIcon1;
    this.ivStickyIcon2 = ivStickyIcon2;
    this.llContainer = llContainer;
    this.mapLocationStatusBubble = mapLocationStatusBubble;
    this.stickyListContainer = stickyListContainer;
    this.stickyRow1 = stickyRow1;
    this.stickyRow2 = stickyRow2;
    this.tvDescText = tvDescText;
    this.tvStickyAddress1 = tvStickyAddress1;
    this.tvStickyAddress2 = tvStickyAddress2;
    this.tvStickyListTitle = tvStickyListTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was handed to bind, so callers needing the whole tree use this
   * rather than a field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container to turn them into layout params,
   * and the view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentSelectFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, while
   * attaching is done separately below. When attachToParent is true, parent must be non-null for
   * the addView call.
   */
  @NonNull
  public static FragmentSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_select_from_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent. For example, if both etAddress and tvTitle are missing, only etAddress is reported
   * because it is checked earlier.
   */
  @NonNull
  public static FragmentSelectFromMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining ids are
      // checked.
      ButtonRectanglePrimaryBinding binding_btnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStickyIcon1;
      AppCompatImageView ivStickyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickyIcon1 == null) {
        break missingId;
      }

      id = R.id.ivStickyIcon2;
      AppCompatImageView ivStickyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickyIcon2 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mapLocationStatusBubble;
      View mapLocationStatusBubble = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationStatusBubble == null) {
        break missingId;
      }
      MapLocationStatusBubbleBinding binding_mapLocationStatusBubble = MapLocationStatusBubbleBinding.bind(mapLocationStatusBubble);

      id = R.id.stickyListContainer;
      LinearLayout stickyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyListContainer == null) {
        break missingId;
      }

      id = R.id.stickyRow1;
      LinearLayout stickyRow1 = ViewBindings.findChildViewById(rootView, id);
      if (stickyRow1 == null) {
        break missingId;
      }

      id = R.id.stickyRow2;
      LinearLayout stickyRow2 = ViewBindings.findChildViewById(rootView, id);
      if (stickyRow2 == null) {
        break missingId;
      }

      id = R.id.tvDescText;
      AppCompatTextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      id = R.id.tvStickyAddress1;
      TextView tvStickyAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyAddress1 == null) {
        break missingId;
      }

      id = R.id.tvStickyAddress2;
      TextView tvStickyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyAddress2 == null) {
        break missingId;
      }

      id = R.id.tvStickyListTitle;
      AppCompatTextView tvStickyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyListTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, and the cast requires
      // rootView to be a LinearLayout.
      return new FragmentSelectFromMapBinding((LinearLayout) rootView, binding_btnApply, etAddress,
          ivLocate, ivStart, ivStickyIcon1, ivStickyIcon2, llContainer, binding_mapLocationStatusBubble,
          stickyListContainer, stickyRow1, stickyRow2, tvDescText, tvStickyAddress1, tvStickyAddress2,
          tvStickyListTitle, tvTitle);
    }
    // Turns the raw integer into a readable name for the message, such as
    // "com.bridatix.login:id/etAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
