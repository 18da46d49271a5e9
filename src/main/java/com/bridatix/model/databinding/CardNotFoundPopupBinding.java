/*
 * Holds typed references to the views of the card_not_found_popup layout. inflate creates the
 * layout and delegates to bind. bind looks up each required child by id and builds the binding
 * only if all six are found; otherwise it throws, naming the first missing id. getRoot returns the
 * top ConstraintLayout.
 */
package com.bridatix.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.model.R;

public final class CardNotFoundPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePopup;

  @NonNull
  public final Button btnPayDebt;

  @NonNull
  public final ConstraintLayout cardInfoPopup;

  @NonNull
  public final FrameLayout dimLayout;

  @NonNull
  public final FrameLayout infoCellContainer;

  @NonNull
  public final TextView popupDesc;

  private CardNotFoundPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClosePopup, @NonNull Button btnPayDebt,
      @NonNull ConstraintLayout cardInfoPopup, @NonNull FrameLayout dimLayout,
      @NonNull FrameLayout infoCellContainer, @NonNull TextView popupDesc) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.btnPayDebt = btnPayDebt;
    this.cardInfoPopup = cardInfoPopup;
    this.dimLayout = dimLayout;
    this.infoCellContainer = infoCellContainer;
    this.popupDesc = popupDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params to the root without
    // adding it. The root is added below only on request, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_not_found_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotFoundPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed; for
      // example, if btnPayDebt is absent the block exits with id equal to R.id.btnPayDebt.
      id = R.id.btnClosePopup;
      AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.btnPayDebt;
      Button btnPayDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDebt == null) {
        break missingId;
      }

      id = R.id.cardInfoPopup;
      ConstraintLayout cardInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoPopup == null) {
        break missingId;
      }

      id = R.id.dimLayout;
      FrameLayout dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.infoCellContainer;
      FrameLayout infoCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCellContainer == null) {
        break missingId;
      }

      id = R.id.popupDesc;
      TextView popupDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupDesc == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CardNotFoundPopupBinding((ConstraintLayout) rootView, btnClosePopup, btnPayDebt,
          cardInfoPopup, dimLayout, infoCellContainer, popupDesc);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
