/*
 * Wraps the fragment_dynamic_web_view layout in typed references so callers never search by id
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up every required child in a fixed order, then either returns one object holding them all or
 * throws with the name of the first id it could not find. Once built, the back button, header,
 * message, title, web view and nested approve-button binding are final and read directly by
 * callers, and the private constructor leaves inflate and bind as the only ways to get an
 * instance.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentDynamicWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Holds a ButtonMainMediumBinding wrapped around the child found under this id, not the view
   * itself, so the button's inner views are reached through it.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final ConstraintLayout clHeaderContainer;

  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Refers to the same object as rootView: bind takes it by casting the root, with no child
   * search.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PoTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentDynamicWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ButtonMainMediumBinding btnApprove,
      @NonNull ConstraintLayout clHeaderContainer, @NonNull ConstraintLayout linearLayout2,
      @NonNull ConstraintLayout rootLayout, @NonNull PoTextView tvMsg,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnApprove = btnApprove;
    this.clHeaderContainer = clHeaderContainer;
    this.linearLayout2 = linearLayout2;
    this.rootLayout = rootLayout;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the ConstraintLayout that bind received, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets LayoutInflater build layout params for
    // the root from it. Attaching is then done by hand, so root and not the parent reaches bind.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dynamic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding always sits on a found
      // view.
      ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.clHeaderContainer;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      PoTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDynamicWebViewBinding((ConstraintLayout) rootView, backButton,
          binding_btnApprove, clHeaderContainer, linearLayout2, rootLayout, tvMsg, tvTitle,
          webView);
    }
    // Reached only through a break, with id left at the lookup that came back null. For example,
    // if tvMsg is absent, backButton through linearLayout2 were found, and the message carries
    // tvMsg's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
