/*
 * Binds the invite-friends layout, which has a close button, an included approve button, a phone
 * entry row with country code, flag and dropdown, and the contact and invitation texts. inflate
 * loads the layout and calls bind. bind makes sixteen lookups in a fixed order under the root,
 * casts each hit to its declared type and builds the instance only if every lookup succeeds.
 * Otherwise a single throw at the end reports the first id that came back null. The resulting
 * fields are final, so one binding always refers to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ButtonMainMediumBinding btnApprove;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final ConstraintLayout clTopBar;
    @NonNull
    public final ConstraintLayout countryCodeSelector;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final LinearLayout image;
    @NonNull
    public final AppCompatTextView inviteDescText;
    @NonNull
    public final ConstraintLayout inviteFriendsContainer;
    @NonNull
    public final AppCompatTextView inviteText;
    @NonNull
    public final AppCompatImageView ivContact;
    @NonNull
    public final AppCompatImageView ivCountryFlag;
    @NonNull
    public final AppCompatImageView ivDropdown;
    @NonNull
    public final LinearLayout llBtnApprove;
    @NonNull
    public final LinearLayout llPhoneInput;
    @NonNull
    public final PoEditText phoneNumber;
    @NonNull
    public final PoTextView tvContact;
    @NonNull
    public final AppCompatTextView tvCountryCode;

    private FragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonMainMediumBinding btnApprove, @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout countryCodeSelector, @NonNull MaterialDivider divider, @NonNull LinearLayout image, @NonNull AppCompatTextView inviteDescText, @NonNull ConstraintLayout inviteFriendsContainer, @NonNull AppCompatTextView inviteText, @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivDropdown, @NonNull LinearLayout llBtnApprove, @NonNull LinearLayout llPhoneInput, @NonNull PoEditText phoneNumber, @NonNull PoTextView tvContact, @NonNull AppCompatTextView tvCountryCode) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnClose = btnClose;
        this.clTopBar = clTopBar;
        this.countryCodeSelector = countryCodeSelector;
        this.divider = divider;
        this.image = image;
        this.inviteDescText = inviteDescText;
        this.inviteFriendsContainer = inviteFriendsContainer;
        this.inviteText = inviteText;
        this.ivContact = ivContact;
        this.ivCountryFlag = ivCountryFlag;
        this.ivDropdown = ivDropdown;
        this.llBtnApprove = llBtnApprove;
        this.llPhoneInput = llPhoneInput;
        this.phoneNumber = phoneNumber;
        this.tvContact = tvContact;
        this.tvCountryCode = tvCountryCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done explicitly below. A true
        // attachToParent with a null viewGroup fails at addView, so callers must pass a parent
        // whenever they ask to attach.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_invite_friends, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
        // id tracks which lookup failed. It starts at btnApprove, and each else branch below
        // replaces it with the id whose lookup returned null, so the final throw names only the
        // first missing view.
        int id = R.id.btnApprove;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (viewFindChildViewById != null) {
            // The found child is wrapped by ButtonMainMediumBinding.bind, so btnApprove exposes
            // the included layout's own fields rather than a raw View.
            ButtonMainMediumBinding buttonMainMediumBindingBind = ButtonMainMediumBinding.bind(viewFindChildViewById);
            int closeId = R.id.btnClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, closeId);
            if (appCompatImageView != null) {
                int topBarId = R.id.clTopBar;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, topBarId);
                if (constraintLayout != null) {
                    int countryCodeSelectorId = R.id.countryCodeSelector;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, countryCodeSelectorId);
                    if (constraintLayout2 != null) {
                        int dividerId = R.id.divider;
                        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, dividerId);
                        if (materialDivider != null) {
                            int imageId = R.id.image;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, imageId);
                            if (linearLayout != null) {
                                int inviteDescTextId = R.id.inviteDescText;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, inviteDescTextId);
                                if (appCompatTextView != null) {
                                    // The root is cast partway through the chain, after the first
                                    // seven lookups have succeeded. A root that is not a
                                    // ConstraintLayout fails here with ClassCastException. The
                                    // same reference later fills both rootView and
                                    // inviteFriendsContainer.
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                                    // Unlike the other steps, this writes straight into id rather
                                    // than into a separate local. The null check below therefore
                                    // has no else branch: if inviteText is missing, id already
                                    // holds its value when the throw runs.
                                    id = R.id.inviteText;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView2 != null) {
                                        int contactIconId = R.id.ivContact;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, contactIconId);
                                        if (appCompatImageView2 != null) {
                                            int countryFlagId = R.id.ivCountryFlag;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, countryFlagId);
                                            if (appCompatImageView3 != null) {
                                                int dropdownId = R.id.ivDropdown;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, dropdownId);
                                                if (appCompatImageView4 != null) {
                                                    int approveLayoutId = R.id.llBtnApprove;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, approveLayoutId);
                                                    if (linearLayout2 != null) {
                                                        int phoneInputId = R.id.llPhoneInput;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, phoneInputId);
                                                        if (linearLayout3 != null) {
                                                            int phoneNumberId = R.id.phoneNumber;
                                                            PoEditText poEditText = (PoEditText) ViewBindings.findChildViewById(rootView, phoneNumberId);
                                                            if (poEditText != null) {
                                                                int contactTextId = R.id.tvContact;
                                                                PoTextView poTextView = (PoTextView) ViewBindings.findChildViewById(rootView, contactTextId);
                                                                if (poTextView != null) {
                                                                    int countryCodeId = R.id.tvCountryCode;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, countryCodeId);
                                                                    if (appCompatTextView3 != null) {
                                                                        // Arguments must follow the constructor order
                                                                        // exactly. Several share a type: four
                                                                        // AppCompatImageViews, three AppCompatTextViews,
                                                                        // three LinearLayouts and, counting the root twice,
                                                                        // four ConstraintLayouts. A swap among them still
                                                                        // compiles but wires the wrong view to a field.
                                                                        return new FragmentInviteFriendsBinding(constraintLayout3, buttonMainMediumBindingBind, appCompatImageView, constraintLayout, constraintLayout2, materialDivider, linearLayout, appCompatTextView, constraintLayout3, appCompatTextView2, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout2, linearLayout3, poEditText, poTextView, appCompatTextView3);
                                                                    }
                                                                    // tvCountryCode was the only lookup that failed.
                                                                    // Control leaves the nested ifs and reaches the
                                                                    // throw with this id.
                                                                    id = countryCodeId;
                                                                } else {
                                                                    id = contactTextId;
                                                                }
                                                            } else {
                                                                id = phoneNumberId;
                                                            }
                                                        } else {
                                                            id = phoneInputId;
                                                        }
                                                    } else {
                                                        id = approveLayoutId;
                                                    }
                                                } else {
                                                    id = dropdownId;
                                                }
                                            } else {
                                                id = countryFlagId;
                                            }
                                        } else {
                                            id = contactIconId;
                                        }
                                    }
                                } else {
                                    id = inviteDescTextId;
                                }
                            } else {
                                id = imageId;
                            }
                        } else {
                            id = dividerId;
                        }
                    } else {
                        id = countryCodeSelectorId;
                    }
                } else {
                    id = topBarId;
                }
            } else {
                id = closeId;
            }
        }
        // getResourceName turns the integer id into a package:type/entry name. For example, a
        // layout lacking the divider is reported with a name ending in id/divider. This is the
        // only way bind fails other than a cast.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
