/*
 * Gives typed access to the views of the support center screen: a scroll area with a recent trips
 * section, a topics section and three topic rows. An instance is made only through inflate or
 * bind. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds each required child, wraps the three included topic rows, and hands them all to the
 * private constructor. A missing child ends binding with a NullPointerException naming it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentSupportCenterBinding implements ViewBinding {
  /**
   * The inflated root, also cast to ConstraintLayout in bind; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnClose;

  public final LinearLayout btnSeeAll;

  public final RecyclerView rvRecentTrips;

  public final NestedScrollView scrollContent;

  public final LinearLayout sectionRecentTrips;

  public final View sectionSeparator;

  public final LinearLayout sectionTopics;

  /**
   * topicMarti, topicMartiTag and topicMartiTaksi share one binding type but wrap three separate
   * included rows, each found under its own id.
   */
  public final ItemSupportCenterTopicBinding topicMarti;

  public final ItemSupportCenterTopicBinding topicMartiTag;

  public final ItemSupportCenterTopicBinding topicMartiTaksi;

  public final PoTextView tvRecentTripsTitle;

  public final PoTextView tvTitle;

  public final PoTextView tvTopicsTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; here the
   * references are just stored.
   */
  private FragmentSupportCenterBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView btnClose,
      @androidx.annotation.NonNull LinearLayout btnSeeAll,
      @androidx.annotation.NonNull RecyclerView rvRecentTrips,
      @androidx.annotation.NonNull NestedScrollView scrollContent,
      @androidx.annotation.NonNull LinearLayout sectionRecentTrips,
      @androidx.annotation.NonNull View sectionSeparator,
      @androidx.annotation.NonNull LinearLayout sectionTopics,
      @androidx.annotation.NonNull ItemSupportCenterTopicBinding topicMarti,
      @androidx.annotation.NonNull ItemSupportCenterTopicBinding topicMartiTag,
      @androidx.annotation.NonNull ItemSupportCenterTopicBinding topicMartiTaksi,
      @androidx.annotation.NonNull PoTextView tvRecentTripsTitle,
      @androidx.annotation.NonNull PoTextView tvTitle,
      @androidx.annotation.NonNull PoTextView tvTopicsTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSeeAll = btnSeeAll;
    this.rvRecentTrips = rvRecentTrips;
    this.scrollContent = scrollContent;
    this.sectionRecentTrips = sectionRecentTrips;
    this.sectionSeparator = sectionSeparator;
    this.sectionTopics = sectionTopics;
    this.topicMarti = topicMarti;
    this.topicMartiTag = topicMartiTag;
    this.topicMartiTaksi = topicMartiTaksi;
    this.tvRecentTripsTitle = tvRecentTripsTitle;
    this.tvTitle = tvTitle;
    this.tvTopicsTitle = tvTopicsTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentSupportCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached; the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSupportCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, while the parent still
    // supplies layout params; attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_support_center, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentSupportCenterBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Since id is set before each search, a break leaves it holding the first view found missing.
    // If btnSeeAll is absent, id is R.id.btnSeeAll and nothing after it is searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      LinearLayout btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rvRecentTrips;
      RecyclerView rvRecentTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTrips == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sectionRecentTrips;
      LinearLayout sectionRecentTrips = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecentTrips == null) {
        break missingId;
      }

      id = R.id.sectionSeparator;
      View sectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeparator == null) {
        break missingId;
      }

      id = R.id.sectionTopics;
      LinearLayout sectionTopics = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopics == null) {
        break missingId;
      }

      id = R.id.topicMarti;
      // A topic row is found as a plain View, then wrapped by ItemSupportCenterTopicBinding.bind,
      // which checks the row's own children and may throw for one of them.
      View topicMarti = ViewBindings.findChildViewById(rootView, id);
      if (topicMarti == null) {
        break missingId;
      }
      ItemSupportCenterTopicBinding binding_topicMarti = ItemSupportCenterTopicBinding.bind(topicMarti);

      id = R.id.topicMartiTag;
      View topicMartiTag = ViewBindings.findChildViewById(rootView, id);
      if (topicMartiTag == null) {
        break missingId;
      }
      ItemSupportCenterTopicBinding binding_topicMartiTag = ItemSupportCenterTopicBinding.bind(topicMartiTag);

      id = R.id.topicMartiTaksi;
      View topicMartiTaksi = ViewBindings.findChildViewById(rootView, id);
      if (topicMartiTaksi == null) {
        break missingId;
      }
      ItemSupportCenterTopicBinding binding_topicMartiTaksi = ItemSupportCenterTopicBinding.bind(topicMartiTaksi);

      id = R.id.tvRecentTripsTitle;
      PoTextView tvRecentTripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTripsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicsTitle;
      PoTextView tvTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentSupportCenterBinding((ConstraintLayout) rootView, btnClose, btnSeeAll,
          rvRecentTrips, scrollContent, sectionRecentTrips, sectionSeparator, sectionTopics,
          binding_topicMarti, binding_topicMartiTag, binding_topicMartiTaksi, tvRecentTripsTitle,
          tvTitle, tvTopicsTitle);
    }
    // getResourceName turns the id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
