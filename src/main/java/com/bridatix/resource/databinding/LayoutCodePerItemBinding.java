/*
 * Binds the layout_code_per_item layout, whose CardView root holds a single TextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind either returns a binding with that
 * text view or throws naming the missing ID.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class LayoutCodePerItemBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot with its specific type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCode;

  private LayoutCodePerItemBinding(@NonNull CardView rootView, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_code_per_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePerItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path below always reports tvCode.
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CardView.
      return new LayoutCodePerItemBinding((CardView) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
