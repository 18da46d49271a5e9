/*
 * Binds the item_checkbox_text_with_image layout, exposing its end CheckBox, start ImageView and
 * description TextView under a ConstraintLayout root. The inflate overloads create the layout and
 * send its root through bind. bind looks up the three children in order and either builds the
 * binding or throws naming the first absent view.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ItemCheckboxTextWithImageBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; the three public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbEnd;

  @NonNull
  public final ImageView ivStartImage;

  @NonNull
  public final TextView tvDesc;

  private ItemCheckboxTextWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEnd, @NonNull ImageView ivStartImage, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cbEnd = cbEnd;
    this.ivStartImage = ivStartImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxTextWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxTextWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A requested attach is done
    // afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkbox_text_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxTextWithImageBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the right view.
    int id;
    missingId: {
      id = R.id.cbEnd;
      // A view found with this ID but of a non-CheckBox type throws ClassCastException at this
      // assignment rather than reaching the missing-view path.
      CheckBox cbEnd = ViewBindings.findChildViewById(rootView, id);
      if (cbEnd == null) {
        break missingId;
      }

      id = R.id.ivStartImage;
      ImageView ivStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root is cast to ConstraintLayout here.
      return new ItemCheckboxTextWithImageBinding((ConstraintLayout) rootView, cbEnd, ivStartImage,
          tvDesc);
    }
    // getResourceName renders the missing ID as a resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
