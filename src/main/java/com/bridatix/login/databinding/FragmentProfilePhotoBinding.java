/*
 * Wraps the fragment_profile_photo layout, whose root carries its own id, rootView. bind finds the
 * title, close icon, menu container and two included item layouts by id. It stops at the first one
 * missing with a NullPointerException that names it. Both the private rootView_ field and the
 * public rootView field end up holding the same root ConstraintLayout; getRoot returns the private
 * one.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llMenuListItem;

  /**
   * The same object as rootView_: bind passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeItemProfileBinding selectPicture;

  @NonNull
  public final IncludeItemProfileBinding takePicture;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentProfilePhotoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llMenuListItem,
      @NonNull ConstraintLayout rootView, @NonNull IncludeItemProfileBinding selectPicture,
      @NonNull IncludeItemProfileBinding takePicture, @NonNull PoTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.llMenuListItem = llMenuListItem;
    this.rootView = rootView;
    this.selectPicture = selectPicture;
    this.takePicture = takePicture;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      // The root needs no lookup because its id belongs to rootView itself. It is cast here, so a
      // root of another class throws ClassCastException before selectPicture is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.selectPicture;
      View selectPicture = ViewBindings.findChildViewById(rootView, id);
      if (selectPicture == null) {
        break missingId;
      }
      // Bound as soon as it is found. An error from the included layout's own bind comes before
      // takePicture and tvTitle are checked.
      IncludeItemProfileBinding binding_selectPicture = IncludeItemProfileBinding.bind(selectPicture);

      id = R.id.takePicture;
      View takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_takePicture = IncludeItemProfileBinding.bind(takePicture);

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root, so getRoot() == rootView holds for every
      // instance.
      return new FragmentProfilePhotoBinding((ConstraintLayout) rootView, ivClose, llMenuListItem,
          rootView_, binding_selectPicture, binding_takePicture, tvTitle);
    }
    // Only reached through a break. id still holds the failing lookup, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
