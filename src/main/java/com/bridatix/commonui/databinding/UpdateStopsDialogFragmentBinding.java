/*
 * Gives typed access to the update_stops_dialog_fragment layout: a ConstraintLayout root with
 * approve and cancel buttons, two PoTextView texts, a LinearLayout popupContainer, a progress bar
 * and a remaining-progress text. inflate creates the tree and hands it to bind, which looks up the
 * seven children in order. If one is missing, bind throws a NullPointerException naming it.
 * Otherwise the private constructor stores them in final public fields that stay bound to that one
 * tree.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class UpdateStopsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final PoTextView desc;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PoTextView tvCalculationPriceTitle;

  @NonNull
  public final TextView tvProgressRemaining;

  private UpdateStopsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull PoTextView desc,
      @NonNull LinearLayout popupContainer, @NonNull ProgressBar progressBar,
      @NonNull PoTextView tvCalculationPriceTitle, @NonNull TextView tvProgressRemaining) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.desc = desc;
    this.popupContainer = popupContainer;
    this.progressBar = progressBar;
    this.tvCalculationPriceTitle = tvCalculationPriceTitle;
    this.tvProgressRemaining = tvProgressRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateStopsDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the id just tried. For example, if btnApprove,
    // btnCancel and desc are found but popupContainer is not, the message names popupContainer and
    // the three later views are never searched.
    missingId: {
      id = R.id.btnApprove;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.desc;
      // The lookup returns whatever type the assignment asks for. If a view with this id is not a
      // PoTextView, the result is a ClassCastException here, not the missing-id error.
      PoTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCalculationPriceTitle;
      PoTextView tvCalculationPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressRemaining;
      TextView tvProgressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRemaining == null) {
        break missingId;
      }

      return new UpdateStopsDialogFragmentBinding((ConstraintLayout) rootView, btnApprove, btnCancel,
          desc, popupContainer, progressBar, tvCalculationPriceTitle, tvProgressRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the line above, which identifies the missing
    // view even though the exception type is a plain NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UpdateStopsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateStopsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params that suit parent without
    // attaching it. The explicit addView then attaches it only when asked, and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.update_stops_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
