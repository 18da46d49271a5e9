/*
 * Wraps the activity_invoice_address layout: a save button, an address input, three text views and
 * an included app bar under a ConstraintLayout root. The static inflate methods build the tree,
 * and bind checks it, looking up each required id in turn. bind also wraps the included bar in its
 * own AppBarWithCloseBinding. An instance is built only after every lookup succeeds, so none of
 * its fields is null. The first absent id ends the process with a NullPointerException carrying
 * its resource name.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.R;

public final class ActivityInvoiceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  /**
   * Holds the nested binding, not the include's root View; the include's own views are reached
   * through it.
   */
  @NonNull
  public final AppBarWithCloseBinding include;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvDistrict;

  @NonNull
  public final AppCompatTextView tvNeighborhood;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found.
   */
  private ActivityInvoiceAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull AppBarWithCloseBinding include,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvDistrict,
      @NonNull AppCompatTextView tvNeighborhood) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.include = include;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvNeighborhood = tvNeighborhood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root, while false keeps
    // the root unattached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a View and then bound; the nested bind call runs only after this null check, so
      // it is never given null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppBarWithCloseBinding binding_include = AppBarWithCloseBinding.bind(include);

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      AppCompatTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvNeighborhood;
      AppCompatTextView tvNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tvNeighborhood == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityInvoiceAddressBinding((ConstraintLayout) rootView, btnSave, etAddress,
          binding_include, tvCity, tvDistrict, tvNeighborhood);
    }
    // The message names whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
