/*
 * Holds typed references to every view of the fragment_courier_note_detail layout, so callers
 * reach views through fields instead of repeated ID lookups. The one-argument inflate delegates to
 * the three-argument inflate, which inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind finds each required child by ID in a fixed order and wraps the two
 * included layouts in their own binding classes. It calls the private constructor only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID. All
 * fields are final and set once, in the constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentCourierNoteDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root for this field and for rootView, so both fields
   * point at one object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding over an included layout rather than a View; reach the button's own views
   * through it.
   */
  @NonNull
  public final ButtonMainMediumBinding btnCallCourier;

  @NonNull
  public final LinearLayout btnCallCourierLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDotCancelled;

  @NonNull
  public final AppCompatImageView ivDotContact;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutPackageInfo;

  @NonNull
  public final ConstraintLayout layoutPackageNote;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDividerContact;

  /**
   * Also a nested binding over an included layout, built by ItemCardListRowBinding.bind inside
   * bind.
   */
  @NonNull
  public final ItemCardListRowBinding paymentCardItem;

  /**
   * Not a looked-up child: it is the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout routesLayout;

  @NonNull
  public final AppCompatTextView tvAddressDestination;

  @NonNull
  public final AppCompatTextView tvAddressFrom;

  @NonNull
  public final PoTextView tvContactName;

  @NonNull
  public final PoTextView tvContactPhone;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvPackageInfo;

  @NonNull
  public final PoTextView tvPackageNote;

  @NonNull
  public final PoTextView tvPackageNoteTitle;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final PoTextView tvVehicleType;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private FragmentCourierNoteDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ButtonMainMediumBinding btnCallCourier, @NonNull LinearLayout btnCallCourierLayout,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDotCancelled,
      @NonNull AppCompatImageView ivDotContact, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivRouteLine, @NonNull AppCompatImageView ivStart,
      @NonNull ConstraintLayout layoutPackageInfo, @NonNull ConstraintLayout layoutPackageNote,
      @NonNull LinearLayout llPaymentCard, @NonNull MaterialDivider materialDivider,
      @NonNull MaterialDivider materialDividerContact,
      @NonNull ItemCardListRowBinding paymentCardItem, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout routesLayout, @NonNull AppCompatTextView tvAddressDestination,
      @NonNull AppCompatTextView tvAddressFrom, @NonNull PoTextView tvContactName,
      @NonNull PoTextView tvContactPhone, @NonNull PoTextView tvDescription,
      @NonNull PoTextView tvPackageInfo, @NonNull PoTextView tvPackageNote,
      @NonNull PoTextView tvPackageNoteTitle, @NonNull PoTextView tvTitle,
      @NonNull PoTextView tvVehicleType) {
    this.rootLayout = rootLayout;
    this.btnCallCourier = btnCallCourier;
    this.btnCallCourierLayout = btnCallCourierLayout;
    this.ivClose = ivClose;
    this.ivDotCancelled = ivDotCancelled;
    this.ivDotContact = ivDotContact;
    this.ivEnd = ivEnd;
    this.ivRouteLine = ivRouteLine;
    this.ivStart = ivStart;
    this.layoutPackageInfo = layoutPackageInfo;
    this.layoutPackageNote = layoutPackageNote;
    this.llPaymentCard = llPaymentCard;
    this.materialDivider = materialDivider;
    this.materialDividerContact = materialDividerContact;
    this.paymentCardItem = paymentCardItem;
    this.rootView = rootView;
    this.routesLayout = routesLayout;
    this.tvAddressDestination = tvAddressDestination;
    this.tvAddressFrom = tvAddressFrom;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDescription = tvDescription;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageNote = tvPackageNote;
    this.tvPackageNoteTitle = tvPackageNoteTitle;
    this.tvTitle = tvTitle;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Returns the outermost view of the layout, the object that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, so they are ignored.
   */
  @NonNull
  public static FragmentCourierNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the inflated root itself rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_courier_note_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search the inflated root in both cases.
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding by searching its descendants for each required
   * ID.
   */
  @NonNull
  public static FragmentCourierNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and jumps to the throw below, skipping construction; id always
    // holds the ID of the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first is reported:
      // with ivEnd and tvTitle both absent, the message names ivEnd.
      id = R.id.btnCallCourier;
      View btnCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCourier == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then handed to ButtonMainMediumBinding.bind,
      // which runs its own lookups on that subtree.
      ButtonMainMediumBinding binding_btnCallCourier = ButtonMainMediumBinding.bind(btnCallCourier);

      id = R.id.btnCallCourierLayout;
      LinearLayout btnCallCourierLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCourierLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDotCancelled;
      AppCompatImageView ivDotCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCancelled == null) {
        break missingId;
      }

      id = R.id.ivDotContact;
      AppCompatImageView ivDotContact = ViewBindings.findChildViewById(rootView, id);
      if (ivDotContact == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layoutPackageInfo;
      ConstraintLayout layoutPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageInfo == null) {
        break missingId;
      }

      id = R.id.layoutPackageNote;
      ConstraintLayout layoutPackageNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageNote == null) {
        break missingId;
      }

      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.materialDividerContact;
      MaterialDivider materialDividerContact = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerContact == null) {
        break missingId;
      }

      id = R.id.paymentCardItem;
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      // Same pattern as btnCallCourier: the include is found as a View, then bound by its own
      // binding class.
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      // The root is cast, not looked up, so there is no null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID error, and
      // only after all earlier lookups succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.routesLayout;
      ConstraintLayout routesLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesLayout == null) {
        break missingId;
      }

      id = R.id.tvAddressDestination;
      AppCompatTextView tvAddressDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDestination == null) {
        break missingId;
      }

      id = R.id.tvAddressFrom;
      AppCompatTextView tvAddressFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFrom == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      PoTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      PoTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPackageInfo;
      PoTextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvPackageNote;
      PoTextView tvPackageNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNote == null) {
        break missingId;
      }

      id = R.id.tvPackageNoteTitle;
      PoTextView tvPackageNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      PoTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The root is passed twice, cast once here for rootLayout and once as rootView_ for the
      // public rootView field.
      return new FragmentCourierNoteDetailBinding((ConstraintLayout) rootView, binding_btnCallCourier,
          btnCallCourierLayout, ivClose, ivDotCancelled, ivDotContact, ivEnd, ivRouteLine, ivStart,
          layoutPackageInfo, layoutPackageNote, llPaymentCard, materialDivider,
          materialDividerContact, binding_paymentCardItem, rootView_, routesLayout, tvAddressDestination,
          tvAddressFrom, tvContactName, tvContactPhone, tvDescription, tvPackageInfo, tvPackageNote,
          tvPackageNoteTitle, tvTitle, tvVehicleType);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:type/entry name, and it throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
