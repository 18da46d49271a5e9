/*
 * Holds typed references to the views of the iot_lock_popup layout, including a GifImageView from
 * the android-gif-drawable library. The inflate methods create the tree from the layout and pass
 * its root to bind. bind resolves eight required child ids one by one before calling the private
 * constructor, so every binding comes with all eight children present. The first id that cannot be
 * found ends the lookups and is reported by name in a NullPointerException.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

import pl.droidsonroids.gif.GifImageView;

public final class IotLockPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseIotPopup;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout dimParentLayout;

  @NonNull
  public final ConstraintLayout iotInfoPopup;

  /**
   * A GifImageView is an ImageView subclass from the android-gif-drawable library that can display
   * animated GIF drawables. It is looked up by id like any other child.
   */
  @NonNull
  public final GifImageView iotLockImage;

  @NonNull
  public final FrameLayout popupCellContainer;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  private IotLockPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseIotPopup, @NonNull ConstraintLayout constraintLayout4,
      @NonNull FrameLayout dimParentLayout, @NonNull ConstraintLayout iotInfoPopup,
      @NonNull GifImageView iotLockImage, @NonNull FrameLayout popupCellContainer,
      @NonNull TextView textView18, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnCloseIotPopup = btnCloseIotPopup;
    this.constraintLayout4 = constraintLayout4;
    this.dimParentLayout = dimParentLayout;
    this.iotInfoPopup = iotInfoPopup;
    this.iotLockImage = iotLockImage;
    this.popupCellContainer = popupCellContainer;
    this.textView18 = textView18;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotLockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent yet. The caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotLockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.iot_lock_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotLockPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnCloseIotPopup;
      Button btnCloseIotPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseIotPopup == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dimParentLayout;
      FrameLayout dimParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimParentLayout == null) {
        break missingId;
      }

      id = R.id.iotInfoPopup;
      ConstraintLayout iotInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (iotInfoPopup == null) {
        break missingId;
      }

      id = R.id.iotLockImage;
      GifImageView iotLockImage = ViewBindings.findChildViewById(rootView, id);
      if (iotLockImage == null) {
        break missingId;
      }

      id = R.id.popupCellContainer;
      FrameLayout popupCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupCellContainer == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The cast requires the root view to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new IotLockPopupBinding((ConstraintLayout) rootView, btnCloseIotPopup,
          constraintLayout4, dimParentLayout, iotInfoPopup, iotLockImage, popupCellContainer,
          textView18, textView5);
    }
    // The exception names the view through its resource name built from id, which still holds the
    // value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
