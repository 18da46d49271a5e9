/*
 * Binds the bottom_sheet_country layout, whose root is a LinearLayout, to a holder with five child
 * views, among them a RecyclerView and a PoEditText search field. Callers either inflate it or
 * pass an existing tree to bind, then work with the fields directly. bind looks every child up by
 * id and builds a holder only when all five are found; otherwise it throws with the name of the
 * first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class BottomSheetCountryBinding implements ViewBinding {
  /**
   * Unlike the banner bindings in this package, the root here is a LinearLayout, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or bind throws
   * ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayout letterIndex;

  @NonNull
  public final RecyclerView rvSavedPlace;

  @NonNull
  public final PoEditText searchTextField;

  @NonNull
  public final PoTextView tvTitle;

  private BottomSheetCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull LinearLayout letterIndex,
      @NonNull RecyclerView rvSavedPlace, @NonNull PoEditText searchTextField,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.letterIndex = letterIndex;
    this.rvSavedPlace = rvSavedPlace;
    this.searchTextField = searchTextField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no inflating, so it also serves view trees built by other code, as long as their ids
   * and view types match this layout.
   */
  @NonNull
  public static BottomSheetCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses R.id.ic_close, so a missing close icon is reported under that resource
      // name, not under the field name icClose.
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.letterIndex;
      LinearLayout letterIndex = ViewBindings.findChildViewById(rootView, id);
      if (letterIndex == null) {
        break missingId;
      }

      id = R.id.rvSavedPlace;
      RecyclerView rvSavedPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPlace == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      PoEditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found, so the holder is built; the cast of rootView is the last
      // check here that can still fail.
      return new BottomSheetCountryBinding((LinearLayout) rootView, icClose, letterIndex,
          rvSavedPlace, searchTextField, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
