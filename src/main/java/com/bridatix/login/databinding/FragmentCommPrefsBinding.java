/*
 * Gives typed access to the communication preferences layout. inflate builds the tree from
 * R.layout.fragment_comm_prefs, and bind collects eight child views. Three of them are included
 * layouts, each wrapped in its own ItemCommPrefsBinding. For those three, bind finds the included
 * root by id and passes it to ItemCommPrefsBinding.bind, so each nested binding is built before
 * the outer constructor runs. A missing view ends bind with a NullPointerException that names the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentCommPrefsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The three item fields share one binding type, so each exposes the same fields and differs only
   * in which included root it was bound to.
   */
  @NonNull
  public final ItemCommPrefsBinding itemCommEmail;

  @NonNull
  public final ItemCommPrefsBinding itemCommPhone;

  @NonNull
  public final ItemCommPrefsBinding itemCommSms;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each instance comes from bind after every view and nested binding has been
   * resolved.
   */
  private FragmentCommPrefsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ItemCommPrefsBinding itemCommEmail,
      @NonNull ItemCommPrefsBinding itemCommPhone, @NonNull ItemCommPrefsBinding itemCommSms,
      @NonNull LinearLayout llTextContainer, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemCommEmail = itemCommEmail;
    this.itemCommPhone = itemCommPhone;
    this.itemCommSms = itemCommSms;
    this.llTextContainer = llTextContainer;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while attachment stays optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comm_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because bind casts it before calling the
   * constructor.
   */
  @NonNull
  public static FragmentCommPrefsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.itemCommEmail;
      // Included layouts are looked up as plain View because only their root is needed here; their
      // typed children come from the nested bind call.
      View itemCommEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemCommEmail == null) {
        break missingId;
      }
      // Example: if itemCommEmail and itemCommPhone are found but itemCommSms is not, two nested
      // bindings are created and then dropped when the break to the error is taken.
      ItemCommPrefsBinding binditemCommEmail = ItemCommPrefsBinding.bind(itemCommEmail);

      id = R.id.itemCommPhone;
      View itemCommPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCommPhone == null) {
        break missingId;
      }
      ItemCommPrefsBinding binditemCommPhone = ItemCommPrefsBinding.bind(itemCommPhone);

      id = R.id.itemCommSms;
      View itemCommSms = ViewBindings.findChildViewById(rootView, id);
      if (itemCommSms == null) {
        break missingId;
      }
      ItemCommPrefsBinding binditemCommSms = ItemCommPrefsBinding.bind(itemCommSms);

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the raw included views.
      return new FragmentCommPrefsBinding((ConstraintLayout) rootView, btnClose, binditemCommEmail,
          binditemCommPhone, binditemCommSms, llTextContainer, scrollView, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
