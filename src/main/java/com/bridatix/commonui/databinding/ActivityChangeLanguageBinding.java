/*
 * Binds the language-change screen's layout, a ConstraintLayout root holding a save button, an
 * included app bar and a RecyclerView. bind looks up the three children by id, binds the include
 * through AppBarWithBackBinding, and throws with the id's resource name when one is missing;
 * inflate just builds the tree and delegates to bind.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Same object as rootView, exposed under its own name; bind takes it from the cast rather than
   * from findChildViewById, which searches only beneath the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull AppBarWithBackBinding include2,
      @NonNull RecyclerView listItem, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.include2 = include2;
    this.listItem = listItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.listItem;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // No lookup and no null check: the root cannot be missing, so this field is always the view
      // passed in.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, btnSave,
          binding_include2, listItem, rootLayout);
    }
    // id here is whichever of btnSave, include2 or listItem was being sought when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
