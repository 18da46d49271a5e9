/*
 * Wraps the scooter_how_to_5 layout: a ConstraintLayout root with four AppCompatTextView children.
 * Both inflate overloads create the tree and always finish in bind, which can also wrap an
 * existing view. bind looks the four views up in the order textView10, textView11, textView12,
 * textView6, and builds the object only when all are present. Otherwise it throws with the name of
 * the first missing id in that order.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * Scooter how to 5 binding.
 */
public final class ScooterHowTo5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView6;

  private ScooterHowTo5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView6) {
    this.rootView = rootView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScooterHowTo5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScooterHowTo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent is used only for layout parameters. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.scooter_how_to_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScooterHowTo5Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order, not the numeric order, decides what is reported. If textView6 and
    // textView12 are both absent, the block breaks at textView12, the third lookup, and the
    // message names textView12.
    missingId: {
      id = R.id.textView10;
      // The type is inferred from the variable, so a view under this id that is not an
      // AppCompatTextView throws ClassCastException rather than being reported as missing.
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScooterHowTo5Binding((ConstraintLayout) rootView, textView10, textView11, textView12, textView6);
    }
    // Runs only after a break. getResourceName gives the full resource name of the id that failed,
    // in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
