/*
 * Gives typed access to the views of the fragment_personal_info layout, so callers need no lookups
 * of their own. An instance comes either from inflate, which inflates the layout and hands the new
 * view to bind, or from bind on a view that is already inflated. bind looks up each required id in
 * a fixed order and wraps each included sub-layout in its own binding class. It then either
 * returns an instance with every field set or throws before any instance exists. All fields are
 * final and are set only by the private constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * A view binding class for the fragment_personal_info.xml layout file.
 * This class provides a direct reference to the views in the layout.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the binding of an included sub-layout rather than a plain view, and the include's
   * children are reached through it. It is built by IncludeItemProfileBinding.bind during this
   * class's bind, as are itemNameSurname and itemPhoneNumber.
   */
  @NonNull
  public final IncludeItemProfileBinding itemEmail;

  @NonNull
  public final IncludeItemProfileBinding itemNameSurname;

  @NonNull
  public final IncludeItemProfileBinding itemPhoneNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final LinearLayout llUserInfoContainerShimmer;

  /**
   * Nested binding built by FragmentPersonalInfoShimmerBinding.bind, which checks that layout's
   * own two children and can throw for them.
   */
  @NonNull
  public final FragmentPersonalInfoShimmerBinding shimmerContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final FrameLayout userInfoFrame;

  /**
   * Nested binding for the userProfile include, built the same way by
   * IncludeUserProfileBinding.bind.
   */
  @NonNull
  public final IncludeUserProfileBinding userProfile;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores the references and checks nothing itself.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull IncludeItemProfileBinding itemEmail,
      @NonNull IncludeItemProfileBinding itemNameSurname,
      @NonNull IncludeItemProfileBinding itemPhoneNumber, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llMenuListItem, @NonNull LinearLayout llUserInfoContainer,
      @NonNull LinearLayout llUserInfoContainerShimmer,
      @NonNull FragmentPersonalInfoShimmerBinding shimmerContainer,
      @NonNull AppCompatTextView tvDescription, @NonNull PoTextView tvTitle,
      @NonNull FrameLayout userInfoFrame, @NonNull IncludeUserProfileBinding userProfile) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemEmail = itemEmail;
    this.itemNameSurname = itemNameSurname;
    this.itemPhoneNumber = itemPhoneNumber;
    this.ivBack = ivBack;
    this.llMenuListItem = llMenuListItem;
    this.llUserInfoContainer = llUserInfoContainer;
    this.llUserInfoContainerShimmer = llUserInfoContainerShimmer;
    this.shimmerContainer = shimmerContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.userInfoFrame = userInfoFrame;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for a freshly inflated view.
   *
   * @param inflater The LayoutInflater.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view stands alone and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for a freshly inflated view and attaches it to the root.
   *
   * @param inflater The LayoutInflater.
   * @param root The parent ViewGroup.
   * @param attachToRoot True if the binding should be attached to the root, otherwise false.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is given to the inflater only so the new root receives matching layout params.
    // Attaching is always refused here and done by hand below, so that bind receives the inflated
    // root rather than the parent, which inflate would otherwise return.
    View view = inflater.inflate(R.layout.fragment_personal_info, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null, because addView is called on it
      // directly.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout for a given View.
   *
   * @param rootView The view for which to create a binding.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was absent.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the throw below. Lookups run in a fixed order, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemEmail;
      // Included layouts are fetched as a plain View and then passed to their own binding class.
      // That class checks the included children and may throw its own missing-view exception.
      View itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }
      IncludeItemProfileBinding binditemEmail = IncludeItemProfileBinding.bind(itemEmail);

      id = R.id.itemNameSurname;
      View itemNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (itemNameSurname == null) {
        break missingId;
      }
      IncludeItemProfileBinding binditemNameSurname = IncludeItemProfileBinding.bind(itemNameSurname);

      id = R.id.itemPhoneNumber;
      View itemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneNumber == null) {
        break missingId;
      }
      IncludeItemProfileBinding binditemPhoneNumber = IncludeItemProfileBinding.bind(itemPhoneNumber);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      id = R.id.llUserInfoContainer;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.llUserInfoContainerShimmer;
      LinearLayout llUserInfoContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainerShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      FragmentPersonalInfoShimmerBinding bindshimmerContainer = FragmentPersonalInfoShimmerBinding.bind(shimmerContainer);

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInfoFrame;
      FrameLayout userInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFrame == null) {
        break missingId;
      }

      id = R.id.userProfile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      IncludeUserProfileBinding binduserProfile = IncludeUserProfileBinding.bind(userProfile);

      // Reached only after all thirteen lookups succeed; the cast of rootView to ConstraintLayout
      // happens here, after the lookups.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, divider, binditemEmail,
          binditemNameSurname, binditemPhoneNumber, ivBack, llMenuListItem, llUserInfoContainer,
          llUserInfoContainerShimmer, bindshimmerContainer, tvDescription, tvTitle, userInfoFrame,
          binduserProfile);
    }
    // Example: if divider and itemEmail are found but itemNameSurname is not, id still holds
    // R.id.itemNameSurname. getResourceName then returns that id's full resource name, and the
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
