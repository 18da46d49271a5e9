/*
 * Binds the payment preview bottom card list layout, a FrameLayout root with six required child
 * views including a RecyclerView and a LinearLayout popup. Each inflate overload inflates the
 * layout and passes its root to bind. bind resolves the views by id, one at a time in a fixed
 * order, and either builds the binding or throws naming the first missing id. Callers then work
 * with the views through the public fields.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class PaymentPreviewBottomCardListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPayment;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LinearLayout cardSelectPopup;

  @NonNull
  public final AppCompatImageView closePopup;

  /**
   * Declared as plain View, so bind accepts any view kind under this id without a narrower cast.
   */
  @NonNull
  public final View dimLayout;

  @NonNull
  public final TextView textView21;

  private PaymentPreviewBottomCardListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addPayment, @NonNull RecyclerView cardList,
      @NonNull LinearLayout cardSelectPopup, @NonNull AppCompatImageView closePopup,
      @NonNull View dimLayout, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.addPayment = addPayment;
    this.cardList = cardList;
    this.cardSelectPopup = cardSelectPopup;
    this.closePopup = closePopup;
    this.dimLayout = dimLayout;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPreviewBottomCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPreviewBottomCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root rather than the
    // parent. The parent only shapes the layout params. A true attachToParent needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.payment_preview_bottom_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPreviewBottomCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addPayment;
      // Looks only among the descendants of rootView. A null result jumps to the error path with
      // id naming this view.
      TextView addPayment = ViewBindings.findChildViewById(rootView, id);
      if (addPayment == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.cardSelectPopup;
      LinearLayout cardSelectPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectPopup == null) {
        break missingId;
      }

      id = R.id.closePopup;
      AppCompatImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.dimLayout;
      // The result is assigned to View, so unlike the other lookups no narrower type is required
      // here.
      View dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a FrameLayout or the cast
      // throws.
      return new PaymentPreviewBottomCardListBinding((FrameLayout) rootView, addPayment, cardList,
          cardSelectPopup, closePopup, dimLayout, textView21);
    }
    // Example: if addPayment, cardList and cardSelectPopup resolve but closePopup does not, id
    // equals R.id.closePopup here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
