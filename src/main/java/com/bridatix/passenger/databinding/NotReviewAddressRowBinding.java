/*
 * Collects the views of the not_review_address_row layout into one object with typed fields.
 * inflate builds the layout without attaching it, attaches it to parent only on request, and
 * passes the root to bind. bind finds four required children by id and returns a binding that
 * holds them together with the root. If any child is absent, bind throws and reports the first
 * missing id by name.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class NotReviewAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView icAddress;

  @NonNull
  public final AppCompatImageView lineBot;

  @NonNull
  public final TextView tvTitle;

  private NotReviewAddressRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContainer,
      @NonNull TextView icAddress, @NonNull AppCompatImageView lineBot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.icAddress = icAddress;
    this.lineBot = lineBot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotReviewAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotReviewAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater sizes the root with parent's layout params, but the root is
    // added only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.not_review_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotReviewAddressRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The checks stop at the first view that is not found. For example, if cv_container and
    // ic_address exist but lineBot does not, the error names lineBot and tvTitle is never checked.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ic_address;
      TextView icAddress = ViewBindings.findChildViewById(rootView, id);
      if (icAddress == null) {
        break missingId;
      }

      id = R.id.lineBot;
      AppCompatImageView lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException even if all four children were found.
      return new NotReviewAddressRowBinding((LinearLayout) rootView, cvContainer, icAddress,
          lineBot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
