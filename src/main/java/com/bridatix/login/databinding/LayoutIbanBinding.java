/*
 * Wraps a ConstraintLayout layout showing an icon next to a PoTextView and exposes both as final
 * fields. Both inflate overloads end in bind, which checks ivIbanIcon and then tvIban and either
 * returns a complete binding or throws naming the first view it could not find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutIbanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIbanIcon;

  @NonNull
  public final PoTextView tvIban;

  private LayoutIbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIbanIcon, @NonNull PoTextView tvIban) {
    this.rootView = rootView;
    this.ivIbanIcon = ivIbanIcon;
    this.tvIban = tvIban;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that it happens only on request. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIbanBinding bind(@NonNull View rootView) {
    // The lookups run in order, so when both children are missing only ivIbanIcon is reported,
    // because the break happens before tvIban is checked.
    int id;
    missingId: {
      id = R.id.ivIbanIcon;
      AppCompatImageView ivIbanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIbanIcon == null) {
        break missingId;
      }

      id = R.id.tvIban;
      // The field type is PoTextView. If the view with this ID has another class, the assignment
      // from the generic lookup throws ClassCastException rather than the missing-view error.
      PoTextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutIbanBinding((ConstraintLayout) rootView, ivIbanIcon, tvIban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
