/*
 * Holds typed references to the views of the agreements layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and hands its root to bind. bind first finds the
 * included app bar and wraps it in AppBarWithBackBinding, then finds four text views by ID. A view
 * that cannot be found ends bind with a NullPointerException naming its ID, so no binding with a
 * null field is ever created.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityAgreementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This holds the included app bar's binding, not the raw included view.
   */
  @NonNull
  public final AppBarWithBackBinding include;

  @NonNull
  public final AppCompatTextView tvCommercialAgreement;

  @NonNull
  public final AppCompatTextView tvPrivacyNotice;

  @NonNull
  public final AppCompatTextView tvTermsService;

  @NonNull
  public final AppCompatTextView tvWalletAgreement;

  private ActivityAgreementsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarWithBackBinding include, @NonNull AppCompatTextView tvCommercialAgreement,
      @NonNull AppCompatTextView tvPrivacyNotice, @NonNull AppCompatTextView tvTermsService,
      @NonNull AppCompatTextView tvWalletAgreement) {
    this.rootView = rootView;
    this.include = include;
    this.tvCommercialAgreement = tvCommercialAgreement;
    this.tvPrivacyNotice = tvPrivacyNotice;
    this.tvTermsService = tvTermsService;
    this.tvWalletAgreement = tvWalletAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. It is added by hand only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked first, so a missing app bar is reported before any of the text
      // views.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping the include right after finding it means the nested lookups inside the app bar
      // run before the text views are searched.
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      id = R.id.tvCommercialAgreement;
      AppCompatTextView tvCommercialAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNotice;
      AppCompatTextView tvPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.tvTermsService;
      AppCompatTextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      id = R.id.tvWalletAgreement;
      AppCompatTextView tvWalletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A root of any other type throws
      // ClassCastException.
      return new ActivityAgreementsBinding((LinearLayoutCompat) rootView, binding_include,
          tvCommercialAgreement, tvPrivacyNotice, tvTermsService, tvWalletAgreement);
    }
    // The resource name of the ID held when the block was left identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
