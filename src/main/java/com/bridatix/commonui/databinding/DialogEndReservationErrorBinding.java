/*
 * Binds the dialog_end_reservation_error layout, with a ConstraintLayout root, to a close button,
 * a description text, imageView29 and textView43. inflate creates the view tree and bind finds the
 * four children in order. They reach the private constructor only when none is missing; otherwise
 * a NullPointerException names the first absent id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogEndReservationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The send-balance binding uses the same R.id.btnClose constant for an image view. Each bind
   * searches only its own root, so the different types do not conflict.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView description;

  /**
   * Declared as a plain ImageView, so the view with this id must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView43;

  private DialogEndReservationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull TextView description, @NonNull ImageView imageView29,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.description = description;
    this.imageView29 = imageView29;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndReservationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndReservationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attachToRoot is false, so the returned View is the
    // dialog root itself.
    View root = inflater.inflate(R.layout.dialog_end_reservation_error, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndReservationErrorBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // A missing description stops the search before imageView29 and textView43, so only the
      // first absent view is reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      return new DialogEndReservationErrorBinding((ConstraintLayout) rootView, btnClose, description,
          imageView29, textView43);
    }
    // The message carries the full name, such as "com.bridatix.commonui:id/textView43".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
