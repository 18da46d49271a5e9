/*
 * Binds the fragment_address_dialog layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and as dialogOutContainer. Only the RecyclerView rv needs a child lookup; if it is
 * missing, bind throws naming its ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class FragmentAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogOutContainer;

  @NonNull
  public final RecyclerView rv;

  private FragmentAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogOutContainer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.dialogOutContainer = dialogOutContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. A null parent combined
    // with true throws there.
    View root = inflater.inflate(R.layout.fragment_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root doubles as dialogOutContainer and is cast before any lookup. A root that is not a
   * ConstraintLayout therefore throws ClassCastException before rv is checked.
   */
  @NonNull
  public static FragmentAddressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout dialogOutContainer = (ConstraintLayout) rootView;

    int id;
    // With only one lookup, the block can only exit with id equal to R.id.rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentAddressDialogBinding((ConstraintLayout) rootView, dialogOutContainer, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
