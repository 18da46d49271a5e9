package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridatix.commonui.R;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyListFrame;

  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final RecyclerView transactionsRecyclerview;

  private ActivityTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout emptyListFrame, @NonNull AppBarWithBackBinding include2, @NonNull RecyclerView transactionsRecyclerview) {
    this.rootView = rootView;
    this.emptyListFrame = emptyListFrame;
    this.include2 = include2;
    this.transactionsRecyclerview = transactionsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyListFrame;
      FrameLayout emptyListFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyListFrame == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.transactionsRecyclerview;
      RecyclerView transactionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerview == null) {
        break missingId;
      }

      return new ActivityTransactionsBinding((ConstraintLayout) rootView, emptyListFrame, binding_include2, transactionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
