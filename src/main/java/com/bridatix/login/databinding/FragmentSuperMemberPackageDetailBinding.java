/*
 * Gives a screen typed references to the views of one layout, so it does not repeat lookups by id.
 * There are two ways in: inflate builds the view tree from
 * R.layout.fragment_super_member_package_detail and passes its root to bind, or a caller that
 * already has a tree calls bind directly. bind resolves forty views by id in a fixed order and
 * wraps four of them in their own binding classes. Only after every lookup succeeds does it call
 * the private constructor, which stores the results in final fields. If any id is absent, bind
 * throws a NullPointerException that names that id, and no binding object is produced.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Implements ViewBinding, so code that works with any binding reaches this layout's root through
 * getRoot. Every field is final and is assigned once in the constructor, so an instance never
 * changes which views it points to. It still does not own the views, and the views themselves stay
 * mutable.
 */
public final class FragmentSuperMemberPackageDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds a binding object rather than a raw view. bind found the view with id appBar and passed
     * it to AppBarWithBackBinding.bind, so the app bar's own children are reached through this
     * object.
     */
    @NonNull
    public final AppBarWithBackBinding appBar;
    @NonNull
    public final ConstraintLayout autoRenewLayout;
    /**
     * Like appBar, this is a nested binding built from the view with id btnApprove by
     * ButtonMainMediumBinding.bind, not the view itself.
     */
    @NonNull
    public final ButtonMainMediumBinding btnApprove;
    /**
     * Declared as a LinearLayout rather than a button type. Click handling is attached to this
     * container as a whole.
     */
    @NonNull
    public final LinearLayout btnSubmit;
    @NonNull
    public final ConstraintLayout clCampaignRelated;
    @NonNull
    public final LinearLayout clCouponActive;
    @NonNull
    public final ConstraintLayout clPackageInfo;
    @NonNull
    public final ConstraintLayout clPage;
    /**
     * Both divider fields are plain View instances, so only View-level properties such as
     * visibility are available on them without a cast.
     */
    @NonNull
    public final View claimableCampaignDivider;
    @NonNull
    public final View couponActiveDivider;
    /**
     * A nested binding made by FreeChanceSuperMemberBinding.bind from the view with id
     * freeSuperMember, in the same way as appBar and btnApprove.
     */
    @NonNull
    public final FreeChanceSuperMemberBinding freeSuperMember;
    @NonNull
    public final AppCompatImageView ivCampaignStatusIcon;
    @NonNull
    public final AppCompatImageView ivCouponActiveIcon;
    @NonNull
    public final AppCompatImageView ivPackageImage;
    @NonNull
    public final LinearLayout llActivePackage;
    @NonNull
    public final LinearLayout llActivePackageInfo;
    @NonNull
    public final LinearLayout llCampaignInfo;
    @NonNull
    public final LinearLayout llCampaignStatus;
    @NonNull
    public final LinearLayout llPackageDetails;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final LinearLayout llUsageDetails;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Nothing in this class sets an adapter or a layout manager on this RecyclerView. The code
     * that uses the binding has to supply both before items can appear.
     */
    @NonNull
    public final RecyclerView rvPackageDescriptions;
    /**
     * A nested binding made by CustomSwitchBinding.bind from the view with id switchAutoRenew. The
     * switch's inner views are reached through this object, not through a field of this class.
     */
    @NonNull
    public final CustomSwitchBinding switchAutoRenew;
    @NonNull
    public final PoTextView tvAutoRenewTitle;
    @NonNull
    public final AppCompatTextView tvCampaignInfo;
    @NonNull
    public final PoTextView tvCampaignRelatedDesc;
    /**
     * The declared type is AppCompatImageView, so image calls compile on this field and text calls
     * do not.
     */
    @NonNull
    public final AppCompatImageView tvCampaignRelatedIcon;
    @NonNull
    public final PoTextView tvCampaignRelatedTitle;
    @NonNull
    public final AppCompatTextView tvCampaignStatus;
    @NonNull
    public final PoTextView tvCampaignText;
    @NonNull
    public final AppCompatTextView tvCouponActive;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final PoTextView tvDateTitle;
    @NonNull
    public final PoTextView tvPackageDetails;
    @NonNull
    public final PoTextView tvPackageDetailsTitle;
    @NonNull
    public final AppCompatTextView tvRemainingRide;
    @NonNull
    public final PoTextView tvRemainingRideTitle;
    @NonNull
    public final AppCompatTextView tvUsageDetails;
    @NonNull
    public final PoTextView tvUsageDetailsTitle;

    private FragmentSuperMemberPackageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarWithBackBinding appBar,
            @NonNull ConstraintLayout autoRenewLayout,
            @NonNull ButtonMainMediumBinding btnApprove,
            @NonNull LinearLayout btnSubmit,
            @NonNull ConstraintLayout clCampaignRelated,
            @NonNull LinearLayout clCouponActive,
            @NonNull ConstraintLayout clPackageInfo,
            @NonNull ConstraintLayout clPage,
            @NonNull View claimableCampaignDivider,
            @NonNull View couponActiveDivider,
            @NonNull FreeChanceSuperMemberBinding freeSuperMember,
            @NonNull AppCompatImageView ivCampaignStatusIcon,
            @NonNull AppCompatImageView ivCouponActiveIcon,
            @NonNull AppCompatImageView ivPackageImage,
            @NonNull LinearLayout llActivePackage,
            @NonNull LinearLayout llActivePackageInfo,
            @NonNull LinearLayout llCampaignInfo,
            @NonNull LinearLayout llCampaignStatus,
            @NonNull LinearLayout llPackageDetails,
            @NonNull LinearLayout llSwitch,
            @NonNull LinearLayout llUsageDetails,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView rvPackageDescriptions,
            @NonNull CustomSwitchBinding switchAutoRenew,
            @NonNull PoTextView tvAutoRenewTitle,
            @NonNull AppCompatTextView tvCampaignInfo,
            @NonNull PoTextView tvCampaignRelatedDesc,
            @NonNull AppCompatImageView tvCampaignRelatedIcon,
            @NonNull PoTextView tvCampaignRelatedTitle,
            @NonNull AppCompatTextView tvCampaignStatus,
            @NonNull PoTextView tvCampaignText,
            @NonNull AppCompatTextView tvCouponActive,
            @NonNull AppCompatTextView tvDate,
            @NonNull PoTextView tvDateTitle,
            @NonNull PoTextView tvPackageDetails,
            @NonNull PoTextView tvPackageDetailsTitle,
            @NonNull AppCompatTextView tvRemainingRide,
            @NonNull PoTextView tvRemainingRideTitle,
            @NonNull AppCompatTextView tvUsageDetails,
            @NonNull PoTextView tvUsageDetailsTitle) {
        // Each parameter is copied straight into the field of the same name. Many parameters share
        // a type, such as LinearLayout, PoTextView, AppCompatTextView and ConstraintLayout. If two
        // arguments of the same type are swapped in the call inside bind, the code still compiles
        // but the fields point at the wrong views, so the order there must match this parameter
        // list exactly.
        this.rootView = rootView;
        this.appBar = appBar;
        this.autoRenewLayout = autoRenewLayout;
        this.btnApprove = btnApprove;
        this.btnSubmit = btnSubmit;
        this.clCampaignRelated = clCampaignRelated;
        this.clCouponActive = clCouponActive;
        this.clPackageInfo = clPackageInfo;
        this.clPage = clPage;
        this.claimableCampaignDivider = claimableCampaignDivider;
        this.couponActiveDivider = couponActiveDivider;
        this.freeSuperMember = freeSuperMember;
        this.ivCampaignStatusIcon = ivCampaignStatusIcon;
        this.ivCouponActiveIcon = ivCouponActiveIcon;
        this.ivPackageImage = ivPackageImage;
        this.llActivePackage = llActivePackage;
        this.llActivePackageInfo = llActivePackageInfo;
        this.llCampaignInfo = llCampaignInfo;
        this.llCampaignStatus = llCampaignStatus;
        this.llPackageDetails = llPackageDetails;
        this.llSwitch = llSwitch;
        this.llUsageDetails = llUsageDetails;
        this.nestedScrollView = nestedScrollView;
        this.rvPackageDescriptions = rvPackageDescriptions;
        this.switchAutoRenew = switchAutoRenew;
        this.tvAutoRenewTitle = tvAutoRenewTitle;
        this.tvCampaignInfo = tvCampaignInfo;
        this.tvCampaignRelatedDesc = tvCampaignRelatedDesc;
        this.tvCampaignRelatedIcon = tvCampaignRelatedIcon;
        this.tvCampaignRelatedTitle = tvCampaignRelatedTitle;
        this.tvCampaignStatus = tvCampaignStatus;
        this.tvCampaignText = tvCampaignText;
        this.tvCouponActive = tvCouponActive;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvPackageDetails = tvPackageDetails;
        this.tvPackageDetailsTitle = tvPackageDetailsTitle;
        this.tvRemainingRide = tvRemainingRide;
        this.tvRemainingRideTitle = tvRemainingRideTitle;
        this.tvUsageDetails = tvUsageDetails;
        this.tvUsageDetailsTitle = tvUsageDetailsTitle;
    }

    /**
     * Returns the view tree's root, typed as ConstraintLayout because bind cast it to that type
     * before construction. A fragment would usually return this from onCreateView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for inflating without a parent. It delegates with parent null and
     * attachToParent false, so the returned root is detached and the caller must add it to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentSuperMemberPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so
        // root layout attributes in the XML are not turned into LayoutParams until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent if asked, and binds it. A non-null parent is
     * still useful when attachToParent is false, because the inflater uses it to build the root's
     * LayoutParams. If attachToParent is true, parent must not be null, because it is dereferenced
     * when the root is added.
     */
    @NonNull
    public static FragmentSuperMemberPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked for attachment.
        // Inflating this way returns the inflated root itself, not the parent, so bind below
        // always receives this layout's root.
        View root = inflater.inflate(R.layout.fragment_super_member_package_detail, parent, false);
        // Attachment is done by hand after inflation so that the view passed to bind is still the
        // layout root. If the inflater had attached it, the returned view would be the parent.
        if (attachToParent) {
            // addView puts the root at the end of parent's children. With parent null and
            // attachToParent true, this line throws NullPointerException before any binding is
            // created.
            parent.addView(root);
        }
        // Hands the inflated root to bind, so inflated and pre-existing trees go through the same
        // lookup and validation path.
        return bind(root);
    }

    /**
     * Checks the required ids one at a time, in the order the constructor's parameters are listed.
     * Each successful lookup opens the next nested block, and a failure exits the whole nest with
     * id still set to the id that failed. For example, if a layout variant lacked tvDate, the
     * lookups from appBar through tvCouponActive would succeed, the check for tvDate would fail,
     * control would fall to the error code at the end, and the message would name tvDate.
     */
    @NonNull
    public static FragmentSuperMemberPackageDetailBinding bind(@NonNull View rootView) {
        // A single variable reused for every lookup, so after the nest it always holds the id of
        // the lookup that returned null. That is the only way the error path knows which view was
        // missing.
        int id;
        // Each id is assigned before its lookup, never after. If a new view is added, its id must
        // also be stored here before the lookup call, or the error message would name the previous
        // view instead.
        id = R.id.appBar;
        // ViewBindings.findChildViewById searches the views under rootView for the id and returns
        // null if none matches. The value is held as a plain View here because it is only passed
        // on to a nested binding.
        View appBar = ViewBindings.findChildViewById(rootView, id);
        // A null result skips every later lookup and drops to the exception at the end, so the
        // binding is built either in full or not at all.
        if (appBar != null) {
            // Resolving the nested binding right away means that a problem inside the app bar's
            // layout shows up during this bind call, not later.
            AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);
            id = R.id.autoRenewLayout;
            // findChildViewById is generic, so assigning its result to a ConstraintLayout local
            // inserts a cast. If a view of another class carried this id, a ClassCastException
            // would be thrown here rather than the missing-view exception.
            ConstraintLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewLayout != null) {
                id = R.id.btnApprove;
                View btnApprove = ViewBindings.findChildViewById(rootView, id);
                if (btnApprove != null) {
                    // The nested binding replaces the raw view for btnApprove. Only
                    // binding_btnApprove reaches the constructor, and the local View btnApprove is
                    // not kept.
                    ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);
                    id = R.id.btnSubmit;
                    // Typed lookups such as this one need the view's class in the layout to match
                    // the local's declared type. A mismatch fails with a ClassCastException at
                    // this assignment.
                    LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
                    if (btnSubmit != null) {
                        id = R.id.clCampaignRelated;
                        ConstraintLayout clCampaignRelated = ViewBindings.findChildViewById(rootView, id);
                        if (clCampaignRelated != null) {
                            id = R.id.clCouponActive;
                            LinearLayout clCouponActive = ViewBindings.findChildViewById(rootView, id);
                            if (clCouponActive != null) {
                                id = R.id.clPackageInfo;
                                ConstraintLayout clPackageInfo = ViewBindings.findChildViewById(rootView, id);
                                if (clPackageInfo != null) {
                                    id = R.id.clPage;
                                    ConstraintLayout clPage = ViewBindings.findChildViewById(rootView, id);
                                    if (clPage != null) {
                                        id = R.id.claimableCampaignDivider;
                                        View claimableCampaignDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (claimableCampaignDivider != null) {
                                            id = R.id.couponActiveDivider;
                                            View couponActiveDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (couponActiveDivider != null) {
                                                id = R.id.freeSuperMember;
                                                View freeSuperMember = ViewBindings.findChildViewById(rootView, id);
                                                if (freeSuperMember != null) {
                                                    // The third nested binding. As with appBar and
                                                    // btnApprove, the raw view is used only as input to
                                                    // the nested bind, and the field holds the returned
                                                    // binding object.
                                                    FreeChanceSuperMemberBinding binding_freeSuperMember = FreeChanceSuperMemberBinding.bind(freeSuperMember);
                                                    id = R.id.ivCampaignStatusIcon;
                                                    AppCompatImageView ivCampaignStatusIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivCampaignStatusIcon != null) {
                                                        id = R.id.ivCouponActiveIcon;
                                                        AppCompatImageView ivCouponActiveIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivCouponActiveIcon != null) {
                                                            id = R.id.ivPackageImage;
                                                            AppCompatImageView ivPackageImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivPackageImage != null) {
                                                                id = R.id.llActivePackage;
                                                                LinearLayout llActivePackage = ViewBindings.findChildViewById(rootView, id);
                                                                if (llActivePackage != null) {
                                                                    id = R.id.llActivePackageInfo;
                                                                    LinearLayout llActivePackageInfo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llActivePackageInfo != null) {
                                                                        id = R.id.llCampaignInfo;
                                                                        LinearLayout llCampaignInfo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llCampaignInfo != null) {
                                                                            id = R.id.llCampaignStatus;
                                                                            LinearLayout llCampaignStatus = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llCampaignStatus != null) {
                                                                                id = R.id.llPackageDetails;
                                                                                LinearLayout llPackageDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llPackageDetails != null) {
                                                                                    id = R.id.llSwitch;
                                                                                    LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llSwitch != null) {
                                                                                        id = R.id.llUsageDetails;
                                                                                        LinearLayout llUsageDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llUsageDetails != null) {
                                                                                            id = R.id.nestedScrollView;
                                                                                            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (nestedScrollView != null) {
                                                                                                id = R.id.rvPackageDescriptions;
                                                                                                // A non-null result only confirms that the
                                                                                                // RecyclerView exists. Its adapter and layout
                                                                                                // manager are left unset, as the layout inflated
                                                                                                // them.
                                                                                                RecyclerView rvPackageDescriptions = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rvPackageDescriptions != null) {
                                                                                                    id = R.id.switchAutoRenew;
                                                                                                    View switchAutoRenew = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (switchAutoRenew != null) {
                                                                                                        // The fourth and last nested binding. It is made
                                                                                                        // from the switchAutoRenew view before the remaining
                                                                                                        // text views are checked, so its own bind runs even
                                                                                                        // if a later lookup fails.
                                                                                                        CustomSwitchBinding binding_switchAutoRenew = CustomSwitchBinding.bind(switchAutoRenew);
                                                                                                        id = R.id.tvAutoRenewTitle;
                                                                                                        PoTextView tvAutoRenewTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvAutoRenewTitle != null) {
                                                                                                            id = R.id.tvCampaignInfo;
                                                                                                            AppCompatTextView tvCampaignInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvCampaignInfo != null) {
                                                                                                                id = R.id.tvCampaignRelatedDesc;
                                                                                                                PoTextView tvCampaignRelatedDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvCampaignRelatedDesc != null) {
                                                                                                                    id = R.id.tvCampaignRelatedIcon;
                                                                                                                    // The local's type is AppCompatImageView, so the
                                                                                                                    // view with id tvCampaignRelatedIcon in the layout
                                                                                                                    // must be that class or a subclass of it. Otherwise
                                                                                                                    // this assignment throws ClassCastException.
                                                                                                                    AppCompatImageView tvCampaignRelatedIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCampaignRelatedIcon != null) {
                                                                                                                        id = R.id.tvCampaignRelatedTitle;
                                                                                                                        PoTextView tvCampaignRelatedTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvCampaignRelatedTitle != null) {
                                                                                                                            id = R.id.tvCampaignStatus;
                                                                                                                            AppCompatTextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvCampaignStatus != null) {
                                                                                                                                id = R.id.tvCampaignText;
                                                                                                                                PoTextView tvCampaignText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvCampaignText != null) {
                                                                                                                                    id = R.id.tvCouponActive;
                                                                                                                                    AppCompatTextView tvCouponActive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvCouponActive != null) {
                                                                                                                                        id = R.id.tvDate;
                                                                                                                                        // This is the lookup traced in the method comment.
                                                                                                                                        // If it returns null, id already equals R.id.tvDate,
                                                                                                                                        // which is what makes the final message name that
                                                                                                                                        // view.
                                                                                                                                        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvDate != null) {
                                                                                                                                            id = R.id.tvDateTitle;
                                                                                                                                            PoTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvDateTitle != null) {
                                                                                                                                                id = R.id.tvPackageDetails;
                                                                                                                                                PoTextView tvPackageDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvPackageDetails != null) {
                                                                                                                                                    id = R.id.tvPackageDetailsTitle;
                                                                                                                                                    PoTextView tvPackageDetailsTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvPackageDetailsTitle != null) {
                                                                                                                                                        id = R.id.tvRemainingRide;
                                                                                                                                                        AppCompatTextView tvRemainingRide = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvRemainingRide != null) {
                                                                                                                                                            id = R.id.tvRemainingRideTitle;
                                                                                                                                                            PoTextView tvRemainingRideTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvRemainingRideTitle != null) {
                                                                                                                                                                id = R.id.tvUsageDetails;
                                                                                                                                                                AppCompatTextView tvUsageDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvUsageDetails != null) {
                                                                                                                                                                    id = R.id.tvUsageDetailsTitle;
                                                                                                                                                                    PoTextView tvUsageDetailsTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    // This is the fortieth and last check. Only when it
                                                                                                                                                                    // passes is every constructor argument known to be
                                                                                                                                                                    // non-null.
                                                                                                                                                                    if (tvUsageDetailsTitle != null) {
                                                                                                                                                                        // The cast of rootView to ConstraintLayout runs only
                                                                                                                                                                        // after all lookups pass, so a root of another type
                                                                                                                                                                        // fails here with ClassCastException, not at the
                                                                                                                                                                        // start. The arguments follow the constructor's
                                                                                                                                                                        // order, and the four nested bindings go in the
                                                                                                                                                                        // slots where the raw views would otherwise be.
                                                                                                                                                                        return new FragmentSuperMemberPackageDetailBinding((ConstraintLayout) rootView,
                                                                                                                                                                                binding_appBar, autoRenewLayout, binding_btnApprove,
                                                                                                                                                                                btnSubmit, clCampaignRelated, clCouponActive, clPackageInfo,
                                                                                                                                                                                clPage, claimableCampaignDivider, couponActiveDivider,
                                                                                                                                                                                binding_freeSuperMember, ivCampaignStatusIcon, ivCouponActiveIcon,
                                                                                                                                                                                ivPackageImage, llActivePackage, llActivePackageInfo, llCampaignInfo,
                                                                                                                                                                                llCampaignStatus, llPackageDetails, llSwitch, llUsageDetails,
                                                                                                                                                                                nestedScrollView, rvPackageDescriptions, binding_switchAutoRenew,
                                                                                                                                                                                tvAutoRenewTitle, tvCampaignInfo, tvCampaignRelatedDesc,
                                                                                                                                                                                tvCampaignRelatedIcon, tvCampaignRelatedTitle, tvCampaignStatus,
                                                                                                                                                                                tvCampaignText, tvCouponActive, tvDate, tvDateTitle, tvPackageDetails,
                                                                                                                                                                                tvPackageDetailsTitle, tvRemainingRide, tvRemainingRideTitle,
                                                                                                                                                                                tvUsageDetails, tvUsageDetailsTitle);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name in the form package:type/entry, so the message identifies the
        // view in readable form instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here reports a missing view at bind time, before any caller can read a null
        // field. Callers that bind layouts which may lack some of these ids must be ready for this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
