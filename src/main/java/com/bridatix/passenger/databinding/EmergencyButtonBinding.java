/*
 * Holds typed references to the emergency_button layout's CardView root and its emergency_text
 * view. The binding is built either by inflating the layout or by wrapping a view that is already
 * inflated. Both inflate overloads pass through bind, which looks up the required child and throws
 * NullPointerException with its resource name when it is absent. A returned binding therefore
 * always has every field set.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class EmergencyButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PoTextView emergencyText;

  /**
   * Same object as rootView: bind casts the layout root itself instead of looking up a child by
   * ID.
   */
  @NonNull
  public final CardView root;

  private EmergencyButtonBinding(@NonNull CardView rootView, @NonNull PoTextView emergencyText,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.emergencyText = emergencyText;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, while the code below decides attachment; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emergency_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.emergency_text;
      PoTextView emergencyText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyText == null) {
        break missingId;
      }

      CardView root = (CardView) rootView;

      return new EmergencyButtonBinding((CardView) rootView, emergencyText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
