/*
 * Binds a CardView layout with four repeated code slots, a LinearLayout and a PoTextView label.
 * Each code slot is an included layout: bind finds that slot's root by ID, then hands it to
 * LayoutCodePerItemBinding.bind, so code1 to code4 expose nested bindings rather than plain views.
 * Lookups run in the order code1 to code4, llMatchCode, tvMatch, and the first absent one aborts
 * the whole bind.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.LayoutCodePerItemBinding;

public final class LayoutMatchCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LayoutCodePerItemBinding code1;

  @NonNull
  public final LayoutCodePerItemBinding code2;

  @NonNull
  public final LayoutCodePerItemBinding code3;

  @NonNull
  public final LayoutCodePerItemBinding code4;

  @NonNull
  public final LinearLayout llMatchCode;

  @NonNull
  public final PoTextView tvMatch;

  private LayoutMatchCodeBinding(@NonNull CardView rootView,
      @NonNull LayoutCodePerItemBinding code1, @NonNull LayoutCodePerItemBinding code2,
      @NonNull LayoutCodePerItemBinding code3, @NonNull LayoutCodePerItemBinding code4,
      @NonNull LinearLayout llMatchCode, @NonNull PoTextView tvMatch) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.llMatchCode = llMatchCode;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment follows only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchCodeBinding bind(@NonNull View rootView) {
    // id follows the current lookup step, so the thrown message names exactly the view that was
    // not found, whether it is an included slot or a plain child.
    int id;
    missingId: {
      id = R.id.code1;
      // The slot is found as a plain View because only its root is needed here. The nested bind
      // then resolves the views inside it.
      View code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before code2 and the later IDs
      // are looked up.
      LayoutCodePerItemBinding binding_code1 = LayoutCodePerItemBinding.bind(code1);

      id = R.id.code2;
      View code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }
      LayoutCodePerItemBinding binding_code2 = LayoutCodePerItemBinding.bind(code2);

      id = R.id.code3;
      View code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }
      LayoutCodePerItemBinding binding_code3 = LayoutCodePerItemBinding.bind(code3);

      id = R.id.code4;
      View code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }
      LayoutCodePerItemBinding binding_code4 = LayoutCodePerItemBinding.bind(code4);

      id = R.id.llMatchCode;
      LinearLayout llMatchCode = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCode == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      PoTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Otherwise a ClassCastException is
      // thrown after all lookups have succeeded.
      return new LayoutMatchCodeBinding((CardView) rootView, binding_code1, binding_code2,
          binding_code3, binding_code4, llMatchCode, tvMatch);
    }
    // For example, if code3 is missing, the bindings already made for code1 and code2 are dropped,
    // and the message names code3 in the form package:id/code3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
