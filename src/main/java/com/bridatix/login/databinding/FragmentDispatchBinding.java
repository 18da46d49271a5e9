/*
 * Builds the dispatch screen's view holder from the fragment_dispatch layout, either by inflating
 * it or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and wraps each included sub-layout in its
 * own binding. It then passes every result to the private constructor, which stores them in final
 * public fields. If any required view is absent, no instance is created and bind throws an
 * exception that names the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;
import com.bridatix.base.basepackage.presentation.component.AnimatedTextSwitcher;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.resource.databinding.LayoutDefaultItemBinding;
import com.bridatix.resource.databinding.LayoutTripCampaignBannerBinding;

/**
 * Use the [FragmentDispatchBinding.inflate], [FragmentDispatchBinding.bind], or
 * [FragmentDispatchBinding.inflate] methods to instantiate, bind, or inflate a new instance of this class.
 */
public final class FragmentDispatchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so this always holds
   * the tree's top view.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's own binding object rather than the raw view. Callers reach that
   * sub-layout's children through it.
   */
  public final BottomSheetTopViewBinding bottomSheetTopView;

  /**
   * The same binding type also backs supportContainer and transferNotesContainer. Each of the
   * three is a separate instance, bound to its own included view.
   */
  public final LayoutDefaultItemBinding cancelBookingContainer;

  public final LayoutChatIbanDispatchAndTripBinding chatIbanContainer;

  public final LinearLayout clNonScrollable;

  public final AnimatedTextSwitcher disclaimerView;

  public final MaterialDivider divider;

  public final BannerDriverHasTripBinding driverHasTripBanner;

  public final LayoutGoyGoyBannerBinding goyGoyBannerContainer;

  public final LottieAnimationView ivShareLocation;

  public final ItemCardListRowBinding layoutCard;

  public final LayoutTripCampaignBannerBinding layoutDiscount;

  public final LinearLayout llMoreSection;

  public final LinearLayout mainContainer;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView rvAddress;

  public final LayoutDefaultItemBinding supportContainer;

  public final ConstraintLayout topContainer;

  public final LayoutDefaultItemBinding transferNotesContainer;

  public final PoTextView tvSafety;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. bind reaches it only after every lookup has returned a
   * view, so no field of a constructed instance comes from a failed lookup.
   */
  private FragmentDispatchBinding(final ConstraintLayout rootView,
      final BottomSheetTopViewBinding bottomSheetTopView,
      final LayoutDefaultItemBinding cancelBookingContainer,
      final LayoutChatIbanDispatchAndTripBinding chatIbanContainer,
      final LinearLayout clNonScrollable,
      final AnimatedTextSwitcher disclaimerView,
      final MaterialDivider divider,
      final BannerDriverHasTripBinding driverHasTripBanner,
      final LayoutGoyGoyBannerBinding goyGoyBannerContainer,
      final LottieAnimationView ivShareLocation,
      final ItemCardListRowBinding layoutCard,
      final LayoutTripCampaignBannerBinding layoutDiscount,
      final LinearLayout llMoreSection,
      final LinearLayout mainContainer,
      final NestedScrollView nestedScrollView,
      final RecyclerView rvAddress,
      final LayoutDefaultItemBinding supportContainer,
      final ConstraintLayout topContainer,
      final LayoutDefaultItemBinding transferNotesContainer,
      final PoTextView tvSafety,
      final TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetTopView = bottomSheetTopView;
    this.cancelBookingContainer = cancelBookingContainer;
    this.chatIbanContainer = chatIbanContainer;
    this.clNonScrollable = clNonScrollable;
    this.disclaimerView = disclaimerView;
    this.divider = divider;
    this.driverHasTripBanner = driverHasTripBanner;
    this.goyGoyBannerContainer = goyGoyBannerContainer;
    this.ivShareLocation = ivShareLocation;
    this.layoutCard = layoutCard;
    this.layoutDiscount = layoutDiscount;
    this.llMoreSection = llMoreSection;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAddress = rvAddress;
    this.supportContainer = supportContainer;
    this.topContainer = topContainer;
    this.transferNotesContainer = transferNotesContainer;
    this.tvSafety = tvSafety;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root's layout params are not resolved against
   * any container.
   */
  public static FragmentDispatchBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDispatchBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Always inflates without attaching and then adds the root explicitly, so the parent serves
    // here only to resolve layout params. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the fields point into the same tree the parent now shows.
    return bind(root);
  }

  /**
   * Expects rootView to be the top of a fragment_dispatch hierarchy. It throws
   * NullPointerException for the first required id it cannot find. It throws ClassCastException if
   * a found view or the root is not the type its field declares.
   */
  public static FragmentDispatchBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the failed id. For example, if
      // bottomSheetTopView exists but cancelBookingContainer does not, id equals
      // R.id.cancelBookingContainer when the block exits.
      id = R.id.bottomSheetTopView;
      final View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      // Wraps the included view at once. Only the wrapping binding, never the raw view, reaches
      // the constructor.
      final BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.cancelBookingContainer;
      final View cancelBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingContainer == null) {
        break missingId;
      }
      final LayoutDefaultItemBinding binding_cancelBookingContainer = LayoutDefaultItemBinding.bind(cancelBookingContainer);

      id = R.id.chatIbanContainer;
      final View chatIbanContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatIbanContainer == null) {
        break missingId;
      }
      final LayoutChatIbanDispatchAndTripBinding binding_chatIbanContainer = LayoutChatIbanDispatchAndTripBinding.bind(chatIbanContainer);

      id = R.id.clNonScrollable;
      // The lookup's result type is taken from the variable. A view that has this id but is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view exception.
      final LinearLayout clNonScrollable = ViewBindings.findChildViewById(rootView, id);
      if (clNonScrollable == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      final AnimatedTextSwitcher disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.divider;
      final MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driverHasTripBanner;
      final View driverHasTripBanner = ViewBindings.findChildViewById(rootView, id);
      if (driverHasTripBanner == null) {
        break missingId;
      }
      final BannerDriverHasTripBinding binding_driverHasTripBanner = BannerDriverHasTripBinding.bind(driverHasTripBanner);

      id = R.id.goyGoyBannerContainer;
      final View goyGoyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (goyGoyBannerContainer == null) {
        break missingId;
      }
      final LayoutGoyGoyBannerBinding binding_goyGoyBannerContainer = LayoutGoyGoyBannerBinding.bind(goyGoyBannerContainer);

      id = R.id.ivShareLocation;
      final LottieAnimationView ivShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      final View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      final ItemCardListRowBinding binding_layoutCard = ItemCardListRowBinding.bind(layoutCard);

      id = R.id.layoutDiscount;
      final View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }
      final LayoutTripCampaignBannerBinding binding_layoutDiscount = LayoutTripCampaignBannerBinding.bind(layoutDiscount);

      id = R.id.llMoreSection;
      final LinearLayout llMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSection == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      final LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      final RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.supportContainer;
      final View supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }
      final LayoutDefaultItemBinding binding_supportContainer = LayoutDefaultItemBinding.bind(supportContainer);

      id = R.id.topContainer;
      final ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.transferNotesContainer;
      final View transferNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferNotesContainer == null) {
        break missingId;
      }
      final LayoutDefaultItemBinding binding_transferNotesContainer = LayoutDefaultItemBinding.bind(transferNotesContainer);

      id = R.id.tvSafety;
      final PoTextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root only after all lookups succeed. If views are missing and the root is also
      // the wrong type, the missing view is reported and the cast is never reached.
      return new FragmentDispatchBinding((ConstraintLayout) rootView, binding_bottomSheetTopView,
          binding_cancelBookingContainer, binding_chatIbanContainer, clNonScrollable, disclaimerView,
          divider, binding_driverHasTripBanner, binding_goyGoyBannerContainer, ivShareLocation,
          binding_layoutCard, binding_layoutDiscount, llMoreSection, mainContainer, nestedScrollView,
          rvAddress, binding_supportContainer, topContainer, binding_transferNotesContainer, tvSafety,
          tvTitle);
    }
    // Turns the numeric id into its readable package:type/entry name for the message. A missing
    // tvTitle is reported with a name ending in id/tvTitle.
    final String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time with a named view instead of returning null and failing later at some
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
