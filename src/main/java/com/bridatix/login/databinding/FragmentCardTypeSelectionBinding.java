/*
 * Holds typed references to the card type selection layout: a close button, a title, two divider
 * views and three LinearLayout rows named llEhliyetPhoto, llKimlikPhoto and llPasaportPhoto.
 * inflate builds the tree from R.layout.fragment_card_type_selection and hands it to bind. bind
 * looks up all seven ids in a fixed order and either returns the filled binding or throws, naming
 * the first id it could not find. Callers that already hold an inflated tree can call bind
 * directly.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentCardTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * divider1 and divider2 are typed as plain View, so any view class in the layout that carries
   * those ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llEhliyetPhoto;

  @NonNull
  public final LinearLayout llKimlikPhoto;

  @NonNull
  public final LinearLayout llPasaportPhoto;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentCardTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout llEhliyetPhoto, @NonNull LinearLayout llKimlikPhoto,
      @NonNull LinearLayout llPasaportPhoto, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llEhliyetPhoto = llEhliyetPhoto;
    this.llKimlikPhoto = llKimlikPhoto;
    this.llPasaportPhoto = llPasaportPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent, which
    // is the view bind needs. Attaching, when asked for, is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so ids after a missing one are never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llEhliyetPhoto;
      LinearLayout llEhliyetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llEhliyetPhoto == null) {
        break missingId;
      }

      id = R.id.llKimlikPhoto;
      LinearLayout llKimlikPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llKimlikPhoto == null) {
        break missingId;
      }

      id = R.id.llPasaportPhoto;
      LinearLayout llPasaportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPasaportPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all seven
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new FragmentCardTypeSelectionBinding((ConstraintLayout) rootView, btnClose, divider1,
          divider2, llEhliyetPhoto, llKimlikPhoto, llPasaportPhoto, tvTitle);
    }
    // id still holds the last id tried. For example, if btnClose through llEhliyetPhoto were found
    // but llKimlikPhoto was not, the message names llKimlikPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
