/*
 * Binds the fragment_menu_settings layout: a close button, a title, a version label and three
 * included setting rows, each wrapped in its own ItemMenuSettingsBinding. inflate always routes
 * through bind. bind resolves the children in alphabetical id order and hands each included row to
 * the nested binding class before moving on. On success it returns one immutable holder. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentMenuSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root itself, not through a
   * lookup, so this field can never be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout fragmentSettingsContainer;

  /**
   * The three settings rows are held as nested bindings rather than raw views, so callers reach
   * each row's inner views through these objects.
   */
  @NonNull
  public final ItemMenuSettingsBinding itemAgreements;

  @NonNull
  public final ItemMenuSettingsBinding itemAppLang;

  @NonNull
  public final ItemMenuSettingsBinding itemCommPrefs;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final AppCompatTextView versionName;

  private FragmentMenuSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout fragmentSettingsContainer,
      @NonNull ItemMenuSettingsBinding itemAgreements, @NonNull ItemMenuSettingsBinding itemAppLang,
      @NonNull ItemMenuSettingsBinding itemCommPrefs, @NonNull PoTextView tvTitle,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentSettingsContainer = fragmentSettingsContainer;
    this.itemAgreements = itemAgreements;
    this.itemAppLang = itemAppLang;
    this.itemCommPrefs = itemCommPrefs;
    this.tvTitle = tvTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params suited to parent.
    // The manual addView then attaches it only on request, and that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, btnClose first and versionName last, so when several
      // views are absent the earliest name in that order is reported.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, even if later ids such as versionName are also absent.
      ConstraintLayout fragmentSettingsContainer = (ConstraintLayout) rootView;

      id = R.id.itemAgreements;
      View itemAgreements = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreements == null) {
        break missingId;
      }
      // The included row is bound by its own class right away. Anything that call throws
      // propagates before itemAppLang and the later ids are looked up.
      ItemMenuSettingsBinding binditemAgreements = ItemMenuSettingsBinding.bind(itemAgreements);

      id = R.id.itemAppLang;
      View itemAppLang = ViewBindings.findChildViewById(rootView, id);
      if (itemAppLang == null) {
        break missingId;
      }
      ItemMenuSettingsBinding binditemAppLang = ItemMenuSettingsBinding.bind(itemAppLang);

      id = R.id.itemCommPrefs;
      View itemCommPrefs = ViewBindings.findChildViewById(rootView, id);
      if (itemCommPrefs == null) {
        break missingId;
      }
      ItemMenuSettingsBinding binditemCommPrefs = ItemMenuSettingsBinding.bind(itemCommPrefs);

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new FragmentMenuSettingsBinding((ConstraintLayout) rootView, btnClose,
          fragmentSettingsContainer, binditemAgreements, binditemAppLang, binditemCommPrefs,
          tvTitle, versionName);
    }
    // Reached only through a break, and id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
