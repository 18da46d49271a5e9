/*
 * Typed holder for the activity_other_issue_report layout: a save button, an EditText, an included
 * app bar and an inner ConstraintLayout under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves four ids in order and, if all are found, builds the
 * instance; otherwise it throws with the name of the first missing one. The root is stored twice,
 * as rootView and as rootLayout.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityOtherIssueReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText comment;

  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final ConstraintLayout listItem;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityOtherIssueReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull EditText comment, @NonNull AppBarWithBackBinding include2,
      @NonNull ConstraintLayout listItem, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.comment = comment;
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
  public static ActivityOtherIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_other_issue_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherIssueReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before its lookup so a break leaves the failing id behind. Example:
    // with comment absent, btnSave resolves and the message names comment.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.include2;
      // Located as a plain View and wrapped by AppBarWithBackBinding.bind into the nested binding.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.listItem;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and this step cannot reach the missing-id path;
      // a root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityOtherIssueReportBinding((ConstraintLayout) rootView, btnSave, comment,
          binding_include2, listItem, rootLayout);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
