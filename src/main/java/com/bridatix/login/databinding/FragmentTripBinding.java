/*
 * Gives typed access to the fragment_trip layout: plain child views such as the address list,
 * scroll view and locate icon, plus nested bindings for each included sub-layout, several of which
 * share one binding class. The inflate overloads create the view tree and pass it to bind, which
 * looks up every required ID in a fixed order, wraps each included view with its own binding's
 * bind, and throws a NullPointerException naming the first ID it cannot find. Once built, the
 * object only holds these references, and getRoot exposes the ConstraintLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.resource.databinding.LayoutDefaultItemBinding;
import com.bridatix.resource.databinding.LayoutTripCampaignBannerBinding;
import com.bridatix.resource.databinding.NotchTitleBinding;

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final IncludeLayoutCallBinding callCourierContainer;

  /**
   * One of four fields typed LayoutDefaultItemBinding; bind builds each from a different found
   * view, so they are separate objects over separate included layouts.
   */
  @NonNull
  public final LayoutDefaultItemBinding cancelBookingContainer;

  @NonNull
  public final LayoutChatIbanDispatchAndTripBinding chatIbanContainer;

  /**
   * bind assigns the found view straight to this declared type, so if the layout element under
   * this ID is not a LinearLayout the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout clNonScrollable;

  @NonNull
  public final LayoutGoyGoyBannerBinding goyGoyBannerContainer;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final ItemCardListRowBinding layoutCard;

  @NonNull
  public final LayoutTripCampaignBannerBinding layoutDiscount;

  @NonNull
  public final NotchTitleBinding mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final LayoutDefaultItemBinding shareTripContainer;

  @NonNull
  public final LayoutDefaultItemBinding supportContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final LayoutDefaultItemBinding transferNotesContainer;

  @NonNull
  public final PoTextView tvSafety;

  /**
   * Private, so instances come only from bind, after every child lookup there has returned
   * non-null.
   */
  private FragmentTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull IncludeLayoutCallBinding callCourierContainer,
      @NonNull LayoutDefaultItemBinding cancelBookingContainer,
      @NonNull LayoutChatIbanDispatchAndTripBinding chatIbanContainer,
      @NonNull LinearLayout clNonScrollable,
      @NonNull LayoutGoyGoyBannerBinding goyGoyBannerContainer, @NonNull AppCompatImageView ivLocate,
      @NonNull ItemCardListRowBinding layoutCard,
      @NonNull LayoutTripCampaignBannerBinding layoutDiscount,
      @NonNull NotchTitleBinding mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAddress, @NonNull LayoutDefaultItemBinding shareTripContainer,
      @NonNull LayoutDefaultItemBinding supportContainer, @NonNull ConstraintLayout topContainer,
      @NonNull LayoutDefaultItemBinding transferNotesContainer, @NonNull PoTextView tvSafety) {
    this.rootView = rootView;
    this.bottomSheetTopView = bottomSheetTopView;
    this.callCourierContainer = callCourierContainer;
    this.cancelBookingContainer = cancelBookingContainer;
    this.chatIbanContainer = chatIbanContainer;
    this.clNonScrollable = clNonScrollable;
    this.goyGoyBannerContainer = goyGoyBannerContainer;
    this.ivLocate = ivLocate;
    this.layoutCard = layoutCard;
    this.layoutDiscount = layoutDiscount;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAddress = rvAddress;
    this.shareTripContainer = shareTripContainer;
    this.supportContainer = supportContainer;
    this.topContainer = topContainer;
    this.transferNotesContainer = transferNotesContainer;
    this.tvSafety = tvSafety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate with attaching returns the
    // parent instead of the inflated layout; attaching is done by hand below. A non-null parent
    // still sets layout params, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown while the view is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each check that finds nothing breaks out to the throw below; only when all
    // seventeen lookups succeed does the return inside run.
    missingId: {
      // id is set before each lookup so that, on a break, it names the missing view; for example
      // if callCourierContainer is absent, id still holds R.id.callCourierContainer and the
      // fifteen later lookups never run.
      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      // Included layouts are found as a plain View and wrapped with that layout's own binding
      // class, so the field exposes the nested layout's children; this wrap runs before the next
      // ID is looked up.
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.callCourierContainer;
      View callCourierContainer = ViewBindings.findChildViewById(rootView, id);
      if (callCourierContainer == null) {
        break missingId;
      }
      IncludeLayoutCallBinding binding_callCourierContainer = IncludeLayoutCallBinding.bind(callCourierContainer);

      id = R.id.cancelBookingContainer;
      View cancelBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingContainer == null) {
        break missingId;
      }
      LayoutDefaultItemBinding binding_cancelBookingContainer = LayoutDefaultItemBinding.bind(cancelBookingContainer);

      id = R.id.chatIbanContainer;
      View chatIbanContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatIbanContainer == null) {
        break missingId;
      }
      LayoutChatIbanDispatchAndTripBinding binding_chatIbanContainer = LayoutChatIbanDispatchAndTripBinding.bind(chatIbanContainer);

      id = R.id.clNonScrollable;
      LinearLayout clNonScrollable = ViewBindings.findChildViewById(rootView, id);
      if (clNonScrollable == null) {
        break missingId;
      }

      id = R.id.goyGoyBannerContainer;
      View goyGoyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (goyGoyBannerContainer == null) {
        break missingId;
      }
      LayoutGoyGoyBannerBinding binding_goyGoyBannerContainer = LayoutGoyGoyBannerBinding.bind(goyGoyBannerContainer);

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      ItemCardListRowBinding binding_layoutCard = ItemCardListRowBinding.bind(layoutCard);

      id = R.id.layoutDiscount;
      View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }
      LayoutTripCampaignBannerBinding binding_layoutDiscount = LayoutTripCampaignBannerBinding.bind(layoutDiscount);

      id = R.id.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      NotchTitleBinding binding_mainContainer = NotchTitleBinding.bind(mainContainer);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.shareTripContainer;
      View shareTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareTripContainer == null) {
        break missingId;
      }
      LayoutDefaultItemBinding binding_shareTripContainer = LayoutDefaultItemBinding.bind(shareTripContainer);

      id = R.id.supportContainer;
      View supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }
      LayoutDefaultItemBinding binding_supportContainer = LayoutDefaultItemBinding.bind(supportContainer);

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.transferNotesContainer;
      View transferNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferNotesContainer == null) {
        break missingId;
      }
      LayoutDefaultItemBinding binding_transferNotesContainer = LayoutDefaultItemBinding.bind(transferNotesContainer);

      id = R.id.tvSafety;
      PoTextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so passing bind a view of another type
      // throws a ClassCastException after every lookup has succeeded.
      return new FragmentTripBinding((ConstraintLayout) rootView, binding_bottomSheetTopView,
          binding_callCourierContainer, binding_cancelBookingContainer, binding_chatIbanContainer,
          clNonScrollable, binding_goyGoyBannerContainer, ivLocate, binding_layoutCard,
          binding_layoutDiscount, binding_mainContainer, nestedScrollView, rvAddress,
          binding_shareTripContainer, binding_supportContainer, topContainer,
          binding_transferNotesContainer, tvSafety);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
