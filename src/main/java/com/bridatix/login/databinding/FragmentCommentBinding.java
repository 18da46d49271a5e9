/*
 * Gives typed access to the comment layout. inflate builds it from R.layout.fragment_comment, and
 * bind looks up seven child views. The btnApprove include is wrapped in a
 * ButtonRectanglePrimaryBinding from the com.bridatix.resource databinding package. Lookups run in
 * a fixed order, and the first missing id ends bind with a NullPointerException that names it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested binding instead of a View, so callers reach the included button's views
   * through its fields and its root through its getRoot.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApprove;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A LinearLayout under its own id, separate from the btnApprove include.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final FrameLayout commentBox;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatTextView tvCharCount;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApprove, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnSubmit, @NonNull FrameLayout commentBox,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatTextView tvCharCount,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.commentBox = commentBox;
    this.etComment = etComment;
    this.tvCharCount = tvCharCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast in the return.
   */
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnApprove;
      // Looked up as a plain View because ButtonRectanglePrimaryBinding.bind takes the include's
      // root and builds the typed binding from it.
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // Example: the nested binding exists before btnClose is checked; if btnClose is then
      // missing, id becomes R.id.btnClose at the break and this binding is discarded.
      ButtonRectanglePrimaryBinding bindbtnApprove = ButtonRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commentBox;
      FrameLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      AppCompatTextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCommentBinding((ConstraintLayout) rootView, bindbtnApprove, btnClose,
          btnSubmit, commentBox, etComment, tvCharCount, tvTitle);
    }
    // Only a break reaches here, so id is the failed lookup and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
