/*
 * Wraps the fragment_app_lang layout in a typed holder. inflate builds the view tree and passes
 * its root to bind, which finds every required child once by id and gives them to the private
 * constructor, so callers read views from final fields instead of looking them up again. The save
 * button and both language rows are wrapped by their own binding classes, so one bind call also
 * binds those nested layouts. If any required id is missing, binding fails at once with a
 * NullPointerException naming that id.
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

public final class FragmentAppLangBinding implements ViewBinding {
  /**
   * getRoot returns this field. It points to the same ConstraintLayout as the public rootView
   * field, because bind passes the one cast root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ButtonMainMediumBinding btnSave;

  /**
   * itemEnglish and itemTurkish use the same row binding type, but each wraps a different child
   * view found under its own id.
   */
  @NonNull
  public final ItemAppLangBinding itemEnglish;

  @NonNull
  public final ItemAppLangBinding itemTurkish;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentAppLangBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ButtonMainMediumBinding btnSave, @NonNull ItemAppLangBinding itemEnglish,
      @NonNull ItemAppLangBinding itemTurkish, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout rootView, @NonNull PoTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnSave = btnSave;
    this.itemEnglish = itemEnglish;
    this.itemTurkish = itemTurkish;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. Passing false
    // keeps the returned view as the layout root, which bind needs. The root is then attached by
    // hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLangBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnSave = ButtonMainMediumBinding.bind(btnSave);

      id = R.id.itemEnglish;
      View itemEnglish = ViewBindings.findChildViewById(rootView, id);
      if (itemEnglish == null) {
        break missingId;
      }
      ItemAppLangBinding binding_itemEnglish = ItemAppLangBinding.bind(itemEnglish);

      id = R.id.itemTurkish;
      View itemTurkish = ViewBindings.findChildViewById(rootView, id);
      if (itemTurkish == null) {
        break missingId;
      }
      ItemAppLangBinding binding_itemTurkish = ItemAppLangBinding.bind(itemTurkish);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast comes in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the six lookups above have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppLangBinding((ConstraintLayout) rootView, binding_btnSave,
          binding_itemEnglish, binding_itemTurkish, ivClose, linearLayout, llContainer, rootView_,
          tvTitle);
    }
    // id still holds the last id tried. For example, if llContainer is absent, the lookups stop
    // there and the message ends with its full resource name, in package:id/llContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
