/*
 * Binds the invoice address form, which has a back icon, a title, four editable address fields and
 * an included approve button with a separate submit container. Either inflate overload loads the
 * layout and passes the root to bind. bind resolves each child once, in a fixed order, and builds
 * the instance only when all are found. Otherwise it throws naming the first missing id, and
 * getRoot then returns the view to attach.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentInvoiceAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ButtonMainMediumBinding btnApprove;
    @NonNull
    public final LinearLayout btnSubmit;
    @NonNull
    public final PoEditText etAddress;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final PoEditText tvCity;
    @NonNull
    public final PoEditText tvDistrict;
    @NonNull
    public final PoEditText tvNeighborhood;
    @NonNull
    public final PoTextView tvTitle;

    private FragmentInvoiceAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonMainMediumBinding btnApprove, @NonNull LinearLayout btnSubmit, @NonNull PoEditText etAddress, @NonNull AppCompatImageView ivBack, @NonNull PoEditText tvCity, @NonNull PoEditText tvDistrict, @NonNull PoEditText tvNeighborhood, @NonNull PoTextView tvTitle) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.ivBack = ivBack;
        this.tvCity = tvCity;
        this.tvDistrict = tvDistrict;
        this.tvNeighborhood = tvNeighborhood;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInvoiceAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the caller must add the root to a parent itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always done by the explicit addView rather than by the inflater. viewGroup
        // must therefore be non-null when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_invoice_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentInvoiceAddressBinding bind(@NonNull View rootView) {
        // id begins at btnApprove. Each else branch overwrites it with the id that came back null,
        // so the exception reports the first absent view. If only tvNeighborhood is missing, id
        // becomes neighborhoodId.
        int id = R.id.btnApprove;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (viewFindChildViewById != null) {
            ButtonMainMediumBinding buttonMainMediumBindingBind = ButtonMainMediumBinding.bind(viewFindChildViewById);
            int submitId = R.id.btnSubmit;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, submitId);
            if (linearLayout != null) {
                int addressId = R.id.etAddress;
                PoEditText poEditText = (PoEditText) ViewBindings.findChildViewById(rootView, addressId);
                if (poEditText != null) {
                    int backId = R.id.ivBack;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, backId);
                    if (appCompatImageView != null) {
                        int cityId = R.id.tvCity;
                        PoEditText poEditText2 = (PoEditText) ViewBindings.findChildViewById(rootView, cityId);
                        if (poEditText2 != null) {
                            int districtId = R.id.tvDistrict;
                            PoEditText poEditText3 = (PoEditText) ViewBindings.findChildViewById(rootView, districtId);
                            if (poEditText3 != null) {
                                int neighborhoodId = R.id.tvNeighborhood;
                                PoEditText poEditText4 = (PoEditText) ViewBindings.findChildViewById(rootView, neighborhoodId);
                                if (poEditText4 != null) {
                                    int titleId = R.id.tvTitle;
                                    PoTextView poTextView = (PoTextView) ViewBindings.findChildViewById(rootView, titleId);
                                    if (poTextView != null) {
                                        // Constructor order is fixed. Four PoEditText arguments
                                        // sit next to each other, so swapping any two still
                                        // compiles but binds the wrong field.
                                        return new FragmentInvoiceAddressBinding((ConstraintLayout) rootView, buttonMainMediumBindingBind, linearLayout, poEditText, appCompatImageView, poEditText2, poEditText3, poEditText4, poTextView);
                                    }
                                    id = titleId;
                                } else {
                                    id = neighborhoodId;
                                }
                            } else {
                                id = districtId;
                            }
                        } else {
                            id = cityId;
                        }
                    } else {
                        id = backId;
                    }
                } else {
                    id = addressId;
                }
            } else {
                id = submitId;
            }
        }
        // Reached only after some lookup has returned null. The message ends with the resource
        // name of that id, such as one ending in id/etAddress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
