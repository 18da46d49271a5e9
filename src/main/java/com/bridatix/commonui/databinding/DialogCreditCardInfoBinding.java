/*
 * Binds the dialog_credit_card_info layout, whose root is a FrameLayout, to six typed fields: a
 * done button, a close image, two image views, a RecyclerView and a LinearLayout. Instances are
 * created only through bind, reached directly or through either inflate overload. bind needs all
 * six ids under the root before it creates the object, and the first absent one aborts with a
 * NullPointerException naming it.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogCreditCardInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout after all lookups succeed, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivInstructed;

  /**
   * Exposed as found; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llDisabled;

  private DialogCreditCardInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull AppCompatImageView close, @NonNull ImageView imageView22,
      @NonNull ImageView ivInstructed, @NonNull RecyclerView list,
      @NonNull LinearLayout llDisabled) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.close = close;
    this.imageView22 = imageView22;
    this.ivInstructed = ivInstructed;
    this.list = list;
    this.llDisabled = llDisabled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always targets R.layout.dialog_credit_card_info. Here parent only supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_credit_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardInfoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      // The layout id is iv_instructed while the field is ivInstructed, so the lookup must use the
      // underscore constant.
      id = R.id.iv_instructed;
      ImageView ivInstructed = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructed == null) {
        break missingId;
      }

      // If the RecyclerView is missing, btnDone, close, imageView22 and ivInstructed have already
      // been found but are dropped, llDisabled is never searched, and the error names list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llDisabled;
      LinearLayout llDisabled = ViewBindings.findChildViewById(rootView, id);
      if (llDisabled == null) {
        break missingId;
      }

      return new DialogCreditCardInfoBinding((FrameLayout) rootView, btnDone, close, imageView22,
          ivInstructed, list, llDisabled);
    }
    // For example "com.bridatix.commonui:id/llDisabled", not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
