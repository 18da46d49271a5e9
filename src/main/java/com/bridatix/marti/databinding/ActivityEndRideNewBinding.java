/*
 * Gives typed access to every view of the end-ride layout, whose root is a ConstraintLayout and
 * which includes a camera preview view. Either inflate overload builds the tree from
 * activity_end_ride_new and hands the root to bind. bind looks up each required child by id,
 * throws naming the first one it cannot find, and otherwise passes all of them to the private
 * constructor. The root is returned by getRoot and is not held in any public field.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

import io.fotoapparat.view.CameraView;

public final class ActivityEndRideNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertBox;

  @NonNull
  public final TextView alertDesc;

  @NonNull
  public final TextView btnChangeCard;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Camera preview widget from the imported camera library, found under the camera id like any
   * other child.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cartDesc3;

  @NonNull
  public final ConstraintLayout cellCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Held as plain View, so only View methods such as visibility or background are available on it
   * without a cast.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final TextView durationText;

  /**
   * Typed as TextView because that is the class bind looks it up as, so text methods apply to it.
   */
  @NonNull
  public final TextView imageView15;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView lockCodeText;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView provisionIcon;

  /**
   * Plain View under the id view, so code using it gets only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which supplies each argument after its null check
   * has passed.
   */
  private ActivityEndRideNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertBox, @NonNull TextView alertDesc,
      @NonNull TextView btnChangeCard, @NonNull AppCompatImageView btnClose,
      @NonNull CameraView camera, @NonNull TextView cardHolder, @NonNull TextView cardNo,
      @NonNull TextView cartDesc3, @NonNull ConstraintLayout cellCard, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull View divider15, @NonNull View divider16, @NonNull TextView durationText,
      @NonNull TextView imageView15, @NonNull ImageView imageView8, @NonNull TextView lockCodeText,
      @NonNull ImageView lockImage, @NonNull TextView priceText, @NonNull ImageView provisionIcon,
      @NonNull View view) {
    this.rootView = rootView;
    this.alertBox = alertBox;
    this.alertDesc = alertDesc;
    this.btnChangeCard = btnChangeCard;
    this.btnClose = btnClose;
    this.camera = camera;
    this.cardHolder = cardHolder;
    this.cardNo = cardNo;
    this.cartDesc3 = cartDesc3;
    this.cellCard = cellCard;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.durationText = durationText;
    this.imageView15 = imageView15;
    this.imageView8 = imageView8;
    this.lockCodeText = lockCodeText;
    this.lockImage = lockImage;
    this.priceText = priceText;
    this.provisionIcon = provisionIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndRideNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndRideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root separately, so the returned root is
    // always the layout's own root. A non-null parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_end_ride_new, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view is reported with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEndRideNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed.
      id = R.id.alertBox;
      ConstraintLayout alertBox = ViewBindings.findChildViewById(rootView, id);
      if (alertBox == null) {
        break missingId;
      }

      id = R.id.alertDesc;
      TextView alertDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertDesc == null) {
        break missingId;
      }

      id = R.id.btnChangeCard;
      TextView btnChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera;
      // The result of the generic lookup is cast to CameraView on assignment; a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cartDesc3;
      TextView cartDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (cartDesc3 == null) {
        break missingId;
      }

      id = R.id.cellCard;
      ConstraintLayout cellCard = ViewBindings.findChildViewById(rootView, id);
      if (cellCard == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.imageView15;
      TextView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.lockCodeText;
      TextView lockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (lockCodeText == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.provisionIcon;
      ImageView provisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (provisionIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed, so a
      // root of another class throws ClassCastException at this point.
      return new ActivityEndRideNewBinding((ConstraintLayout) rootView, alertBox, alertDesc,
          btnChangeCard, btnClose, camera, cardHolder, cardNo, cartDesc3, cellCard, closeButton,
          constraintLayout, constraintLayout3, divider15, divider16, durationText, imageView15,
          imageView8, lockCodeText, lockImage, priceText, provisionIcon, view);
    }
    // Converts the failing numeric id into its full resource name; an id unknown to Resources
    // throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a mismatch between the layout and this class fails at bind time rather than
    // later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
