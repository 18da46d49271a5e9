/*
 * Gives typed access to the select_period_list_row layout, whose root is itself a TextView. The
 * root and textViewPeriodItem are therefore the same object. The inflate overloads create that
 * view and pass it to bind, which only checks it and casts it.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.commonui.R;

public final class SelectPeriodListRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewPeriodItem;

  private SelectPeriodListRowBinding(@NonNull TextView rootView,
      @NonNull TextView textViewPeriodItem) {
    this.rootView = rootView;
    this.textViewPeriodItem = textViewPeriodItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPeriodListRowBinding bind(@NonNull View rootView) {
    // Nothing is searched for here. A null root fails at once with the message "rootView", and a
    // root that is not a TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textViewPeriodItem = (TextView) rootView;

    return new SelectPeriodListRowBinding((TextView) rootView, textViewPeriodItem);
  }

  @NonNull
  public static SelectPeriodListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPeriodListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_period_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
