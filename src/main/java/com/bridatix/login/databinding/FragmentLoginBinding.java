/*
 * Binds the login screen: the title and image, the phone entry row with country code selector,
 * flag and dropdown, an error message row with icon and text, the terms text and the login button.
 * inflate loads the layout and hands the root to bind. bind makes thirteen lookups in a fixed
 * order, casts each to its declared type and builds the binding only if all succeed. When a lookup
 * fails, it throws naming the first id that returned null. rootLayout and rootView end up as one
 * object.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoButton;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PoButton btnLogin;
    @NonNull
    public final ConstraintLayout countryCodeSelector;
    @NonNull
    public final AppCompatImageView ivAlert;
    @NonNull
    public final AppCompatImageView ivCountryFlag;
    @NonNull
    public final AppCompatImageView ivDropdown;
    @NonNull
    public final AppCompatImageView ivLogin;
    /**
     * Container for the error icon and text; its visibility is not set anywhere in this binding.
     */
    @NonNull
    public final LinearLayout llErrorMessage;
    @NonNull
    public final LinearLayout llPhoneInput;
    @NonNull
    public final PoEditText phoneNumber;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvCountryCode;
    @NonNull
    public final PoTextView tvErrorText;
    @NonNull
    public final PoTextView tvLoginTitle;
    @NonNull
    public final TextView tvTermsText;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull PoButton btnLogin, @NonNull ConstraintLayout countryCodeSelector, @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivLogin, @NonNull LinearLayout llErrorMessage, @NonNull LinearLayout llPhoneInput, @NonNull PoEditText phoneNumber, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvCountryCode, @NonNull PoTextView tvErrorText, @NonNull PoTextView tvLoginTitle, @NonNull TextView tvTermsText) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.countryCodeSelector = countryCodeSelector;
        this.ivAlert = ivAlert;
        this.ivCountryFlag = ivCountryFlag;
        this.ivDropdown = ivDropdown;
        this.ivLogin = ivLogin;
        this.llErrorMessage = llErrorMessage;
        this.llPhoneInput = llPhoneInput;
        this.phoneNumber = phoneNumber;
        this.rootLayout = rootLayout;
        this.tvCountryCode = tvCountryCode;
        this.tvErrorText = tvErrorText;
        this.tvLoginTitle = tvLoginTitle;
        this.tvTermsText = tvTermsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView below does. A null viewGroup together with
        // attachToParent set to true fails there.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // id starts at btnLogin. Each else branch replaces it with the id whose lookup returned
        // null, so the exception names only the first missing view. For example, a layout missing
        // just ivAlert throws with a name ending in id/ivAlert.
        int id = R.id.btnLogin;
        PoButton poButton = (PoButton) ViewBindings.findChildViewById(rootView, id);
        if (poButton != null) {
            int countryCodeSelectorId = R.id.countryCodeSelector;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, countryCodeSelectorId);
            if (constraintLayout != null) {
                int alertId = R.id.ivAlert;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, alertId);
                if (appCompatImageView != null) {
                    int countryFlagId = R.id.ivCountryFlag;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, countryFlagId);
                    if (appCompatImageView2 != null) {
                        int dropdownId = R.id.ivDropdown;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, dropdownId);
                        if (appCompatImageView3 != null) {
                            int loginImageId = R.id.ivLogin;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, loginImageId);
                            if (appCompatImageView4 != null) {
                                int errorMessageId = R.id.llErrorMessage;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, errorMessageId);
                                if (linearLayout != null) {
                                    int phoneInputId = R.id.llPhoneInput;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, phoneInputId);
                                    if (linearLayout2 != null) {
                                        int phoneNumberId = R.id.phoneNumber;
                                        PoEditText poEditText = (PoEditText) ViewBindings.findChildViewById(rootView, phoneNumberId);
                                        if (poEditText != null) {
                                            // The root is cast partway through the chain, after
                                            // nine lookups have succeeded. It is cast again when
                                            // constructing, so both rootView and rootLayout hold
                                            // this object.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                            int countryCodeId = R.id.tvCountryCode;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, countryCodeId);
                                            if (appCompatTextView != null) {
                                                int errorTextId = R.id.tvErrorText;
                                                PoTextView poTextView = (PoTextView) ViewBindings.findChildViewById(rootView, errorTextId);
                                                if (poTextView != null) {
                                                    int loginTitleId = R.id.tvLoginTitle;
                                                    PoTextView poTextView2 = (PoTextView) ViewBindings.findChildViewById(rootView, loginTitleId);
                                                    if (poTextView2 != null) {
                                                        int termsTextId = R.id.tvTermsText;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, termsTextId);
                                                        if (textView != null) {
                                                            // Argument order must match the constructor. Four
                                                            // AppCompatImageViews, two LinearLayouts and two
                                                            // PoTextViews sit in runs, so a swap within a run
                                                            // compiles but misassigns fields.
                                                            return new FragmentLoginBinding((ConstraintLayout) rootView, poButton, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, linearLayout2, poEditText, constraintLayout2, appCompatTextView, poTextView, poTextView2, textView);
                                                        }
                                                        id = termsTextId;
                                                    } else {
                                                        id = loginTitleId;
                                                    }
                                                } else {
                                                    id = errorTextId;
                                                }
                                            } else {
                                                id = countryCodeId;
                                            }
                                        } else {
                                            id = phoneNumberId;
                                        }
                                    } else {
                                        id = phoneInputId;
                                    }
                                } else {
                                    id = errorMessageId;
                                }
                            } else {
                                id = loginImageId;
                            }
                        } else {
                            id = dropdownId;
                        }
                    } else {
                        id = countryFlagId;
                    }
                } else {
                    id = alertId;
                }
            } else {
                id = countryCodeSelectorId;
            }
        }
        // getResourceName turns the failing integer id into a package:type/entry string for the
        // message. This throw is the only non-cast failure in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
