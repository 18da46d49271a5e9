/*
 * Maps the add-card layout onto typed fields so that callers reach each input, checkbox, icon and
 * button without doing their own id lookups. Both inflate overloads inflate
 * R.layout.fragment_add_card without attaching it, add the result to the parent only on request,
 * and then hand the new root to bind. bind resolves every required view under that root by id in
 * one fixed order. It wraps the two included button layouts in their own binding types and passes
 * everything to the private constructor. If any lookup comes back null, no binding is built, and a
 * NullPointerException names the resource of the first id that failed. The object holds references
 * into the view hierarchy rather than copies, so its fields point at the same views the screen
 * shows.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.customedittext.FormattedNumberEditText;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

/**
 * Holds the root plus 39 public final members, 37 views and 2 include bindings, all assigned once
 * in the constructor and never reassigned, so an instance stays tied to the hierarchy it was bound
 * from.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts whatever root it receives to ConstraintLayout, so
     * the layout's top element must be one or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a View but the binding of an included layout, built from the view found under the
     * btnApprove id; its inner views are reached through this object.
     */
    @NonNull
    public final ButtonRectanglePrimaryBinding btnApprove;

    /**
     * Binding of the second included button layout, stored under the btnApproveDisable name
     * although bind keeps it in a local called bind.
     */
    @NonNull
    public final ButtonRectangleSecondaryBinding btnApproveDisable;

    @NonNull
    public final MaterialCheckBox cbCardUserAgreement;

    @NonNull
    public final MaterialCheckBox cbTermsOfUse;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clCardCvc;

    @NonNull
    public final ConstraintLayout clCardExpiryDate;

    @NonNull
    public final ConstraintLayout clCardName;

    @NonNull
    public final ConstraintLayout clCardNameOnCard;

    @NonNull
    public final ConstraintLayout clCardNumber;

    /**
     * Declared as MasterPassEditText, like etCardNumber, while the two name fields are
     * AppCompatEditText; the layout must declare these exact classes for bind's typed lookups to
     * succeed.
     */
    @NonNull
    public final MasterPassEditText etCardCvc;

    /**
     * The expiry field alone uses FormattedNumberEditText, so code that reads or formats the
     * expiry value works against that type rather than a plain edit text.
     */
    @NonNull
    public final FormattedNumberEditText etCardExpiryDate;

    @NonNull
    public final AppCompatEditText etCardName;

    @NonNull
    public final AppCompatEditText etCardNameOnCard;

    @NonNull
    public final MasterPassEditText etCardNumber;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final TextInputLayout ilCardCvc;

    @NonNull
    public final TextInputLayout ilCardExpiryDate;

    @NonNull
    public final TextInputLayout ilCardName;

    @NonNull
    public final TextInputLayout ilCardNameOnCard;

    @NonNull
    public final TextInputLayout ilCardNumber;

    @NonNull
    public final AppCompatImageView ivCardCvcClearButton;

    @NonNull
    public final AppCompatImageView ivCardExpiryDateClearButton;

    @NonNull
    public final AppCompatImageView ivCardLabelClearButton;

    @NonNull
    public final AppCompatImageView ivCardNameClearButton;

    @NonNull
    public final AppCompatImageView ivCardNumberClearButton;

    @NonNull
    public final AppCompatImageView ivCardRecurringIcon;

    @NonNull
    public final AppCompatImageView ivSafeIcon;

    /**
     * Container separate from the btnApprove include; both are looked up and both must exist for
     * binding to succeed.
     */
    @NonNull
    public final LinearLayout llBtnApprove;

    /**
     * Container for the disabled-state button, looked up independently of the btnApproveDisable
     * include binding.
     */
    @NonNull
    public final LinearLayout llBtnApproveDisable;

    @NonNull
    public final LinearLayout llCardExpiryDateAndCvc;

    @NonNull
    public final LinearLayout masterpassSystem;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final PoTextView tvCardRecurringText;

    @NonNull
    public final PoTextView tvCardTermsOfUseText;

    @NonNull
    public final PoTextView tvCardUserAgreementText;

    @NonNull
    public final PoTextView tvSafeText;

    @NonNull
    public final PoTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has returned non-null. The argument order must
     * match bind's call exactly: seven ConstraintLayout, eight AppCompatImageView, five
     * TextInputLayout, five PoTextView and four LinearLayout parameters share types, so a swapped
     * pair would still compile and silently bind the wrong view.
     */
    private FragmentAddCardBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ButtonRectanglePrimaryBinding btnApprove, @NonNull ButtonRectangleSecondaryBinding btnApproveDisable, @NonNull MaterialCheckBox cbCardUserAgreement, @NonNull MaterialCheckBox cbTermsOfUse, @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clCardCvc, @NonNull ConstraintLayout clCardExpiryDate, @NonNull ConstraintLayout clCardName, @NonNull ConstraintLayout clCardNameOnCard, @NonNull ConstraintLayout clCardNumber, @NonNull MasterPassEditText etCardCvc, @NonNull FormattedNumberEditText etCardExpiryDate, @NonNull AppCompatEditText etCardName, @NonNull AppCompatEditText etCardNameOnCard, @NonNull MasterPassEditText etCardNumber, @NonNull AppCompatImageView icClose, @NonNull TextInputLayout ilCardCvc, @NonNull TextInputLayout ilCardExpiryDate, @NonNull TextInputLayout ilCardName, @NonNull TextInputLayout ilCardNameOnCard, @NonNull TextInputLayout ilCardNumber, @NonNull AppCompatImageView ivCardCvcClearButton, @NonNull AppCompatImageView ivCardExpiryDateClearButton, @NonNull AppCompatImageView ivCardLabelClearButton, @NonNull AppCompatImageView ivCardNameClearButton, @NonNull AppCompatImageView ivCardNumberClearButton, @NonNull AppCompatImageView ivCardRecurringIcon, @NonNull AppCompatImageView ivSafeIcon, @NonNull LinearLayout llBtnApprove, @NonNull LinearLayout llBtnApproveDisable, @NonNull LinearLayout llCardExpiryDateAndCvc, @NonNull LinearLayout masterpassSystem,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout topBar, @NonNull PoTextView tvCardRecurringText, @NonNull PoTextView tvCardTermsOfUseText, @NonNull PoTextView tvCardUserAgreementText, @NonNull PoTextView tvSafeText, @NonNull PoTextView tvTitle) {
        // The root is kept apart from the named children; it is the same object bind received, and
        // getRoot returns it.
        this.rootView = constraintLayout;
        this.btnApprove = btnApprove;
        this.btnApproveDisable = btnApproveDisable;
        this.cbCardUserAgreement = cbCardUserAgreement;
        this.cbTermsOfUse = cbTermsOfUse;
        this.clButtons = clButtons;
        this.clCardCvc = clCardCvc;
        this.clCardExpiryDate = clCardExpiryDate;
        this.clCardName = clCardName;
        this.clCardNameOnCard = clCardNameOnCard;
        this.clCardNumber = clCardNumber;
        this.etCardCvc = etCardCvc;
        this.etCardExpiryDate = etCardExpiryDate;
        this.etCardName = etCardName;
        this.etCardNameOnCard = etCardNameOnCard;
        this.etCardNumber = etCardNumber;
        this.icClose = icClose;
        this.ilCardCvc = ilCardCvc;
        this.ilCardExpiryDate = ilCardExpiryDate;
        this.ilCardName = ilCardName;
        this.ilCardNameOnCard = ilCardNameOnCard;
        this.ilCardNumber = ilCardNumber;
        this.ivCardCvcClearButton = ivCardCvcClearButton;
        this.ivCardExpiryDateClearButton = ivCardExpiryDateClearButton;
        this.ivCardLabelClearButton = ivCardLabelClearButton;
        this.ivCardNameClearButton = ivCardNameClearButton;
        this.ivCardNumberClearButton = ivCardNumberClearButton;
        this.ivCardRecurringIcon = ivCardRecurringIcon;
        this.ivSafeIcon = ivSafeIcon;
        this.llBtnApprove = llBtnApprove;
        this.llBtnApproveDisable = llBtnApproveDisable;
        this.llCardExpiryDateAndCvc = llCardExpiryDateAndCvc;
        this.masterpassSystem = masterpassSystem;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.tvCardRecurringText = tvCardRecurringText;
        this.tvCardTermsOfUseText = tvCardTermsOfUseText;
        this.tvCardUserAgreementText = tvCardUserAgreementText;
        this.tvSafeText = tvSafeText;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the view a host places on screen or
     * returns as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout's root layout_ attributes have nothing to resolve against
     * during inflation; the three-argument form is for when a container is known.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Splits inflation from attachment so that bind always receives the layout's own root,
     * whatever attachToParent says.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, because with true inflater.inflate returns the parent
        // instead of the new root, and bind would then search the parent. Given a non-null parent,
        // inflation still creates layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is added with
        // addView right after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the views are already in the parent when the fields
        // are filled; bind searches only under the new root.
        return bind(root);
    }

    /**
     * Resolves each view with ViewBindings.findChildViewById, which searches the root's
     * descendants by id. Each success opens the next nested if, so the constructor is reached only
     * when all 39 lookups succeed. A failure skips every remaining level and ends at the throw
     * below, so a partial binding is never returned.
     */
    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in field order, so when several views are missing, the exception reports the
        // first one in this sequence, here btnApprove.
        id = R.id.btnApprove;
        View btnApprove = ViewBindings.findChildViewById(rootView, id);
        if (btnApprove != null) {
            // The view under btnApprove is the root of an included layout, so it is wrapped by
            // ButtonRectanglePrimaryBinding.bind instead of being stored as a bare View.
            ButtonRectanglePrimaryBinding mBtnApprove = ButtonRectanglePrimaryBinding.bind(btnApprove);
            id = R.id.btnApproveDisable;
            View btnApproveDisable = ViewBindings.findChildViewById(rootView, id);
            if (btnApproveDisable != null) {
                // The local named bind holds the secondary button's binding and becomes the third
                // constructor argument, landing in btnApproveDisable.
                ButtonRectangleSecondaryBinding bind = ButtonRectangleSecondaryBinding.bind(btnApproveDisable);
                id = R.id.cbCardUserAgreement;
                // The lookup is generic, and the assignment casts the result to MaterialCheckBox;
                // a view of another class under this id fails with ClassCastException here rather
                // than with the missing-view exception at the end.
                MaterialCheckBox cbCardUserAgreement = ViewBindings.findChildViewById(rootView, id);
                if (cbCardUserAgreement != null) {
                    id = R.id.cbTermsOfUse;
                    MaterialCheckBox cbTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                    if (cbTermsOfUse != null) {
                        id = R.id.clButtons;
                        ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
                        if (clButtons != null) {
                            id = R.id.clCardCvc;
                            ConstraintLayout clCardCvc = ViewBindings.findChildViewById(rootView, id);
                            if (clCardCvc != null) {
                                id = R.id.clCardExpiryDate;
                                ConstraintLayout clCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
                                if (clCardExpiryDate != null) {
                                    id = R.id.clCardName;
                                    ConstraintLayout clCardName = ViewBindings.findChildViewById(rootView, id);
                                    if (clCardName != null) {
                                        id = R.id.clCardNameOnCard;
                                        ConstraintLayout clCardNameOnCard = ViewBindings.findChildViewById(rootView, id);
                                        if (clCardNameOnCard != null) {
                                            id = R.id.clCardNumber;
                                            ConstraintLayout clCardNumber = ViewBindings.findChildViewById(rootView, id);
                                            if (clCardNumber != null) {
                                                id = R.id.etCardCvc;
                                                // Same typed cast as above; if the layout declares a
                                                // different edit-text class under etCardCvc, binding
                                                // stops here with a ClassCastException.
                                                MasterPassEditText etCardCvc = ViewBindings.findChildViewById(rootView, id);
                                                if (etCardCvc != null) {
                                                    id = R.id.etCardExpiryDate;
                                                    // The expiry field must be a FormattedNumberEditText
                                                    // in the layout for this cast to succeed.
                                                    FormattedNumberEditText etCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
                                                    if (etCardExpiryDate != null) {
                                                        id = R.id.etCardName;
                                                        AppCompatEditText etCardName = ViewBindings.findChildViewById(rootView, id);
                                                        if (etCardName != null) {
                                                            id = R.id.etCardNameOnCard;
                                                            AppCompatEditText etCardNameOnCard = ViewBindings.findChildViewById(rootView, id);
                                                            if (etCardNameOnCard != null) {
                                                                id = R.id.etCardNumber;
                                                                // Card number lookup, typed as MasterPassEditText
                                                                // like the CVC field.
                                                                MasterPassEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                                if (etCardNumber != null) {
                                                                    id = R.id.icClose;
                                                                    // First of eight AppCompatImageView lookups,
                                                                    // counting the clear buttons and icons below; they
                                                                    // share a type, so swapping two of their ids would
                                                                    // still bind without any error.
                                                                    AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
                                                                    if (icClose != null) {
                                                                        id = R.id.ilCardCvc;
                                                                        TextInputLayout ilCardCvc = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ilCardCvc != null) {
                                                                            id = R.id.ilCardExpiryDate;
                                                                            TextInputLayout ilCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ilCardExpiryDate != null) {
                                                                                id = R.id.ilCardName;
                                                                                TextInputLayout ilCardName = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ilCardName != null) {
                                                                                    id = R.id.ilCardNameOnCard;
                                                                                    TextInputLayout ilCardNameOnCard = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ilCardNameOnCard != null) {
                                                                                        id = R.id.ilCardNumber;
                                                                                        TextInputLayout ilCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ilCardNumber != null) {
                                                                                            id = R.id.ivCardCvcClearButton;
                                                                                            // From here the nesting keeps a flat indentation,
                                                                                            // but each if still closes only at the end of the
                                                                                            // method, so the whole chain remains a single
                                                                                            // success path.
                                                                                            AppCompatImageView ivCardCvcClearButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardCvcClearButton != null) {
                                                                                            id = R.id.ivCardExpiryDateClearButton;
                                                                                            AppCompatImageView ivCardExpiryDateClearButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardExpiryDateClearButton != null) {
                                                                                            id = R.id.ivCardLabelClearButton;
                                                                                            AppCompatImageView ivCardLabelClearButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardLabelClearButton != null) {
                                                                                            id = R.id.ivCardNameClearButton;
                                                                                            AppCompatImageView ivCardNameClearButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardNameClearButton != null) {
                                                                                            id = R.id.ivCardNumberClearButton;
                                                                                            AppCompatImageView ivCardNumberClearButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardNumberClearButton != null) {
                                                                                            id = R.id.ivCardRecurringIcon;
                                                                                            AppCompatImageView ivCardRecurringIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCardRecurringIcon != null) {
                                                                                            id = R.id.ivSafeIcon;
                                                                                            AppCompatImageView ivSafeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivSafeIcon != null) {
                                                                                            id = R.id.llBtnApprove;
                                                                                            // Looked up separately from the btnApprove include
                                                                                            // found first; a layout that has the include but
                                                                                            // lacks this container still fails.
                                                                                            LinearLayout llBtnApprove = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llBtnApprove != null) {
                                                                                            id = R.id.llBtnApproveDisable;
                                                                                            LinearLayout llBtnApproveDisable = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llBtnApproveDisable != null) {
                                                                                            id = R.id.llCardExpiryDateAndCvc;
                                                                                            LinearLayout llCardExpiryDateAndCvc = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llCardExpiryDateAndCvc != null) {
                                                                                            id = R.id.masterpassSystem;
                                                                                            LinearLayout masterpassSystem = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (masterpassSystem != null) {
                                                                                            id = R.id.scrollView;
                                                                                            // The scroll container is required like every other
                                                                                            // view; no lookup in bind is optional.
                                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (scrollView != null) {
                                                                                            id = R.id.topBar;
                                                                                            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (topBar != null) {
                                                                                            id = R.id.tvCardRecurringText;
                                                                                            // First of five PoTextView lookups, ending with
                                                                                            // tvTitle; any missing one leaves id on that entry
                                                                                            // and falls through to the throw.
                                                                                            PoTextView tvCardRecurringText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCardRecurringText != null) {
                                                                                            id = R.id.tvCardTermsOfUseText;
                                                                                            PoTextView tvCardTermsOfUseText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCardTermsOfUseText != null) {
                                                                                            id = R.id.tvCardUserAgreementText;
                                                                                            PoTextView tvCardUserAgreementText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCardUserAgreementText != null) {
                                                                                            id = R.id.tvSafeText;
                                                                                            PoTextView tvSafeText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSafeText != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            // Last check in the chain; only when tvTitle is also
                                                                                            // found does bind build the object.
                                                                                            if (tvTitle != null) {
                                                                                                // Passes the root cast to ConstraintLayout and then
                                                                                                // the 39 members in the constructor's parameter
                                                                                                // order; the two include bindings go in second and
                                                                                                // third position, ahead of the plain views.
                                                                                                return new FragmentAddCardBinding((ConstraintLayout) rootView, mBtnApprove, bind, cbCardUserAgreement, cbTermsOfUse, clButtons, clCardCvc, clCardExpiryDate, clCardName, clCardNameOnCard, clCardNumber, etCardCvc, etCardExpiryDate, etCardName, etCardNameOnCard, etCardNumber, icClose, ilCardCvc, ilCardExpiryDate, ilCardName, ilCardNameOnCard, ilCardNumber, ivCardCvcClearButton, ivCardExpiryDateClearButton, ivCardLabelClearButton, ivCardNameClearButton, ivCardNumberClearButton, ivCardRecurringIcon, ivSafeIcon, llBtnApprove, llBtnApproveDisable, llCardExpiryDateAndCvc, masterpassSystem, scrollView, topBar, tvCardRecurringText, tvCardTermsOfUseText, tvCardUserAgreementText, tvSafeText, tvTitle);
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
        // Reached only after a lookup returned null. id still holds the id that was last tried,
        // and getResourceName turns it into package:type/entry form, so a missing tvTitle yields a
        // message ending in ":id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull return; callers that want
        // to survive a bad layout must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
