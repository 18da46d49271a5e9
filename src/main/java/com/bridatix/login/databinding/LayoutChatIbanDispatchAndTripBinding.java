/*
 * Binds a ConstraintLayout-rooted container made of seven included sub-layouts and exposes each
 * one as its own nested binding rather than as a raw view. bind finds each include's root view
 * under the outer root and immediately hands it to that sub-layout's bind, so the inner children
 * are checked before the next outer id is looked up. The allTimeSafetyBanner and chatContainer
 * bindings, whose bind is shown, keep the found child as their root, so they share this binding's
 * view tree. A failure anywhere, outer or inner, throws and leaves no partial binding.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.StarNameWithVehicleTypeBinding;

public final class LayoutChatIbanDispatchAndTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LayoutAllTimeSafetyBannerBinding, not a view: its getRoot() is the included
   * ConstraintLayout, and its fields reach that layout's children.
   */
  @NonNull
  public final LayoutAllTimeSafetyBannerBinding allTimeSafetyBanner;

  @NonNull
  public final LayoutChatBinding chatContainer;

  @NonNull
  public final LayoutIbanBinding ibanCopyContainer;

  @NonNull
  public final LayoutMatchCodeBinding matchCodeContainer;

  /**
   * The only nested binding from the com.bridatix.resource databinding package; its bind is called
   * in the same way as the others.
   */
  @NonNull
  public final StarNameWithVehicleTypeBinding nameContainer;

  @NonNull
  public final LayoutNightSafetyBannerBinding safetyBanner;

  @NonNull
  public final LayoutTripShareContactsBannerBinding shareTripContactsBanner;

  private LayoutChatIbanDispatchAndTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAllTimeSafetyBannerBinding allTimeSafetyBanner,
      @NonNull LayoutChatBinding chatContainer, @NonNull LayoutIbanBinding ibanCopyContainer,
      @NonNull LayoutMatchCodeBinding matchCodeContainer,
      @NonNull StarNameWithVehicleTypeBinding nameContainer,
      @NonNull LayoutNightSafetyBannerBinding safetyBanner,
      @NonNull LayoutTripShareContactsBannerBinding shareTripContactsBanner) {
    this.rootView = rootView;
    this.allTimeSafetyBanner = allTimeSafetyBanner;
    this.chatContainer = chatContainer;
    this.ibanCopyContainer = ibanCopyContainer;
    this.matchCodeContainer = matchCodeContainer;
    this.nameContainer = nameContainer;
    this.safetyBanner = safetyBanner;
    this.shareTripContactsBanner = shareTripContactsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatIbanDispatchAndTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatIbanDispatchAndTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_iban_dispatch_and_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An inner failure surfaces before any outer id further down is checked. For example, if
   * chatContainer exists but its messageTextView does not, LayoutChatBinding.bind throws naming
   * messageTextView, and ibanCopyContainer is never looked up.
   */
  @NonNull
  public static LayoutChatIbanDispatchAndTripBinding bind(@NonNull View rootView) {
    // Looks up and binds each required included layout in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.allTimeSafetyBanner;
      // Found as a plain View because only the nested bind checks its class; for this include,
      // that bind casts it to ConstraintLayout.
      View allTimeSafetyBanner = ViewBindings.findChildViewById(rootView, id);
      if (allTimeSafetyBanner == null) {
        break missingId;
      }
      // Binding right after the lookup, inside the block, means a nested failure produces its
      // exception message from the nested bind with its own id, not from this method's id
      // variable.
      LayoutAllTimeSafetyBannerBinding binding_allTimeSafetyBanner = LayoutAllTimeSafetyBannerBinding.bind(allTimeSafetyBanner);

      id = R.id.chatContainer;
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }
      LayoutChatBinding binding_chatContainer = LayoutChatBinding.bind(chatContainer);

      id = R.id.ibanCopyContainer;
      View ibanCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ibanCopyContainer == null) {
        break missingId;
      }
      LayoutIbanBinding binding_ibanCopyContainer = LayoutIbanBinding.bind(ibanCopyContainer);

      id = R.id.matchCodeContainer;
      View matchCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCodeContainer == null) {
        break missingId;
      }
      LayoutMatchCodeBinding binding_matchCodeContainer = LayoutMatchCodeBinding.bind(matchCodeContainer);

      id = R.id.nameContainer;
      View nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }
      StarNameWithVehicleTypeBinding binding_nameContainer = StarNameWithVehicleTypeBinding.bind(nameContainer);

      id = R.id.safetyBanner;
      View safetyBanner = ViewBindings.findChildViewById(rootView, id);
      if (safetyBanner == null) {
        break missingId;
      }
      LayoutNightSafetyBannerBinding binding_safetyBanner = LayoutNightSafetyBannerBinding.bind(safetyBanner);

      id = R.id.shareTripContactsBanner;
      View shareTripContactsBanner = ViewBindings.findChildViewById(rootView, id);
      if (shareTripContactsBanner == null) {
        break missingId;
      }
      LayoutTripShareContactsBannerBinding binding_shareTripContactsBanner = LayoutTripShareContactsBannerBinding.bind(shareTripContactsBanner);

      // Built only after all seven outer ids and every nested bind have succeeded.
      return new LayoutChatIbanDispatchAndTripBinding((ConstraintLayout) rootView,
          binding_allTimeSafetyBanner, binding_chatContainer, binding_ibanCopyContainer,
          binding_matchCodeContainer, binding_nameContainer, binding_safetyBanner,
          binding_shareTripContactsBanner);
    }
    // Reached only when an outer include is missing, and names that include's id, such as
    // shareTripContactsBanner when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
