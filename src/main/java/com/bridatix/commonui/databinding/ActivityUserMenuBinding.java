/*
 * Holds typed references to the views of the activity_user_menu layout, so callers can reach them
 * without repeated ID lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind can also be called directly on a tree that is already inflated.
 * bind resolves each required child by ID in a fixed order and wraps the two included sub-layouts
 * in their own binding classes; only then does it call the private constructor, which copies every
 * reference into a final field. If any required child is absent, no binding is created, and a
 * NullPointerException names the missing ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Every other public member is a final view
 * reference fixed at construction, so an instance stays tied to one view tree, and a newly
 * inflated tree needs a new instance from bind or inflate.
 */
public final class ActivityUserMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout, so the top-level element of the bound tree must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout agreementCell;

    @NonNull
    public final AppCompatImageView arrowView;

    /**
     * Holds a nested binding rather than a raw view. It is built from the child found under the
     * banner ID, so its own fields give access to that included layout's views.
     */
    @NonNull
    public final BannerLayoutBinding banner;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView contactUs;

    @NonNull
    public final AppCompatImageView contactUsArrowView;

    @NonNull
    public final LinearLayout contactUsCell;

    @NonNull
    public final LinearLayout contactUsContent;

    @NonNull
    public final LinearLayout contactUsTitle;

    /**
     * Declared as plain View, so any view class with this ID passes the implicit type check in
     * bind. The divider fields further down work the same way.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final TextView fullName;

    @NonNull
    public final AppCompatTextView help;

    @NonNull
    public final LinearLayout howToRideContent;

    @NonNull
    public final LinearLayout howToRideTitle;

    /**
     * Follows the same pattern as banner: the view found under the include ID is handed to
     * AppBarWithCloseBinding.bind, a binding class from another package, and only the resulting
     * binding is stored.
     */
    @NonNull
    public final AppBarWithCloseBinding include;

    @NonNull
    public final AppCompatTextView inviteFriend;

    @NonNull
    public final ImageView ivMenuProfileArrow;

    @NonNull
    public final ImageView ivProfileStatus;

    @NonNull
    public final CardView llDebt;

    @NonNull
    public final LinearLayout llProfileStatus;

    @NonNull
    public final LinearLayout llWalletDetail;

    @NonNull
    public final AppCompatTextView martiPass;

    @NonNull
    public final ImageView martipassNew;

    @NonNull
    public final AppCompatTextView mopedContactUs;

    @NonNull
    public final View mopedContactUsDivider;

    @NonNull
    public final View mopedHowToDivider;

    @NonNull
    public final AppCompatTextView mopedHowToRide;

    @NonNull
    public final AppCompatTextView mopedRideRules;

    @NonNull
    public final AppCompatTextView motorContactUs;

    @NonNull
    public final View motorContactUsDivider;

    @NonNull
    public final View motorHowToDivider;

    @NonNull
    public final AppCompatTextView motorHowToRide;

    @NonNull
    public final AppCompatTextView promotions;

    @NonNull
    public final AppCompatTextView rideHistory;

    @NonNull
    public final LinearLayout rideRulesCell;

    @NonNull
    public final LinearLayout rideRulesContent;

    @NonNull
    public final LinearLayout rideRulesTitle;

    @NonNull
    public final AppCompatTextView scooterContactUs;

    @NonNull
    public final AppCompatTextView scooterHowToRide;

    @NonNull
    public final AppCompatTextView scooterRideRules;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final AppCompatTextView sendMartiBalanceToFriend;

    @NonNull
    public final AppCompatTextView settings;

    @NonNull
    public final FrameLayout superMemberPackagesLayout;

    @NonNull
    public final AppCompatTextView tvDebt;

    @NonNull
    public final TextView tvLoadWallet;

    @NonNull
    public final TextView tvMartiWallet;

    @NonNull
    public final TextView tvMenuProfileStatus;

    @NonNull
    public final TextView tvWalletBalance;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final AppCompatTextView wallet;

    /**
     * Private, so instances come only from bind, which passes an argument only after its lookup
     * returned non-null. Adding or removing a view means changing the field list, this signature,
     * the assignments and the call in bind together.
     */
    private ActivityUserMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agreementCell,
                                    @NonNull AppCompatImageView arrowView, @NonNull BannerLayoutBinding banner,
                                    @NonNull CardView cardView, @NonNull AppCompatTextView contactUs,
                                    @NonNull AppCompatImageView contactUsArrowView,
                                    @NonNull LinearLayout contactUsCell, @NonNull LinearLayout contactUsContent,
                                    @NonNull LinearLayout contactUsTitle, @NonNull View divider1,
                                    @NonNull TextView fullName, @NonNull AppCompatTextView help,
                                    @NonNull LinearLayout howToRideContent, @NonNull LinearLayout howToRideTitle,
                                    @NonNull AppBarWithCloseBinding include, @NonNull AppCompatTextView inviteFriend,
                                    @NonNull ImageView ivMenuProfileArrow, @NonNull ImageView ivProfileStatus,
                                    @NonNull CardView llDebt, @NonNull LinearLayout llProfileStatus,
                                    @NonNull LinearLayout llWalletDetail, @NonNull AppCompatTextView martiPass,
                                    @NonNull ImageView martipassNew, @NonNull AppCompatTextView mopedContactUs,
                                    @NonNull View mopedContactUsDivider, @NonNull View mopedHowToDivider,
                                    @NonNull AppCompatTextView mopedHowToRide, @NonNull AppCompatTextView mopedRideRules,
                                    @NonNull AppCompatTextView motorContactUs, @NonNull View motorContactUsDivider,
                                    @NonNull View motorHowToDivider, @NonNull AppCompatTextView motorHowToRide,
                                    @NonNull AppCompatTextView promotions, @NonNull AppCompatTextView rideHistory,
                                    @NonNull LinearLayout rideRulesCell, @NonNull LinearLayout rideRulesContent,
                                    @NonNull LinearLayout rideRulesTitle, @NonNull AppCompatTextView scooterContactUs,
                                    @NonNull AppCompatTextView scooterHowToRide,
                                    @NonNull AppCompatTextView scooterRideRules, @NonNull ScrollView scrollView2,
                                    @NonNull AppCompatTextView sendMartiBalanceToFriend,
                                    @NonNull AppCompatTextView settings,
                                    @NonNull FrameLayout superMemberPackagesLayout, @NonNull AppCompatTextView tvDebt,
                                    @NonNull TextView tvLoadWallet, @NonNull TextView tvMartiWallet,
                                    @NonNull TextView tvMenuProfileStatus, @NonNull TextView tvWalletBalance,
                                    @NonNull TextView versionText, @NonNull AppCompatTextView wallet) {
        // These are plain assignments with no checks. The @NonNull annotations are hints for tools
        // and callers, not runtime checks, so the non-null guarantee rests entirely on the lookups
        // in bind.
        this.rootView = rootView;
        this.agreementCell = agreementCell;
        this.arrowView = arrowView;
        this.banner = banner;
        this.cardView = cardView;
        this.contactUs = contactUs;
        this.contactUsArrowView = contactUsArrowView;
        this.contactUsCell = contactUsCell;
        this.contactUsContent = contactUsContent;
        this.contactUsTitle = contactUsTitle;
        this.divider1 = divider1;
        this.fullName = fullName;
        this.help = help;
        this.howToRideContent = howToRideContent;
        this.howToRideTitle = howToRideTitle;
        this.include = include;
        this.inviteFriend = inviteFriend;
        this.ivMenuProfileArrow = ivMenuProfileArrow;
        this.ivProfileStatus = ivProfileStatus;
        this.llDebt = llDebt;
        this.llProfileStatus = llProfileStatus;
        this.llWalletDetail = llWalletDetail;
        this.martiPass = martiPass;
        this.martipassNew = martipassNew;
        this.mopedContactUs = mopedContactUs;
        this.mopedContactUsDivider = mopedContactUsDivider;
        this.mopedHowToDivider = mopedHowToDivider;
        this.mopedHowToRide = mopedHowToRide;
        this.mopedRideRules = mopedRideRules;
        this.motorContactUs = motorContactUs;
        this.motorContactUsDivider = motorContactUsDivider;
        this.motorHowToDivider = motorHowToDivider;
        this.motorHowToRide = motorHowToRide;
        this.promotions = promotions;
        this.rideHistory = rideHistory;
        this.rideRulesCell = rideRulesCell;
        this.rideRulesContent = rideRulesContent;
        this.rideRulesTitle = rideRulesTitle;
        this.scooterContactUs = scooterContactUs;
        this.scooterHowToRide = scooterHowToRide;
        this.scooterRideRules = scooterRideRules;
        this.scrollView2 = scrollView2;
        this.sendMartiBalanceToFriend = sendMartiBalanceToFriend;
        this.settings = settings;
        this.superMemberPackagesLayout = superMemberPackagesLayout;
        this.tvDebt = tvDebt;
        this.tvLoadWallet = tvLoadWallet;
        this.tvMartiWallet = tvMartiWallet;
        this.tvMenuProfileStatus = tvMenuProfileStatus;
        this.tvWalletBalance = tvWalletBalance;
        this.versionText = versionText;
        this.wallet = wallet;
    }

    /**
     * Returns the stored root with the narrower ConstraintLayout type, a covariant override of the
     * View that ViewBinding declares, so callers can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, LayoutInflater cannot turn
     * the root's layout_ attributes into LayoutParams, so those attributes have no effect until
     * something attaches the view.
     */
    @NonNull
    public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws a NullPointerException before any binding is made.
     */
    @NonNull
    public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is always told not to attach, whatever the caller asked. Passing parent
        // still lets it build LayoutParams that suit the parent's type. The manual addView below
        // does any attaching, so root remains this layout's own root; LayoutInflater.inflate with
        // attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_user_menu, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. If bind then throws, the view stays added to parent
            // even though no binding is returned.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so any mismatch between this class and the
        // layout file shows up as an exception at inflation time rather than later, at first use.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry these IDs, such as a tree inflated elsewhere. The
     * root itself must be a ConstraintLayout, or the cast at the end fails with ClassCastException
     * after all lookups have passed.
     */
    @NonNull
    public static ActivityUserMenuBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // The labeled block gives every failed lookup one shared exit: each null check breaks out
        // to the error path below the block, and id still holds the ID just tried. The label and
        // the String named missingId after the block can share a name, because Java keeps labels
        // and variables in separate namespaces.
        missingId: {
            // Lookups run in field declaration order, so when several views are missing, the first
            // in this order is the one reported. For example, if both help and wallet are absent,
            // the help check runs first, breaks out, and the message names help's resource, while
            // wallet is never looked up.
            id = R.id.agreementCell;
            // findChildViewById is generic, so its result is cast to LinearLayout at this
            // assignment. A view that exists under this ID but has another class throws
            // ClassCastException here, not the missing-view error.
            LinearLayout agreementCell = ViewBindings.findChildViewById(rootView, id);
            if (agreementCell == null) {
                break missingId;
            }

            id = R.id.arrowView;
            AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.banner;
            // Looked up as plain View because it is the root of a nested layout. Only its presence
            // is checked here; its contents are checked by the nested bind on the next step.
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // Binding the nested layout at once means a problem inside the banner's subtree
            // surfaces before the remaining lookups run. Whatever BannerLayoutBinding.bind
            // requires of that subtree becomes a requirement of this layout too.
            BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.contactUs;
            AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.contactUsArrowView;
            AppCompatImageView contactUsArrowView = ViewBindings.findChildViewById(rootView, id);
            if (contactUsArrowView == null) {
                break missingId;
            }

            id = R.id.contactUsCell;
            LinearLayout contactUsCell = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCell == null) {
                break missingId;
            }

            id = R.id.contactUsContent;
            LinearLayout contactUsContent = ViewBindings.findChildViewById(rootView, id);
            if (contactUsContent == null) {
                break missingId;
            }

            id = R.id.contactUsTitle;
            LinearLayout contactUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactUsTitle == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.fullName;
            TextView fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.help;
            AppCompatTextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.howToRideContent;
            LinearLayout howToRideContent = ViewBindings.findChildViewById(rootView, id);
            if (howToRideContent == null) {
                break missingId;
            }

            id = R.id.howToRideTitle;
            LinearLayout howToRideTitle = ViewBindings.findChildViewById(rootView, id);
            if (howToRideTitle == null) {
                break missingId;
            }

            id = R.id.include;
            // Like banner, this nested layout's root is found as a plain View, checked only for
            // presence, and then wrapped.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so anything thrown by AppBarWithCloseBinding.bind
            // propagates unchanged and does not pass through the missing-ID path below.
            AppBarWithCloseBinding includeBinding = AppBarWithCloseBinding.bind(include);

            id = R.id.inviteFriend;
            AppCompatTextView inviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriend == null) {
                break missingId;
            }

            id = R.id.ivMenuProfileArrow;
            ImageView ivMenuProfileArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuProfileArrow == null) {
                break missingId;
            }

            id = R.id.ivProfileStatus;
            ImageView ivProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileStatus == null) {
                break missingId;
            }

            id = R.id.llDebt;
            CardView llDebt = ViewBindings.findChildViewById(rootView, id);
            if (llDebt == null) {
                break missingId;
            }

            id = R.id.llProfileStatus;
            LinearLayout llProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (llProfileStatus == null) {
                break missingId;
            }

            id = R.id.llWalletDetail;
            LinearLayout llWalletDetail = ViewBindings.findChildViewById(rootView, id);
            if (llWalletDetail == null) {
                break missingId;
            }

            id = R.id.martiPass;
            AppCompatTextView martiPass = ViewBindings.findChildViewById(rootView, id);
            if (martiPass == null) {
                break missingId;
            }

            id = R.id.martipassNew;
            ImageView martipassNew = ViewBindings.findChildViewById(rootView, id);
            if (martipassNew == null) {
                break missingId;
            }

            id = R.id.mopedContactUs;
            AppCompatTextView mopedContactUs = ViewBindings.findChildViewById(rootView, id);
            if (mopedContactUs == null) {
                break missingId;
            }

            id = R.id.mopedContactUsDivider;
            View mopedContactUsDivider = ViewBindings.findChildViewById(rootView, id);
            if (mopedContactUsDivider == null) {
                break missingId;
            }

            id = R.id.mopedHowToDivider;
            View mopedHowToDivider = ViewBindings.findChildViewById(rootView, id);
            if (mopedHowToDivider == null) {
                break missingId;
            }

            id = R.id.mopedHowToRide;
            AppCompatTextView mopedHowToRide = ViewBindings.findChildViewById(rootView, id);
            if (mopedHowToRide == null) {
                break missingId;
            }

            id = R.id.mopedRideRules;
            AppCompatTextView mopedRideRules = ViewBindings.findChildViewById(rootView, id);
            if (mopedRideRules == null) {
                break missingId;
            }

            id = R.id.motorContactUs;
            AppCompatTextView motorContactUs = ViewBindings.findChildViewById(rootView, id);
            if (motorContactUs == null) {
                break missingId;
            }

            id = R.id.motorContactUsDivider;
            View motorContactUsDivider = ViewBindings.findChildViewById(rootView, id);
            if (motorContactUsDivider == null) {
                break missingId;
            }

            id = R.id.motorHowToDivider;
            View motorHowToDivider = ViewBindings.findChildViewById(rootView, id);
            if (motorHowToDivider == null) {
                break missingId;
            }

            id = R.id.motorHowToRide;
            AppCompatTextView motorHowToRide = ViewBindings.findChildViewById(rootView, id);
            if (motorHowToRide == null) {
                break missingId;
            }

            id = R.id.promotions;
            AppCompatTextView promotions = ViewBindings.findChildViewById(rootView, id);
            if (promotions == null) {
                break missingId;
            }

            id = R.id.rideHistory;
            AppCompatTextView rideHistory = ViewBindings.findChildViewById(rootView, id);
            if (rideHistory == null) {
                break missingId;
            }

            id = R.id.rideRulesCell;
            LinearLayout rideRulesCell = ViewBindings.findChildViewById(rootView, id);
            if (rideRulesCell == null) {
                break missingId;
            }

            id = R.id.rideRulesContent;
            LinearLayout rideRulesContent = ViewBindings.findChildViewById(rootView, id);
            if (rideRulesContent == null) {
                break missingId;
            }

            id = R.id.rideRulesTitle;
            LinearLayout rideRulesTitle = ViewBindings.findChildViewById(rootView, id);
            if (rideRulesTitle == null) {
                break missingId;
            }

            id = R.id.scooterContactUs;
            AppCompatTextView scooterContactUs = ViewBindings.findChildViewById(rootView, id);
            if (scooterContactUs == null) {
                break missingId;
            }

            id = R.id.scooterHowToRide;
            AppCompatTextView scooterHowToRide = ViewBindings.findChildViewById(rootView, id);
            if (scooterHowToRide == null) {
                break missingId;
            }

            id = R.id.scooterRideRules;
            AppCompatTextView scooterRideRules = ViewBindings.findChildViewById(rootView, id);
            if (scooterRideRules == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            // A lookup by ID searches the whole subtree, so views placed inside this ScrollView
            // are found the same way as views placed directly under the root.
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.sendMartiBalanceToFriend;
            AppCompatTextView sendMartiBalanceToFriend = ViewBindings.findChildViewById(rootView, id);
            if (sendMartiBalanceToFriend == null) {
                break missingId;
            }

            id = R.id.settings;
            AppCompatTextView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.superMemberPackagesLayout;
            FrameLayout superMemberPackagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (superMemberPackagesLayout == null) {
                break missingId;
            }

            id = R.id.tvDebt;
            AppCompatTextView tvDebt = ViewBindings.findChildViewById(rootView, id);
            if (tvDebt == null) {
                break missingId;
            }

            id = R.id.tvLoadWallet;
            TextView tvLoadWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadWallet == null) {
                break missingId;
            }

            id = R.id.tvMartiWallet;
            TextView tvMartiWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiWallet == null) {
                break missingId;
            }

            id = R.id.tvMenuProfileStatus;
            TextView tvMenuProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuProfileStatus == null) {
                break missingId;
            }

            id = R.id.tvWalletBalance;
            TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all fifty-one references
            // were found and are non-null.
            id = R.id.wallet;
            AppCompatTextView wallet = ViewBindings.findChildViewById(rootView, id);
            if (wallet == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeds, so a wrong root type is reported
            // as ClassCastException, never as a missing ID. Arguments must match the constructor's
            // parameter order exactly, because many parameters share a type and a swapped pair
            // would compile without error.
            return new ActivityUserMenuBinding((ConstraintLayout) rootView, agreementCell, arrowView, bannerBinding,
                    cardView, contactUs, contactUsArrowView, contactUsCell, contactUsContent, contactUsTitle, divider1,
                    fullName, help, howToRideContent, howToRideTitle, includeBinding, inviteFriend, ivMenuProfileArrow,
                    ivProfileStatus, llDebt, llProfileStatus, llWalletDetail, martiPass, martipassNew, mopedContactUs,
                    mopedContactUsDivider, mopedHowToDivider, mopedHowToRide, mopedRideRules, motorContactUs,
                    motorContactUsDivider, motorHowToDivider, motorHowToRide, promotions, rideHistory, rideRulesCell,
                    rideRulesContent, rideRulesTitle, scooterContactUs, scooterHowToRide, scooterRideRules, scrollView2,
                    sendMartiBalanceToFriend, settings, superMemberPackagesLayout, tvDebt, tvLoadWallet,
                    tvMartiWallet, tvMenuProfileStatus, tvWalletBalance, versionText, wallet);
        }
        // Reached only through a break, so id is the ID of the first failed lookup.
        // getResourceName turns it into a package:type/entry string and throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding. Every binding they get has all fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
