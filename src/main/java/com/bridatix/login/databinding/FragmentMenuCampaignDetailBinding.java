/*
 * Generated view binding for fragment_menu_campaign_detail: it inflates or wraps that layout,
 * resolves all required children by ID in one pass, and publishes them as final fields for the
 * fragment to fill and wire up. Four children are included sub-layouts, exposed as nested bindings
 * built by their own bind methods during this class's bind. The remaining fields are plain views,
 * layout helpers or a custom CampaignProgressView, each cast to its declared type. Construction
 * succeeds only if every lookup finds a view; otherwise a NullPointerException names the first
 * missing ID. Callers then place getRoot in their hierarchy.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;
import com.bridatix.menu.campaign.presentation.CampaignProgressView;

/**
 * Holds final references only; nothing is cached or recomputed after bind returns, so the fields
 * reflect the view tree as it stood at binding time.
 */
public final class FragmentMenuCampaignDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is still a View with an ID, so it is required and looked up like
     * any visible child.
     */
    @NonNull
    public final Barrier barrierBottomCampaignActions;

    /**
     * btnApprove, btnCancel and btnPassengerCampaignCta share the ButtonMainMediumBinding type but
     * are three separate instances, each bound to a different include root found by its own ID.
     */
    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    @NonNull
    public final ButtonMainMediumBinding btnCancel;

    @NonNull
    public final ButtonMainMediumBinding btnPassengerCampaignCta;

    /**
     * Nested binding for the related-action include; its inner views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final ViewCampaignRelatedActionBinding campaignRelated;

    /**
     * Declared as plain View, so no cast beyond View is applied and any view class at that ID in
     * the layout is accepted.
     */
    @NonNull
    public final View campaignStatusDivider;

    @NonNull
    public final LinearLayout clCampaignApproveBtn;

    @NonNull
    public final ConstraintLayout clCampaignInfo;

    @NonNull
    public final ConstraintLayout clCampaignRelated;

    @NonNull
    public final ConstraintLayout clTopBar;

    /**
     * Custom view class from the campaign presentation package; the layout must inflate this exact
     * class (or a subclass) at that ID or the typed assignment in bind fails.
     */
    @NonNull
    public final CampaignProgressView crmCampaignProgressView;

    @NonNull
    public final AppCompatImageView ivCampaignDetail;

    @NonNull
    public final AppCompatImageView ivCampaignStatusIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llCampaignStatus;

    @NonNull
    public final ConstraintLayout llImgHeader;

    @NonNull
    public final MaterialDivider materialDivider;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView tvCampaignDesc;

    @NonNull
    public final AppCompatTextView tvCampaignStatus;

    @NonNull
    public final AppCompatTextView tvCampaignTitle;

    @NonNull
    public final AppCompatTextView tvEndDateSection;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Private so that only bind can create an instance, after all 24 lookups have produced
     * non-null views; the argument order mirrors the field order used in bind.
     */
    private FragmentMenuCampaignDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottomCampaignActions, @NonNull ButtonMainMediumBinding btnApprove,
            @NonNull ButtonMainMediumBinding btnCancel,
            @NonNull ButtonMainMediumBinding btnPassengerCampaignCta,
            @NonNull ViewCampaignRelatedActionBinding campaignRelated,
            @NonNull View campaignStatusDivider, @NonNull LinearLayout clCampaignApproveBtn,
            @NonNull ConstraintLayout clCampaignInfo, @NonNull ConstraintLayout clCampaignRelated,
            @NonNull ConstraintLayout clTopBar,
            @NonNull CampaignProgressView crmCampaignProgressView,
            @NonNull AppCompatImageView ivCampaignDetail,
            @NonNull AppCompatImageView ivCampaignStatusIcon, @NonNull AppCompatImageView ivClose,
            @NonNull LinearLayout llCampaignStatus, @NonNull ConstraintLayout llImgHeader,
            @NonNull MaterialDivider materialDivider, @NonNull NestedScrollView nestedScrollView,
            @NonNull AppCompatTextView tvCampaignDesc, @NonNull AppCompatTextView tvCampaignStatus,
            @NonNull AppCompatTextView tvCampaignTitle,
            @NonNull AppCompatTextView tvEndDateSection, @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.barrierBottomCampaignActions = barrierBottomCampaignActions;
        this.btnApprove = btnApprove;
        this.btnCancel = btnCancel;
        this.btnPassengerCampaignCta = btnPassengerCampaignCta;
        this.campaignRelated = campaignRelated;
        this.campaignStatusDivider = campaignStatusDivider;
        this.clCampaignApproveBtn = clCampaignApproveBtn;
        this.clCampaignInfo = clCampaignInfo;
        this.clCampaignRelated = clCampaignRelated;
        this.clTopBar = clTopBar;
        this.crmCampaignProgressView = crmCampaignProgressView;
        this.ivCampaignDetail = ivCampaignDetail;
        this.ivCampaignStatusIcon = ivCampaignStatusIcon;
        this.ivClose = ivClose;
        this.llCampaignStatus = llCampaignStatus;
        this.llImgHeader = llImgHeader;
        this.materialDivider = materialDivider;
        this.nestedScrollView = nestedScrollView;
        this.tvCampaignDesc = tvCampaignDesc;
        this.tvCampaignStatus = tvCampaignStatus;
        this.tvCampaignTitle = tvCampaignTitle;
        this.tvEndDateSection = tvEndDateSection;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned View as the layout's own root,
        // which bind requires; attaching is done separately below so the parent's LayoutParams are
        // still applied.
        View root = inflater.inflate(R.layout.fragment_menu_campaign_detail, parent, false);
        // A true attachToParent needs a non-null parent because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required ID makes bind throw here, so the exception surfaces at inflation
        // rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static FragmentMenuCampaignDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by ID.
        int id;
        missingId: {
            // The first lookup in alphabetical field order; if several IDs are missing, only the
            // earliest in that order is reported.
            id = R.id.barrierBottomCampaignActions;
            // The generic lookup result is cast to the variable's type, so a view of a different
            // class at this ID throws ClassCastException instead of reaching the null check.
            Barrier barrierBottomCampaignActions = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottomCampaignActions == null) {
                break missingId;
            }

            id = R.id.btnApprove;
            View btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }
            // The nested bind runs immediately and can itself throw for a view missing inside the
            // included layout, before any later ID here is checked.
            ButtonMainMediumBinding bindingBtnApprove = ButtonMainMediumBinding.bind(btnApprove);

            id = R.id.btnCancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            ButtonMainMediumBinding bindingBtnCancel = ButtonMainMediumBinding.bind(btnCancel);

            id = R.id.btnPassengerCampaignCta;
            View btnPassengerCampaignCta = ViewBindings.findChildViewById(rootView, id);
            if (btnPassengerCampaignCta == null) {
                break missingId;
            }
            // Third use of ButtonMainMediumBinding.bind, each call wrapping a different root, so
            // the three button bindings never share views.
            ButtonMainMediumBinding bindingBtnPassengerCampaignCta = ButtonMainMediumBinding.bind(btnPassengerCampaignCta);

            id = R.id.campaignRelated;
            View campaignRelated = ViewBindings.findChildViewById(rootView, id);
            if (campaignRelated == null) {
                break missingId;
            }
            // Built the same way as the button bindings; a failure inside
            // ViewCampaignRelatedActionBinding.bind stops this method before the remaining
            // lookups.
            ViewCampaignRelatedActionBinding bindingCampaignRelated = ViewCampaignRelatedActionBinding.bind(campaignRelated);

            id = R.id.campaignStatusDivider;
            // Kept as a raw View with no nested binding, so only its presence is checked.
            View campaignStatusDivider = ViewBindings.findChildViewById(rootView, id);
            if (campaignStatusDivider == null) {
                break missingId;
            }

            id = R.id.clCampaignApproveBtn;
            LinearLayout clCampaignApproveBtn = ViewBindings.findChildViewById(rootView, id);
            if (clCampaignApproveBtn == null) {
                break missingId;
            }

            id = R.id.clCampaignInfo;
            ConstraintLayout clCampaignInfo = ViewBindings.findChildViewById(rootView, id);
            if (clCampaignInfo == null) {
                break missingId;
            }

            id = R.id.clCampaignRelated;
            ConstraintLayout clCampaignRelated = ViewBindings.findChildViewById(rootView, id);
            if (clCampaignRelated == null) {
                break missingId;
            }

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.crmCampaignProgressView;
            // Requires the custom CampaignProgressView class at this ID; the cast from the generic
            // lookup fails if the layout declares another type.
            CampaignProgressView crmCampaignProgressView = ViewBindings.findChildViewById(rootView, id);
            if (crmCampaignProgressView == null) {
                break missingId;
            }

            id = R.id.ivCampaignDetail;
            AppCompatImageView ivCampaignDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivCampaignDetail == null) {
                break missingId;
            }

            id = R.id.ivCampaignStatusIcon;
            AppCompatImageView ivCampaignStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCampaignStatusIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llCampaignStatus;
            LinearLayout llCampaignStatus = ViewBindings.findChildViewById(rootView, id);
            if (llCampaignStatus == null) {
                break missingId;
            }

            id = R.id.llImgHeader;
            ConstraintLayout llImgHeader = ViewBindings.findChildViewById(rootView, id);
            if (llImgHeader == null) {
                break missingId;
            }

            id = R.id.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            // The scroll container is required like every other child; removing it from the layout
            // breaks bind even if no code reads the field.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.tvCampaignDesc;
            AppCompatTextView tvCampaignDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignDesc == null) {
                break missingId;
            }

            id = R.id.tvCampaignStatus;
            AppCompatTextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignStatus == null) {
                break missingId;
            }

            id = R.id.tvCampaignTitle;
            AppCompatTextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignTitle == null) {
                break missingId;
            }

            id = R.id.tvEndDateSection;
            AppCompatTextView tvEndDateSection = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateSection == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new FragmentMenuCampaignDetailBinding((ConstraintLayout) rootView,
                    barrierBottomCampaignActions, bindingBtnApprove, bindingBtnCancel,
                    bindingBtnPassengerCampaignCta, bindingCampaignRelated, campaignStatusDivider,
                    clCampaignApproveBtn, clCampaignInfo, clCampaignRelated, clTopBar,
                    crmCampaignProgressView, ivCampaignDetail, ivCampaignStatusIcon, ivClose,
                    llCampaignStatus, llImgHeader, materialDivider, nestedScrollView, tvCampaignDesc,
                    tvCampaignStatus, tvCampaignTitle, tvEndDateSection, tvSubtitle);
        }
        // id holds the last ID assigned before the break; for example, if tvSubtitle were the only
        // missing view, id would be R.id.tvSubtitle and the message would end with
        // ...:id/tvSubtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
