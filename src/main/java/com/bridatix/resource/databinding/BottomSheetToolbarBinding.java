/*
 * Binds the bottom_sheet_toolbar layout, whose root ConstraintLayout is exposed twice, as rootView
 * and as clBottomSheetToolbar, beside a close icon and a title text. inflate builds the views.
 * bind casts the root, then looks up the two children by id, throwing with the name of the first
 * missing id.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class BottomSheetToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns both from the one root.
   */
  public final ConstraintLayout clBottomSheetToolbar;

  public final AppCompatImageView ivBottomSheetToolbarClose;

  public final AppCompatTextView tvBottomSheetToolbar;

  private BottomSheetToolbarBinding(ConstraintLayout rootView,
      ConstraintLayout clBottomSheetToolbar,
      AppCompatImageView ivBottomSheetToolbarClose,
      AppCompatTextView tvBottomSheetToolbar) {
    this.rootView = rootView;
    this.clBottomSheetToolbar = clBottomSheetToolbar;
    this.ivBottomSheetToolbarClose = ivBottomSheetToolbarClose;
    this.tvBottomSheetToolbar = tvBottomSheetToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout's own root, which bind needs because it
    // casts that root.
    View root = inflater.inflate(R.layout.bottom_sheet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BottomSheetToolbarBinding.bind(root);
  }

  public static BottomSheetToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the toolbar container.
      ConstraintLayout clBottomSheetToolbar = (ConstraintLayout) rootView;

      // The cast above runs before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check.
      id = R.id.ivBottomSheetToolbarClose;
      AppCompatImageView ivBottomSheetToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetToolbarClose == null) {
        break missingId;
      }

      // Example: if the close icon is found but the title is not, id becomes
      // R.id.tvBottomSheetToolbar and the break reports it.
      id = R.id.tvBottomSheetToolbar;
      AppCompatTextView tvBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetToolbar == null) {
        break missingId;
      }

      return new BottomSheetToolbarBinding((ConstraintLayout) rootView, clBottomSheetToolbar,
          ivBottomSheetToolbarClose, tvBottomSheetToolbar);
    }
    // No lookup is made for clBottomSheetToolbar, so only the two child ids can appear in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
