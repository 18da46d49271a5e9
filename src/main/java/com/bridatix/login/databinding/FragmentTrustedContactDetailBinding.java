/*
 * Binds the fragment_trusted_contact_detail layout: inflate creates the tree, bind finds each
 * required child under the root by id, and the private constructor stores the references on an
 * object whose getRoot returns the ConstraintLayout root. Three of the ids point at views wrapped
 * in IncludeShareOptionRowBinding, one wrapper per id, so the same row type appears three times as
 * separate instances. Binding fails with a NullPointerException naming the first absent id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

/**
 * Unlike the trip-end binding, the root has no public field here; callers reach it only through
 * getRoot.
 */
public final class FragmentTrustedContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerEveryTrip;

  @NonNull
  public final View dividerNight;

  /**
   * Three fields share the IncludeShareOptionRowBinding type; each wraps the view found under its
   * own id, and since a view carries one id, the three never refer to the same row.
   */
  @NonNull
  public final IncludeShareOptionRowBinding itemShareEveryTrip;

  @NonNull
  public final IncludeShareOptionRowBinding itemShareManual;

  @NonNull
  public final IncludeShareOptionRowBinding itemShareNight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvEditContact;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  @NonNull
  public final AppCompatTextView tvShareOptionsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, which has already null-checked every argument; the values are stored
   * without further checks.
   */
  private FragmentTrustedContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerEveryTrip, @NonNull View dividerNight,
      @NonNull IncludeShareOptionRowBinding itemShareEveryTrip,
      @NonNull IncludeShareOptionRowBinding itemShareManual,
      @NonNull IncludeShareOptionRowBinding itemShareNight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvEditContact, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvSectionTitle,
      @NonNull AppCompatTextView tvShareOptionsTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerEveryTrip = dividerEveryTrip;
    this.dividerNight = dividerNight;
    this.itemShareEveryTrip = itemShareEveryTrip;
    this.itemShareManual = itemShareManual;
    this.itemShareNight = itemShareNight;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvAvatar = tvAvatar;
    this.tvEditContact = tvEditContact;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSectionTitle = tvSectionTitle;
    this.tvShareOptionsTitle = tvShareOptionsTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: nothing is attached, and the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTrustedContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustedContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching manually below keeps
    // that root for bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trusted_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and reports the first absent one; a view of the wrong class under an
   * id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentTrustedContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerEveryTrip;
      View dividerEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (dividerEveryTrip == null) {
        break missingId;
      }

      id = R.id.dividerNight;
      View dividerNight = ViewBindings.findChildViewById(rootView, id);
      if (dividerNight == null) {
        break missingId;
      }

      id = R.id.itemShareEveryTrip;
      View itemShareEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (itemShareEveryTrip == null) {
        break missingId;
      }
      // The view found here is passed to the row layout's own bind so the field holds a binding
      // object; the same happens for itemShareManual and itemShareNight with their own views.
      IncludeShareOptionRowBinding binding_itemShareEveryTrip = IncludeShareOptionRowBinding.bind(itemShareEveryTrip);

      id = R.id.itemShareManual;
      View itemShareManual = ViewBindings.findChildViewById(rootView, id);
      if (itemShareManual == null) {
        break missingId;
      }
      IncludeShareOptionRowBinding binding_itemShareManual = IncludeShareOptionRowBinding.bind(itemShareManual);

      id = R.id.itemShareNight;
      View itemShareNight = ViewBindings.findChildViewById(rootView, id);
      if (itemShareNight == null) {
        break missingId;
      }
      IncludeShareOptionRowBinding binding_itemShareNight = IncludeShareOptionRowBinding.bind(itemShareNight);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvEditContact;
      AppCompatTextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvShareOptionsTitle;
      AppCompatTextView tvShareOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it runs only after every lookup, so
      // with another root class all ids are still checked first and a ClassCastException replaces
      // the return.
      return new FragmentTrustedContactDetailBinding((ConstraintLayout) rootView, dividerEveryTrip,
          dividerNight, binding_itemShareEveryTrip, binding_itemShareManual, binding_itemShareNight,
          ivBack, ivDelete, tvAvatar, tvEditContact, tvName, tvPhoneNumber, tvSectionTitle,
          tvShareOptionsTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
