/*
 * Gives typed access to the set_coupon_dialog_fragment layout: a FrameLayout root holding a
 * CardView popupContainer, apply and close controls and a promo image. inflate builds the tree and
 * bind looks up the four children in turn. If one is missing, bind throws a NullPointerException
 * with its resource name. Only when all four are found does the private constructor run, so no
 * instance ever holds a null view.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;

public final class SetCouponDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PoButton btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final CardView popupContainer;

  private SetCouponDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PoButton btnApply, @NonNull ImageView btnClose, @NonNull ImageView ivPromo,
      @NonNull CardView popupContainer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.ivPromo = ivPromo;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCouponDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id left at the id just tried. For example, if btn_apply
    // and btn_close are found but iv_promo is not, the message names iv_promo and popupContainer
    // is never searched.
    missingId: {
      id = R.id.btn_apply;
      PoButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_promo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      CardView popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      return new SetCouponDialogFragmentBinding((FrameLayout) rootView, btnApply, btnClose, ivPromo,
          popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the id as written in the layout rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SetCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_coupon_dialog_fragment, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    // The returned binding still wraps the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
