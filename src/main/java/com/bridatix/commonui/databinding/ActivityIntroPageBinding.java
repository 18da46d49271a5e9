/*
 * Holds typed references to the views of the activity_intro_page layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when all five are found. The first id that cannot be found
 * stops the lookup with a NullPointerException naming that resource. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.common.utils.InkPageIndicator;
import com.bridatix.commonui.R;

public final class ActivityIntroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textView5;

  private ActivityIntroPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull AppCompatImageView closeButton, @NonNull InkPageIndicator indicator,
      @NonNull ViewPager2 pager, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.pager = pager;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container is used to build the root's layout params and
    // nothing is attached, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the root view is returned instead of the parent; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order; with btnOk present but closeButton missing, the break leaves
      // id equal to R.id.closeButton and only that name is reported.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityIntroPageBinding((ConstraintLayout) rootView, btnOk, closeButton,
          indicator, pager, textView5);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
