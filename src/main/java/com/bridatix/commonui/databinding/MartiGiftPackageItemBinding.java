/*
 * Wraps an inflated item view and exposes its child views as final fields, each found once by id.
 * The inflate overloads build the tree from the layout resource and pass the root to bind. bind
 * looks up six children in a fixed order, stops at the first missing one with a
 * NullPointerException naming its id, and otherwise calls the private constructor. The root itself
 * fills two slots: the private rootView returned by getRoot and the public superMemberPackageItem
 * field.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class MartiGiftPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewPackage;

  @NonNull
  public final ImageView ivSubItemIcon;

  @NonNull
  public final RecyclerView rvSubscriptionDescList;

  @NonNull
  public final LinearLayout subHeaderTop;

  /**
   * Same object as rootView: bind casts the root instead of looking it up by id, so this view can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout superMemberPackageItem;

  @NonNull
  public final ConstraintLayout superMemberPackageItemLayout;

  @NonNull
  public final TextView tvSubItemTitle;

  @NonNull
  public final TextView tvSubStatus;

  /**
   * Stores the views as given; bind passes the root, cast to ConstraintLayout, twice: as rootView
   * and as superMemberPackageItem.
   */
  private MartiGiftPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewPackage, @NonNull ImageView ivSubItemIcon,
      @NonNull RecyclerView rvSubscriptionDescList, @NonNull LinearLayout subHeaderTop,
      @NonNull ConstraintLayout superMemberPackageItem,
      @NonNull ConstraintLayout superMemberPackageItemLayout, @NonNull TextView tvSubItemTitle,
      @NonNull TextView tvSubStatus) {
    this.rootView = rootView;
    this.btnViewPackage = btnViewPackage;
    this.ivSubItemIcon = ivSubItemIcon;
    this.rvSubscriptionDescList = rvSubscriptionDescList;
    this.subHeaderTop = subHeaderTop;
    this.superMemberPackageItem = superMemberPackageItem;
    this.superMemberPackageItemLayout = superMemberPackageItemLayout;
    this.tvSubItemTitle = tvSubItemTitle;
    this.tvSubStatus = tvSubStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MartiGiftPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MartiGiftPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, so parent only
    // supplies layout params. The view is added by hand on the next line, and the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.marti_gift_package_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate always
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MartiGiftPackageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btnViewPackage;
      Button btnViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPackage == null) {
        break missingId;
      }

      id = R.id.ivSubItemIcon;
      ImageView ivSubItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubItemIcon == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionDescList;
      RecyclerView rvSubscriptionDescList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDescList == null) {
        break missingId;
      }

      id = R.id.subHeaderTop;
      LinearLayout subHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTop == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not a ConstraintLayout fails
      // with ClassCastException at this cast.
      ConstraintLayout superMemberPackageItem = (ConstraintLayout) rootView;

      id = R.id.superMemberPackageItemLayout;
      ConstraintLayout superMemberPackageItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (superMemberPackageItemLayout == null) {
        break missingId;
      }

      id = R.id.tvSubItemTitle;
      TextView tvSubItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSubStatus;
      TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      return new MartiGiftPackageItemBinding((ConstraintLayout) rootView, btnViewPackage,
          ivSubItemIcon, rvSubscriptionDescList, subHeaderTop, superMemberPackageItem,
          superMemberPackageItemLayout, tvSubItemTitle, tvSubStatus);
    }
    // Example: if btnViewPackage and ivSubItemIcon exist but rvSubscriptionDescList does not, the
    // third check breaks out with id set to R.id.rvSubscriptionDescList. getResourceName then
    // turns that id into the full package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
