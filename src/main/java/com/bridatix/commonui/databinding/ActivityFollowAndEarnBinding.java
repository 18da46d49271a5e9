/*
 * Builds and holds the views of the follow-and-earn screen, whose root is a LinearLayoutCompat.
 * inflate creates R.layout.activity_follow_and_earn, and bind resolves the username input, the
 * button, the title text and an included app bar held as an AppBarWithCloseBinding. Lookups run in
 * field order, and the first missing id ends binding with a NullPointerException that names it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.R;

public final class ActivityFollowAndEarnBinding implements ViewBinding {
  /**
   * Filled in bind by casting the given view to LinearLayoutCompat, so the root must be of that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText accountUserName;

  /**
   * A binding over the included app bar, not the view itself; its inner views are reached through
   * it.
   */
  @NonNull
  public final AppBarWithCloseBinding appBar;

  @NonNull
  public final Button btnFollowAndEarn;

  @NonNull
  public final AppCompatTextView followAndEarnTitle;

  private ActivityFollowAndEarnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText accountUserName, @NonNull AppBarWithCloseBinding appBar,
      @NonNull Button btnFollowAndEarn, @NonNull AppCompatTextView followAndEarnTitle) {
    this.rootView = rootView;
    this.accountUserName = accountUserName;
    this.appBar = appBar;
    this.btnFollowAndEarn = btnFollowAndEarn;
    this.followAndEarnTitle = followAndEarnTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndEarnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountUserName;
      EditText accountUserName = ViewBindings.findChildViewById(rootView, id);
      if (accountUserName == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Only presence is checked for the include; AppBarWithCloseBinding.bind resolves its
      // children.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWithCloseBinding binding_appBar = AppBarWithCloseBinding.bind(appBar);

      id = R.id.btnFollowAndEarn;
      Button btnFollowAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAndEarn == null) {
        break missingId;
      }

      id = R.id.followAndEarnTitle;
      AppCompatTextView followAndEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (followAndEarnTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivityFollowAndEarnBinding((LinearLayoutCompat) rootView, accountUserName,
          binding_appBar, btnFollowAndEarn, followAndEarnTitle);
    }
    // id holds the lookup that failed, so the message names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
