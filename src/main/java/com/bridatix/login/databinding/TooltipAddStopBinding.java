/*
 * Binds the tooltip_add_stop layout: the inflate overloads build the view tree and hand its root
 * to bind, which looks up three ids beneath the root and constructs the binding only when all are
 * present. The root serves twice, as the value of getRoot and as tooltipContainer.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class TooltipAddStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTooltip;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final TextView tvTooltipText;

  private TooltipAddStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTooltip, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout tooltipContainer, @NonNull TextView tvTooltipText) {
    this.rootView = rootView;
    this.cardTooltip = cardTooltip;
    this.ivArrow = ivArrow;
    this.tooltipContainer = tooltipContainer;
    this.tvTooltipText = tvTooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipAddStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_add_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipAddStopBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cardTooltip;
      CardView cardTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltip == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the child search does not match the root
      // itself. No null check or id update happens here, and the root must be a ConstraintLayout.
      ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

      id = R.id.tvTooltipText;
      TextView tvTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipText == null) {
        break missingId;
      }

      return new TooltipAddStopBinding((ConstraintLayout) rootView, cardTooltip, ivArrow,
          tooltipContainer, tvTooltipText);
    }
    // Only a break reaches here, with id naming cardTooltip, ivArrow or tvTooltipText, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
