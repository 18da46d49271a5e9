/*
 * Holds typed references to the views of the fragment_payment_method layout so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves every required child in a fixed order and passes them all to the private
 * constructor; bind can also be called on a tree inflated elsewhere. The first id that cannot be
 * found stops binding with a NullPointerException naming it, so a returned instance has every
 * field set. The masterpassInfoSavedCard field wraps an included sub-layout in its own binding
 * object instead of a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cardListRecyclerView;

    @NonNull
    public final ConstraintLayout clAddCard;

    @NonNull
    public final ConstraintLayout clCampaign;

    @NonNull
    public final ConstraintLayout clDiscountCoupons;

    @NonNull
    public final ConstraintLayout clWallet;

    @NonNull
    public final AppCompatImageView ivAddCardArrow;

    @NonNull
    public final AppCompatImageView ivAddCouponsArrow;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPlusCard;

    @NonNull
    public final AppCompatImageView ivPlusCoupons;

    @NonNull
    public final AppCompatImageView ivWallet;

    @NonNull
    public final AppCompatImageView ivWalletDefaultIcon;

    @NonNull
    public final LinearLayout llMasterpassInfo;

    /**
     * Binding of an included layout rather than a view; reach its children through its own fields
     * and the included view itself through its getRoot.
     */
    @NonNull
    public final IncludeMasterpassInfoSavedCardBinding masterpassInfoSavedCard;

    @NonNull
    public final AppCompatTextView poCampaignCampaignTitle;

    @NonNull
    public final AppCompatTextView poClaimableCampaignTitle;

    @NonNull
    public final PoTextView poNoAvailableCampaignCampaignTitle;

    @NonNull
    public final PoTextView tvAddCard;

    @NonNull
    public final AppCompatTextView tvAddCoupons;

    @NonNull
    public final AppCompatTextView tvDiscountCouponsDescription;

    @NonNull
    public final PoTextView tvPaymentMethodCampaignTitle;

    @NonNull
    public final PoTextView tvPaymentMethodDescription;

    @NonNull
    public final PoTextView tvTitle;

    @NonNull
    public final PoTextView tvWallet;

    @NonNull
    public final AppCompatTextView tvWalletAmount;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; it stores the
     * arguments without further checks.
     */
    private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView cardListRecyclerView, @NonNull ConstraintLayout clAddCard,
            @NonNull ConstraintLayout clCampaign, @NonNull ConstraintLayout clDiscountCoupons,
            @NonNull ConstraintLayout clWallet, @NonNull AppCompatImageView ivAddCardArrow,
            @NonNull AppCompatImageView ivAddCouponsArrow, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivPlusCard, @NonNull AppCompatImageView ivPlusCoupons,
            @NonNull AppCompatImageView ivWallet, @NonNull AppCompatImageView ivWalletDefaultIcon,
            @NonNull LinearLayout llMasterpassInfo,
            @NonNull IncludeMasterpassInfoSavedCardBinding masterpassInfoSavedCard,
            @NonNull AppCompatTextView poCampaignCampaignTitle,
            @NonNull AppCompatTextView poClaimableCampaignTitle,
            @NonNull PoTextView poNoAvailableCampaignCampaignTitle, @NonNull PoTextView tvAddCard,
            @NonNull AppCompatTextView tvAddCoupons,
            @NonNull AppCompatTextView tvDiscountCouponsDescription,
            @NonNull PoTextView tvPaymentMethodCampaignTitle,
            @NonNull PoTextView tvPaymentMethodDescription, @NonNull PoTextView tvTitle,
            @NonNull PoTextView tvWallet, @NonNull AppCompatTextView tvWalletAmount) {
        this.rootView = rootView;
        this.cardListRecyclerView = cardListRecyclerView;
        this.clAddCard = clAddCard;
        this.clCampaign = clCampaign;
        this.clDiscountCoupons = clDiscountCoupons;
        this.clWallet = clWallet;
        this.ivAddCardArrow = ivAddCardArrow;
        this.ivAddCouponsArrow = ivAddCouponsArrow;
        this.ivClose = ivClose;
        this.ivPlusCard = ivPlusCard;
        this.ivPlusCoupons = ivPlusCoupons;
        this.ivWallet = ivWallet;
        this.ivWalletDefaultIcon = ivWalletDefaultIcon;
        this.llMasterpassInfo = llMasterpassInfo;
        this.masterpassInfoSavedCard = masterpassInfoSavedCard;
        this.poCampaignCampaignTitle = poCampaignCampaignTitle;
        this.poClaimableCampaignTitle = poClaimableCampaignTitle;
        this.poNoAvailableCampaignCampaignTitle = poNoAvailableCampaignCampaignTitle;
        this.tvAddCard = tvAddCard;
        this.tvAddCoupons = tvAddCoupons;
        this.tvDiscountCouponsDescription = tvDiscountCouponsDescription;
        this.tvPaymentMethodCampaignTitle = tvPaymentMethodCampaignTitle;
        this.tvPaymentMethodDescription = tvPaymentMethodDescription;
        this.tvTitle = tvTitle;
        this.tvWallet = tvWallet;
        this.tvWalletAmount = tvWalletAmount;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build the root's
        // layout parameters from parent, yet return the layout's own root instead of parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child of rootView by id, in field order, and builds the binding from
     * them; a tree missing any of them, or whose root is not a ConstraintLayout, cannot be bound.
     */
    @NonNull
    public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Labelled block: each failed lookup breaks out to the throw after it, while full success
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.cardListRecyclerView;
            // findChildViewById is generic, so its result is cast to the declared local type; a
            // view of another class under this id fails with a ClassCastException here instead of
            // yielding null.
            RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cardListRecyclerView == null) {
                break missingId;
            }

            // Order only affects the error: if both clAddCard and clWallet were absent, the block
            // would break here and the message would name clAddCard, the first one missing.
            id = R.id.clAddCard;
            ConstraintLayout clAddCard = ViewBindings.findChildViewById(rootView, id);
            if (clAddCard == null) {
                break missingId;
            }

            id = R.id.clCampaign;
            ConstraintLayout clCampaign = ViewBindings.findChildViewById(rootView, id);
            if (clCampaign == null) {
                break missingId;
            }

            id = R.id.clDiscountCoupons;
            ConstraintLayout clDiscountCoupons = ViewBindings.findChildViewById(rootView, id);
            if (clDiscountCoupons == null) {
                break missingId;
            }

            id = R.id.clWallet;
            ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
            if (clWallet == null) {
                break missingId;
            }

            id = R.id.ivAddCardArrow;
            AppCompatImageView ivAddCardArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCardArrow == null) {
                break missingId;
            }

            id = R.id.ivAddCouponsArrow;
            AppCompatImageView ivAddCouponsArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCouponsArrow == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPlusCard;
            AppCompatImageView ivPlusCard = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusCard == null) {
                break missingId;
            }

            id = R.id.ivPlusCoupons;
            AppCompatImageView ivPlusCoupons = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusCoupons == null) {
                break missingId;
            }

            id = R.id.ivWallet;
            AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivWallet == null) {
                break missingId;
            }

            id = R.id.ivWalletDefaultIcon;
            AppCompatImageView ivWalletDefaultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletDefaultIcon == null) {
                break missingId;
            }

            id = R.id.llMasterpassInfo;
            LinearLayout llMasterpassInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMasterpassInfo == null) {
                break missingId;
            }

            id = R.id.masterpassInfoSavedCard;
            // Looked up as a plain View because the field holds a binding for the included layout,
            // created on the next line.
            View masterpassInfoSavedCard = ViewBindings.findChildViewById(rootView, id);
            if (masterpassInfoSavedCard == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the lookups below;
            // what that bind does with an incomplete sub-layout is decided in its own class, not
            // by this block's message.
            IncludeMasterpassInfoSavedCardBinding binding_masterpassInfoSavedCard = IncludeMasterpassInfoSavedCardBinding.bind(masterpassInfoSavedCard);

            id = R.id.poCampaignCampaignTitle;
            AppCompatTextView poCampaignCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (poCampaignCampaignTitle == null) {
                break missingId;
            }

            id = R.id.poClaimableCampaignTitle;
            AppCompatTextView poClaimableCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (poClaimableCampaignTitle == null) {
                break missingId;
            }

            id = R.id.poNoAvailableCampaignCampaignTitle;
            // Declared as PoTextView, so the layout must put that class or a subclass under this
            // id; several neighbouring text fields use AppCompatTextView instead, and each must
            // match its own declaration.
            PoTextView poNoAvailableCampaignCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (poNoAvailableCampaignCampaignTitle == null) {
                break missingId;
            }

            id = R.id.tvAddCard;
            PoTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tvAddCoupons;
            AppCompatTextView tvAddCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCoupons == null) {
                break missingId;
            }

            id = R.id.tvDiscountCouponsDescription;
            AppCompatTextView tvDiscountCouponsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCouponsDescription == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodCampaignTitle;
            PoTextView tvPaymentMethodCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodCampaignTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodDescription;
            PoTextView tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWallet;
            PoTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tvWalletAmount;
            // Last lookup; a new child view needs its own step like this, plus a field, a
            // constructor parameter and an argument in the return below, all in matching
            // positions.
            AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAmount == null) {
                break missingId;
            }

            // Reached only when all 25 child lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, cardListRecyclerView,
                    clAddCard, clCampaign, clDiscountCoupons, clWallet, ivAddCardArrow,
                    ivAddCouponsArrow, ivClose, ivPlusCard, ivPlusCoupons, ivWallet,
                    ivWalletDefaultIcon, llMasterpassInfo, binding_masterpassInfoSavedCard,
                    poCampaignCampaignTitle, poClaimableCampaignTitle,
                    poNoAvailableCampaignCampaignTitle, tvAddCard, tvAddCoupons,
                    tvDiscountCouponsDescription, tvPaymentMethodCampaignTitle,
                    tvPaymentMethodDescription, tvTitle, tvWallet, tvWalletAmount);
        }
        // id still holds the last id tried, the one that failed; getResourceName turns it into
        // package:type/entry form, so with clWallet absent the message ends in id/clWallet rather
        // than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises NullPointerException instead of returning null, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
