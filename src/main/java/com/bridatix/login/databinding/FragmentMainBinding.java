/*
 * Gives typed, non-null access to the views of the fragment_main layout, so callers read fields
 * instead of searching the view tree. Control runs from inflate, which builds the tree from
 * R.layout.fragment_main, into bind, which looks up each required id in a fixed order. bind wraps
 * each included sub-layout in its own binding object and passes all results to the private
 * constructor. If a looked-up view is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id, so no partly filled instance is created. Instances only
 * hold references to views and sub-bindings.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetStateMessageBinding;
import com.bridatix.resource.databinding.BottomSheetStateMessageShimmerBinding;
import com.bridatix.resource.databinding.BottomSheetTopMessageViewBinding;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.resource.databinding.BottomSheetTopViewShimmerBinding;
import com.bridatix.resource.databinding.LayoutReservationReminderBinding;
import com.bridatix.resource.databinding.LayoutTransferReminderBinding;

/**
 * Immutable holder: every field is final and set once in the private constructor, which within
 * this class only bind calls.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot; bind casts the given root to
   * LinearLayout, so the layout's top element must be a LinearLayout or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed as another binding class stand for an included layout. bind finds the include's
   * root by id and passes it to that class's bind, so the inner views are reached through this
   * field, not directly.
   */
  @NonNull
  public final BottomSheetTopMessageViewBinding bottomSheetMessageView;

  @NonNull
  public final BottomSheetTopBannerBinding bottomSheetTopBanner;

  @NonNull
  public final BottomSheetTopBannerShimmerBinding bottomSheetTopBannerShimmer;

  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final BottomSheetTopViewShimmerBinding bottomSheetTopViewShimmer;

  @NonNull
  public final ConstraintLayout clNonScrollable;

  /**
   * Kept as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final CampaignMainBannerRowShimmerBinding includeCampaignBannerShimmer;

  @NonNull
  public final ShortcutAddressRowShimmerBinding includeShortcutShimmer;

  @NonNull
  public final LayoutReservationReminderBinding layoutReservationReminder;

  @NonNull
  public final LayoutTransferReminderBinding layoutTransferReminder;

  @NonNull
  public final LinearLayout llBannerView;

  @NonNull
  public final ConstraintLayout llBottomSheetMessageView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BottomSheetStateMessageBinding llStateMessage;

  @NonNull
  public final LinearLayout llStateMessageView;

  @NonNull
  public final LinearLayout mainScrollContent;

  @NonNull
  public final MainViewDomainsV1Binding mainViewDomainsV1;

  @NonNull
  public final MainViewDomainsV2Binding mainViewDomainsV2;

  @NonNull
  public final MainViewSearchbarBinding mainViewSearchBar;

  @NonNull
  public final MainViewTagScooterBinding mainViewTagScooter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only locates this RecyclerView and the one below; it sets no adapter or layout manager,
   * so callers must configure both before use.
   */
  @NonNull
  public final RecyclerView rvCampaignBanner;

  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final MainViewSearchbarShimmerBinding searchShimmer;

  /**
   * bind only finds these ShimmerFrameLayout containers; it neither starts nor stops their
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMainScroll;

  @NonNull
  public final ShimmerFrameLayout shimmerNonScrollable;

  @NonNull
  public final BottomSheetStateMessageShimmerBinding stateMessageShimmer;

  @NonNull
  public final MainViewTagScooterShimmerBinding tagScooterShimmer;

  @NonNull
  public final PoTextView tvCampaignBannerTitle;

  @NonNull
  public final PoTextView tvTopTitleText;

  /**
   * Private, so bind is the only way to get an instance; it checks nothing and relies on bind
   * having rejected every null. Several parameters share a type (four LinearLayout, two
   * RecyclerView, two ConstraintLayout), so swapping arguments at the call in bind would still
   * compile but put views in the wrong fields; the orders must stay matched.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetTopMessageViewBinding bottomSheetMessageView,
      @NonNull BottomSheetTopBannerBinding bottomSheetTopBanner,
      @NonNull BottomSheetTopBannerShimmerBinding bottomSheetTopBannerShimmer,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull BottomSheetTopViewShimmerBinding bottomSheetTopViewShimmer,
      @NonNull ConstraintLayout clNonScrollable, @NonNull View dividerTop,
      @NonNull CampaignMainBannerRowShimmerBinding includeCampaignBannerShimmer,
      @NonNull ShortcutAddressRowShimmerBinding includeShortcutShimmer,
      @NonNull LayoutReservationReminderBinding layoutReservationReminder,
      @NonNull LayoutTransferReminderBinding layoutTransferReminder,
      @NonNull LinearLayout llBannerView, @NonNull ConstraintLayout llBottomSheetMessageView,
      @NonNull LinearLayout llSearch, @NonNull BottomSheetStateMessageBinding llStateMessage,
      @NonNull LinearLayout llStateMessageView, @NonNull LinearLayout mainScrollContent,
      @NonNull MainViewDomainsV1Binding mainViewDomainsV1,
      @NonNull MainViewDomainsV2Binding mainViewDomainsV2,
      @NonNull MainViewSearchbarBinding mainViewSearchBar,
      @NonNull MainViewTagScooterBinding mainViewTagScooter,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCampaignBanner,
      @NonNull RecyclerView rvShortcut, @NonNull MainViewSearchbarShimmerBinding searchShimmer,
      @NonNull ShimmerFrameLayout shimmerMainScroll,
      @NonNull ShimmerFrameLayout shimmerNonScrollable,
      @NonNull BottomSheetStateMessageShimmerBinding stateMessageShimmer,
      @NonNull MainViewTagScooterShimmerBinding tagScooterShimmer,
      @NonNull PoTextView tvCampaignBannerTitle, @NonNull PoTextView tvTopTitleText) {
    this.rootView = rootView;
    this.bottomSheetMessageView = bottomSheetMessageView;
    this.bottomSheetTopBanner = bottomSheetTopBanner;
    this.bottomSheetTopBannerShimmer = bottomSheetTopBannerShimmer;
    this.bottomSheetTopView = bottomSheetTopView;
    this.bottomSheetTopViewShimmer = bottomSheetTopViewShimmer;
    this.clNonScrollable = clNonScrollable;
    this.dividerTop = dividerTop;
    this.includeCampaignBannerShimmer = includeCampaignBannerShimmer;
    this.includeShortcutShimmer = includeShortcutShimmer;
    this.layoutReservationReminder = layoutReservationReminder;
    this.layoutTransferReminder = layoutTransferReminder;
    this.llBannerView = llBannerView;
    this.llBottomSheetMessageView = llBottomSheetMessageView;
    this.llSearch = llSearch;
    this.llStateMessage = llStateMessage;
    this.llStateMessageView = llStateMessageView;
    this.mainScrollContent = mainScrollContent;
    this.mainViewDomainsV1 = mainViewDomainsV1;
    this.mainViewDomainsV2 = mainViewDomainsV2;
    this.mainViewSearchBar = mainViewSearchBar;
    this.mainViewTagScooter = mainViewTagScooter;
    this.nestedScrollView = nestedScrollView;
    this.rvCampaignBanner = rvCampaignBanner;
    this.rvShortcut = rvShortcut;
    this.searchShimmer = searchShimmer;
    this.shimmerMainScroll = shimmerMainScroll;
    this.shimmerNonScrollable = shimmerNonScrollable;
    this.stateMessageShimmer = stateMessageShimmer;
    this.tagScooterShimmer = tagScooterShimmer;
    this.tvCampaignBannerTitle = tvCampaignBannerTitle;
    this.tvTopTitleText = tvTopTitleText;
  }

  /**
   * Returns the same object that bind received, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout parameters for the
   * root, so the caller must add the returned root to a container that supplies them.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so the root gets layout parameters
   * built from parent but is not added yet. This keeps the returned view the inflated root, which
   * bind needs, because inflating with attach true returns the parent instead. parent must be
   * non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when attaching, a missing-view exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Checks and collects every required view under rootView in one pass. Each step stores the
   * resource id in id before searching, and the first null result breaks out of the labeled block.
   * The code after the block turns the id still held in id into its resource name for the
   * exception. Reaching the return inside the block means every lookup succeeded.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and identifies the lookup
    // that failed.
    int id;
    // A labeled block rather than a loop: break missingId jumps past the constructor call straight
    // to the error path after the block.
    missingId: {
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when no view has the id.
      id = R.id.bottomSheetMessageView;
      View bottomSheetMessageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMessageView == null) {
        break missingId;
      }
      // The include is found as a plain View because only its root id is known here; the
      // sub-binding's bind resolves its inner views. Lookups run in source order, so when several
      // ids are missing, the earliest in this sequence is the one reported.
      BottomSheetTopMessageViewBinding binding_bottomSheetMessageView = BottomSheetTopMessageViewBinding.bind(bottomSheetMessageView);

      id = R.id.bottomSheetTopBanner;
      View bottomSheetTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBanner == null) {
        break missingId;
      }
      BottomSheetTopBannerBinding binding_bottomSheetTopBanner = BottomSheetTopBannerBinding.bind(bottomSheetTopBanner);

      id = R.id.bottomSheetTopBannerShimmer;
      View bottomSheetTopBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBannerShimmer == null) {
        break missingId;
      }
      BottomSheetTopBannerShimmerBinding binding_bottomSheetTopBannerShimmer = BottomSheetTopBannerShimmerBinding.bind(bottomSheetTopBannerShimmer);

      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.bottomSheetTopViewShimmer;
      View bottomSheetTopViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewShimmer == null) {
        break missingId;
      }
      BottomSheetTopViewShimmerBinding binding_bottomSheetTopViewShimmer = BottomSheetTopViewShimmerBinding.bind(bottomSheetTopViewShimmer);

      id = R.id.clNonScrollable;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // but an incompatible class fails here with ClassCastException rather than being reported as
      // missing.
      ConstraintLayout clNonScrollable = ViewBindings.findChildViewById(rootView, id);
      if (clNonScrollable == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.includeCampaignBannerShimmer;
      View includeCampaignBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeCampaignBannerShimmer == null) {
        break missingId;
      }
      // Shimmer placeholders that are includes are wrapped the same way as content includes; both
      // must be present for bind to succeed.
      CampaignMainBannerRowShimmerBinding binding_includeCampaignBannerShimmer = CampaignMainBannerRowShimmerBinding.bind(includeCampaignBannerShimmer);

      id = R.id.includeShortcutShimmer;
      View includeShortcutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShortcutShimmer == null) {
        break missingId;
      }
      ShortcutAddressRowShimmerBinding binding_includeShortcutShimmer = ShortcutAddressRowShimmerBinding.bind(includeShortcutShimmer);

      id = R.id.layoutReservationReminder;
      View layoutReservationReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationReminder == null) {
        break missingId;
      }
      LayoutReservationReminderBinding binding_layoutReservationReminder = LayoutReservationReminderBinding.bind(layoutReservationReminder);

      id = R.id.layoutTransferReminder;
      View layoutTransferReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferReminder == null) {
        break missingId;
      }
      LayoutTransferReminderBinding binding_layoutTransferReminder = LayoutTransferReminderBinding.bind(layoutTransferReminder);

      id = R.id.llBannerView;
      LinearLayout llBannerView = ViewBindings.findChildViewById(rootView, id);
      if (llBannerView == null) {
        break missingId;
      }

      id = R.id.llBottomSheetMessageView;
      ConstraintLayout llBottomSheetMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetMessageView == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStateMessage;
      // Looked up as a plain View and wrapped in BottomSheetStateMessageBinding, unlike
      // llStateMessageView below, which is kept as a LinearLayout.
      View llStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (llStateMessage == null) {
        break missingId;
      }
      BottomSheetStateMessageBinding binding_llStateMessage = BottomSheetStateMessageBinding.bind(llStateMessage);

      id = R.id.llStateMessageView;
      LinearLayout llStateMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llStateMessageView == null) {
        break missingId;
      }

      id = R.id.mainScrollContent;
      LinearLayout mainScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollContent == null) {
        break missingId;
      }

      id = R.id.mainViewDomainsV1;
      // Both domain variants, this and mainViewDomainsV2, are required; bind fails if either is
      // absent from the layout.
      View mainViewDomainsV1 = ViewBindings.findChildViewById(rootView, id);
      if (mainViewDomainsV1 == null) {
        break missingId;
      }
      MainViewDomainsV1Binding binding_mainViewDomainsV1 = MainViewDomainsV1Binding.bind(mainViewDomainsV1);

      id = R.id.mainViewDomainsV2;
      View mainViewDomainsV2 = ViewBindings.findChildViewById(rootView, id);
      if (mainViewDomainsV2 == null) {
        break missingId;
      }
      MainViewDomainsV2Binding binding_mainViewDomainsV2 = MainViewDomainsV2Binding.bind(mainViewDomainsV2);

      id = R.id.mainViewSearchBar;
      View mainViewSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (mainViewSearchBar == null) {
        break missingId;
      }
      MainViewSearchbarBinding binding_mainViewSearchBar = MainViewSearchbarBinding.bind(mainViewSearchBar);

      id = R.id.mainViewTagScooter;
      View mainViewTagScooter = ViewBindings.findChildViewById(rootView, id);
      if (mainViewTagScooter == null) {
        break missingId;
      }
      MainViewTagScooterBinding binding_mainViewTagScooter = MainViewTagScooterBinding.bind(mainViewTagScooter);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCampaignBanner;
      RecyclerView rvCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignBanner == null) {
        break missingId;
      }

      id = R.id.rvShortcut;
      RecyclerView rvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcut == null) {
        break missingId;
      }

      id = R.id.searchShimmer;
      View searchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmer == null) {
        break missingId;
      }
      MainViewSearchbarShimmerBinding binding_searchShimmer = MainViewSearchbarShimmerBinding.bind(searchShimmer);

      id = R.id.shimmerMainScroll;
      ShimmerFrameLayout shimmerMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMainScroll == null) {
        break missingId;
      }

      id = R.id.shimmerNonScrollable;
      ShimmerFrameLayout shimmerNonScrollable = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNonScrollable == null) {
        break missingId;
      }

      id = R.id.stateMessageShimmer;
      View stateMessageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (stateMessageShimmer == null) {
        break missingId;
      }
      BottomSheetStateMessageShimmerBinding binding_stateMessageShimmer = BottomSheetStateMessageShimmerBinding.bind(stateMessageShimmer);

      id = R.id.tagScooterShimmer;
      View tagScooterShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tagScooterShimmer == null) {
        break missingId;
      }
      MainViewTagScooterShimmerBinding binding_tagScooterShimmer = MainViewTagScooterShimmerBinding.bind(tagScooterShimmer);

      id = R.id.tvCampaignBannerTitle;
      PoTextView tvCampaignBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignBannerTitle == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, nothing else in the block can fail before construction.
      id = R.id.tvTopTitleText;
      PoTextView tvTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast of rootView is the final
      // check that the layout's top element is a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, binding_bottomSheetMessageView,
          binding_bottomSheetTopBanner, binding_bottomSheetTopBannerShimmer,
          binding_bottomSheetTopView, binding_bottomSheetTopViewShimmer, clNonScrollable,
          dividerTop, binding_includeCampaignBannerShimmer, binding_includeShortcutShimmer,
          binding_layoutReservationReminder, binding_layoutTransferReminder, llBannerView,
          llBottomSheetMessageView, llSearch, binding_llStateMessage, llStateMessageView,
          mainScrollContent, binding_mainViewDomainsV1, binding_mainViewDomainsV2,
          binding_mainViewSearchBar, binding_mainViewTagScooter, nestedScrollView, rvCampaignBanner,
          rvShortcut, binding_searchShimmer, shimmerMainScroll, shimmerNonScrollable,
          binding_stateMessageShimmer, binding_tagScooterShimmer, tvCampaignBannerTitle,
          tvTopTitleText);
    }
    // Example: if R.id.llSearch is absent but every earlier id exists, id still holds
    // R.id.llSearch after the break, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name, rather than leaving a field null, surfaces a layout
    // mismatch at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
