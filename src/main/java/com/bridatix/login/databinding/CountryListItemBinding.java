/*
 * Binds the country_list_item layout to typed references for its ConstraintLayout root and six
 * child views: two image views, a LinearLayout, a MaterialDivider and two plain TextViews. inflate
 * builds the view tree detached, attaches it only if asked, and hands it to bind. bind looks each
 * id up in a fixed order and returns a binding only when all six exist. Otherwise it throws naming
 * the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewFlag;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final MaterialDivider mdCountryList;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so the lookup accepts any TextView
   * subclass declared under this id.
   */
  @NonNull
  public final TextView textViewCountryCode;

  @NonNull
  public final TextView textViewCountryName;

  /**
   * Private; instances come only from bind, with every reference already checked non-null.
   */
  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatImageView imageViewFlag,
      @NonNull LinearLayout llCountry, @NonNull MaterialDivider mdCountryList,
      @NonNull TextView textViewCountryCode, @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewFlag = imageViewFlag;
    this.llCountry = llCountry;
    this.mdCountryList = mdCountryList;
    this.textViewCountryCode = textViewCountryCode;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root itself. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if mdCountryList is missing, imageViewCheck, imageViewFlag and llCountry are found
    // first. The block then breaks with id equal to R.id.mdCountryList, and the two text views are
    // never looked up.
    missingId: {
      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      AppCompatImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.mdCountryList;
      MaterialDivider mdCountryList = ViewBindings.findChildViewById(rootView, id);
      if (mdCountryList == null) {
        break missingId;
      }

      id = R.id.textViewCountryCode;
      TextView textViewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryCode == null) {
        break missingId;
      }

      id = R.id.textViewCountryName;
      TextView textViewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CountryListItemBinding((ConstraintLayout) rootView, imageViewCheck, imageViewFlag,
          llCountry, mdCountryList, textViewCountryCode, textViewCountryName);
    }
    // getResourceName expands the numeric id of the failed lookup into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
