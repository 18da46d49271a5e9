/*
 * Generated view binding for the fragment_menu_campaign layout: it inflates the layout or wraps an
 * already inflated root, looks up every required child by ID once, and keeps typed references in
 * public final fields. Callers use inflate or bind, read the fields, and attach getRoot to the
 * screen. The three included sub-layouts are exposed as nested binding objects, not plain views. A
 * binding is only built when every listed child is present, so no field is ever null after
 * construction.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * so a binding can only be obtained through bind or the inflate overloads.
 */
public final class FragmentMenuCampaignBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; getRoot hands it out, and bind casts the
     * supplied root to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for an included layout rather than a View; the included root and its own
     * children are reached through this object's fields.
     */
    @NonNull
    public final BannerMenuPromoBinding bannerPromo;

    @NonNull
    public final ConstraintLayout clCampaigns;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final CampaignFeaturedBannerBinding featuredBanner;

    /**
     * Another included layout wrapped in its own binding, created by
     * IncludeItemCampaignMenuBinding.bind during this class's bind.
     */
    @NonNull
    public final IncludeItemCampaignMenuBinding itemAddCoupon;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEmptyCampaign;

    @NonNull
    public final RecyclerView rvCampaign;

    @NonNull
    public final RecyclerView rvCampaignFilter;

    @NonNull
    public final PoTextView tvCampaignSection;

    @NonNull
    public final PoTextView tvEmptyText;

    @NonNull
    public final PoTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, which is what makes the non-null
     * annotations on the arguments hold.
     */
    private FragmentMenuCampaignBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerMenuPromoBinding bannerPromo, @NonNull ConstraintLayout clCampaigns,
            @NonNull ConstraintLayout clTopBar, @NonNull CampaignFeaturedBannerBinding featuredBanner,
            @NonNull IncludeItemCampaignMenuBinding itemAddCoupon,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmptyCampaign,
            @NonNull RecyclerView rvCampaign, @NonNull RecyclerView rvCampaignFilter,
            @NonNull PoTextView tvCampaignSection, @NonNull PoTextView tvEmptyText,
            @NonNull PoTextView tvTitle) {
        this.rootView = rootView;
        this.bannerPromo = bannerPromo;
        this.clCampaigns = clCampaigns;
        this.clTopBar = clTopBar;
        this.featuredBanner = featuredBanner;
        this.itemAddCoupon = itemAddCoupon;
        this.ivBack = ivBack;
        this.ivEmptyCampaign = ivEmptyCampaign;
        this.rvCampaign = rvCampaign;
        this.rvCampaignFilter = rvCampaignFilter;
        this.tvCampaignSection = tvCampaignSection;
        this.tvEmptyText = tvEmptyText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root, so
        // the root's layout_ attributes are not applied until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching LayoutParams, but attachToParent is
        // forced to false because inflating with true would return the parent instead of the
        // layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_menu_campaign, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated layout lacks any required ID, so a layout edit that
        // removes or renames one fails here at inflation time.
        return bind(root);
    }

    @NonNull
    public static FragmentMenuCampaignBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by ID.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name, not layout order, so when several
            // views are missing the reported one is the first alphabetically.
            id = R.id.bannerPromo;
            View bannerPromo = ViewBindings.findChildViewById(rootView, id);
            if (bannerPromo == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, so a failure inside
            // BannerMenuPromoBinding.bind surfaces before any later ID is checked.
            BannerMenuPromoBinding bindingBannerPromo = BannerMenuPromoBinding.bind(bannerPromo);

            id = R.id.clCampaigns;
            ConstraintLayout clCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (clCampaigns == null) {
                break missingId;
            }

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.featuredBanner;
            View featuredBanner = ViewBindings.findChildViewById(rootView, id);
            if (featuredBanner == null) {
                break missingId;
            }
            CampaignFeaturedBannerBinding bindingFeaturedBanner = CampaignFeaturedBannerBinding.bind(featuredBanner);

            id = R.id.itemAddCoupon;
            View itemAddCoupon = ViewBindings.findChildViewById(rootView, id);
            if (itemAddCoupon == null) {
                break missingId;
            }
            IncludeItemCampaignMenuBinding bindingItemAddCoupon = IncludeItemCampaignMenuBinding.bind(itemAddCoupon);

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmptyCampaign;
            AppCompatImageView ivEmptyCampaign = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyCampaign == null) {
                break missingId;
            }

            id = R.id.rvCampaign;
            RecyclerView rvCampaign = ViewBindings.findChildViewById(rootView, id);
            if (rvCampaign == null) {
                break missingId;
            }

            id = R.id.rvCampaignFilter;
            RecyclerView rvCampaignFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvCampaignFilter == null) {
                break missingId;
            }

            id = R.id.tvCampaignSection;
            PoTextView tvCampaignSection = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignSection == null) {
                break missingId;
            }

            id = R.id.tvEmptyText;
            PoTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new FragmentMenuCampaignBinding((ConstraintLayout) rootView, bindingBannerPromo,
                    clCampaigns, clTopBar, bindingFeaturedBanner, bindingItemAddCoupon, ivBack,
                    ivEmptyCampaign, rvCampaign, rvCampaignFilter, tvCampaignSection, tvEmptyText,
                    tvTitle);
        }
        // id still holds the last ID tried when the block is left; for example, if ivBack is
        // absent, the loop breaks with id = R.id.ivBack and the message ends in the name
        // ...:id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
