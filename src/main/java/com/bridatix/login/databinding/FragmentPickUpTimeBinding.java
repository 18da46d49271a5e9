/*
 * Exposes the views of the fragment_pick_up_time layout as typed final fields. inflate inflates
 * the layout and passes it to bind. bind looks up each id in order and wraps three includes in
 * binding classes: one ButtonRectanglePrimaryBinding and two separate ItemDatePickerBinding
 * instances. If a required view is absent, it throws an exception naming the first id it could not
 * find.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ItemDatePickerBinding;

/**
 * A view binding class for the fragment_pick_up_time.xml layout file.
 * This class provides a direct reference to the views in the layout.
 */
public final class FragmentPickUpTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the result of casting the view passed to bind. A root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of an included button layout; its own children are accessed through it.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApply;

  /**
   * btnPickDate and btnPickTime use the same binding class, but each wraps a separately found
   * view, so they are independent instances.
   */
  @NonNull
  public final ItemDatePickerBinding btnPickDate;

  @NonNull
  public final ItemDatePickerBinding btnPickTime;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvResRules;

  @NonNull
  public final PoTextView tvReservationInfo;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private; it is reached only from bind, which has already found every argument. The constructor
   * only stores the references.
   */
  private FragmentPickUpTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApply, @NonNull ItemDatePickerBinding btnPickDate,
      @NonNull ItemDatePickerBinding btnPickTime, @NonNull AppCompatImageView icClose,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llDatePicker, @NonNull LinearLayout llTimePicker,
      @NonNull ConstraintLayout topBar, @NonNull PoTextView tvResRules,
      @NonNull PoTextView tvReservationInfo, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPickDate = btnPickDate;
    this.btnPickTime = btnPickTime;
    this.icClose = icClose;
    this.layoutContainer = layoutContainer;
    this.llBtn = llBtn;
    this.llDatePicker = llDatePicker;
    this.llTimePicker = llTimePicker;
    this.topBar = topBar;
    this.tvResRules = tvResRules;
    this.tvReservationInfo = tvReservationInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for a freshly inflated view.
   *
   * @param inflater The LayoutInflater.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for a freshly inflated view and attaches it to the root.
   *
   * @param inflater The LayoutInflater.
   * @param root The parent ViewGroup.
   * @param attachToRoot True if the binding should be attached to the root, otherwise false.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false makes the inflater return this layout's root rather than the parent.
    // The parent still supplies matching layout params, and attaching is handled below.
    View view = inflater.inflate(R.layout.fragment_pick_up_time, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true, since addView is called on it
      // directly.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout for a given View.
   *
   * @param rootView The view for which to create a binding.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPickUpTimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it holds the missing view's id.
    int id;
    // Each null lookup breaks out of this labeled block. Control then skips the constructor and
    // reaches the throw, so lookups after the first missing one never run.
    missingId: {
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound by its own class, which can throw for
      // children missing inside it.
      ButtonRectanglePrimaryBinding binderbtnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.btnPickDate;
      View btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }
      // Both date-picker includes go through ItemDatePickerBinding.bind, each checked separately.
      // If either include lacks a required child, that binding's exception is thrown from here.
      ItemDatePickerBinding binderbtnPickDate = ItemDatePickerBinding.bind(btnPickDate);

      id = R.id.btnPickTime;
      View btnPickTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPickTime == null) {
        break missingId;
      }
      ItemDatePickerBinding binderbtnPickTime = ItemDatePickerBinding.bind(btnPickTime);

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      LinearLayout llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.llTimePicker;
      LinearLayout llTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvResRules;
      PoTextView tvResRules = ViewBindings.findChildViewById(rootView, id);
      if (tvResRules == null) {
        break missingId;
      }

      id = R.id.tvReservationInfo;
      PoTextView tvReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed, so the instance never holds a null field.
      return new FragmentPickUpTimeBinding((ConstraintLayout) rootView, binderbtnApply,
          binderbtnPickDate, binderbtnPickTime, icClose, layoutContainer, llBtn, llDatePicker,
          llTimePicker, topBar, tvResRules, tvReservationInfo, tvTitle);
    }
    // Example: if the three includes and icClose are found but layoutContainer is not, id is
    // R.id.layoutContainer. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
