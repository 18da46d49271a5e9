/*
 * Binds the views of the R.layout.activity_settings layout to typed fields, including the included
 * app bar, which is held as its own nested binding. Callers use an inflate overload, which
 * inflates and then calls bind, or call bind on a root they inflated themselves. bind looks up
 * each required child by id in a fixed order and builds the instance only when every one is found;
 * the first absent id is turned into its resource name and reported in a NullPointerException.
 * Every field is final and set once in the private constructor.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.R;

/**
 * Exposes the root as LinearLayoutCompat, since bind casts the inflated root to that type.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView changeLanguage;

  @NonNull
  public final AppCompatTextView driverLicenceStatus;

  @NonNull
  public final AppCompatTextView editProfile;

  /**
   * Holds the binding built over the included app bar view, so the app bar's children are reached
   * through this object rather than through a raw View.
   */
  @NonNull
  public final AppBarWithCloseBinding include;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatTextView safety;

  @NonNull
  public final AppCompatTextView tvAgreements;

  @NonNull
  public final AppCompatTextView tvCommunicationPerms;

  @NonNull
  public final AppCompatTextView tvInvoiceAddress;

  /**
   * Stores the references only; bind has already checked that none is null before this runs.
   */
  private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView changeLanguage, @NonNull AppCompatTextView driverLicenceStatus,
      @NonNull AppCompatTextView editProfile, @NonNull AppBarWithCloseBinding include,
      @NonNull AppCompatTextView logout, @NonNull AppCompatTextView safety,
      @NonNull AppCompatTextView tvAgreements, @NonNull AppCompatTextView tvCommunicationPerms,
      @NonNull AppCompatTextView tvInvoiceAddress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.changeLanguage = changeLanguage;
    this.driverLicenceStatus = driverLicenceStatus;
    this.editProfile = editProfile;
    this.include = include;
    this.logout = logout;
    this.safety = safety;
    this.tvAgreements = tvAgreements;
    this.tvCommunicationPerms = tvCommunicationPerms;
    this.tvInvoiceAddress = tvInvoiceAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional attach below is the single place the root joins
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    // Lookups follow field order, so with several views absent the error always names the earliest
    // one in this sequence.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      AppCompatTextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.driverLicenceStatus;
      AppCompatTextView driverLicenceStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenceStatus == null) {
        break missingId;
      }

      id = R.id.editProfile;
      AppCompatTextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is first found as a plain View and null-checked, and only then handed to the
      // nested bind, so that bind never receives null.
      AppBarWithCloseBinding binding_include = AppBarWithCloseBinding.bind(include);

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.safety;
      AppCompatTextView safety = ViewBindings.findChildViewById(rootView, id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.tvAgreements;
      AppCompatTextView tvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreements == null) {
        break missingId;
      }

      id = R.id.tvCommunicationPerms;
      AppCompatTextView tvCommunicationPerms = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationPerms == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAddress;
      AppCompatTextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after every lookup passed; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView, cardView, changeLanguage,
          driverLicenceStatus, editProfile, binding_include, logout, safety, tvAgreements,
          tvCommunicationPerms, tvInvoiceAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
