/*
 * Holds typed references to the views of the activity_passenger_menu layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each required id in a fixed order and hands every view to the private constructor. Two included
 * layouts, one from the commonui module and one from the common module, are wrapped in their own
 * binding classes instead of being kept as raw views. The first id that cannot be found aborts
 * bind with a NullPointerException naming it, so no partially filled instance can exist.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.commonui.databinding.BannerLayoutBinding;
import com.bridatix.passenger.R;

/**
 * Immutable once built: all references are final and assigned only by the constructor that bind
 * calls.
 */
public final class ActivityPassengerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included banner layout from the commonui module; its child views are reached
   * through this object.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PoTextView contactUs;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final PoTextView howToTrip;

  /**
   * Binding for the included app bar layout from the common module, stored under the field name
   * include.
   */
  @NonNull
  public final AppBarWithCloseBinding include;

  @NonNull
  public final AppCompatTextView inviteFriend;

  @NonNull
  public final ImageView ivMenuProfileArrow;

  @NonNull
  public final ImageView ivProfileStatus2;

  /**
   * Declared as a CardView, so the view with this id in the layout must be a CardView. Otherwise
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView llFine;

  @NonNull
  public final LinearLayout llProfileStatus;

  @NonNull
  public final AppCompatTextView promos;

  /**
   * Bound from the id saved_place; the field uses camel case while the R.id constant keeps the
   * underscore.
   */
  @NonNull
  public final PoTextView savedPlace;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final PoTextView shareCar;

  @NonNull
  public final PoTextView tripHistory;

  @NonNull
  public final AppCompatTextView tvFine;

  @NonNull
  public final TextView tvMenuProfileStatus;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final CardView walletCell;

  /**
   * Bound from the id wallet_description_text, which is in underscore form like saved_place.
   */
  @NonNull
  public final TextView walletDescriptionText;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null there.
   */
  private ActivityPassengerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding banner, @NonNull CardView cardView,
      @NonNull PoTextView contactUs, @NonNull TextView fullName, @NonNull PoTextView howToTrip,
      @NonNull AppBarWithCloseBinding include, @NonNull AppCompatTextView inviteFriend,
      @NonNull ImageView ivMenuProfileArrow, @NonNull ImageView ivProfileStatus2,
      @NonNull CardView llFine, @NonNull LinearLayout llProfileStatus,
      @NonNull AppCompatTextView promos, @NonNull PoTextView savedPlace,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView settings,
      @NonNull PoTextView shareCar, @NonNull PoTextView tripHistory, @NonNull AppCompatTextView tvFine,
      @NonNull TextView tvMenuProfileStatus, @NonNull TextView versionText,
      @NonNull CardView walletCell, @NonNull TextView walletDescriptionText) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.contactUs = contactUs;
    this.fullName = fullName;
    this.howToTrip = howToTrip;
    this.include = include;
    this.inviteFriend = inviteFriend;
    this.ivMenuProfileArrow = ivMenuProfileArrow;
    this.ivProfileStatus2 = ivProfileStatus2;
    this.llFine = llFine;
    this.llProfileStatus = llProfileStatus;
    this.promos = promos;
    this.savedPlace = savedPlace;
    this.scrollView2 = scrollView2;
    this.settings = settings;
    this.shareCar = shareCar;
    this.tripHistory = tripHistory;
    this.tvFine = tvFine;
    this.tvMenuProfileStatus = tvMenuProfileStatus;
    this.versionText = versionText;
    this.walletCell = walletCell;
    this.walletDescriptionText = walletDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the menu's own root rather than parent,
    // which bind needs; passing parent still lets the inflater give the root layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.activity_passenger_menu, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns each failed lookup into a jump to the error code after it. Because
    // id is set before every search, it names the view that was missing when the jump happens. The
    // success path returns from inside the block.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner include is found as a plain View first and then wrapped by
      // BannerLayoutBinding.bind, so the constructor receives a binding, not a view.
      BannerLayoutBinding binding_banner = BannerLayoutBinding.bind(banner);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contactUs;
      PoTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.howToTrip;
      PoTextView howToTrip = ViewBindings.findChildViewById(rootView, id);
      if (howToTrip == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as the banner: the include's root view is located, then wrapped by its own
      // binding class.
      AppBarWithCloseBinding binding_include = AppBarWithCloseBinding.bind(include);

      id = R.id.inviteFriend;
      AppCompatTextView inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.ivMenuProfileArrow;
      ImageView ivMenuProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuProfileArrow == null) {
        break missingId;
      }

      id = R.id.ivProfileStatus2;
      ImageView ivProfileStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileStatus2 == null) {
        break missingId;
      }

      id = R.id.llFine;
      CardView llFine = ViewBindings.findChildViewById(rootView, id);
      if (llFine == null) {
        break missingId;
      }

      id = R.id.llProfileStatus;
      LinearLayout llProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (llProfileStatus == null) {
        break missingId;
      }

      id = R.id.promos;
      AppCompatTextView promos = ViewBindings.findChildViewById(rootView, id);
      if (promos == null) {
        break missingId;
      }

      // The lookup uses the underscore id saved_place even though the local and the field are
      // named savedPlace.
      id = R.id.saved_place;
      PoTextView savedPlace = ViewBindings.findChildViewById(rootView, id);
      if (savedPlace == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatTextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shareCar;
      PoTextView shareCar = ViewBindings.findChildViewById(rootView, id);
      if (shareCar == null) {
        break missingId;
      }

      id = R.id.tripHistory;
      PoTextView tripHistory = ViewBindings.findChildViewById(rootView, id);
      if (tripHistory == null) {
        break missingId;
      }

      id = R.id.tvFine;
      AppCompatTextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tvMenuProfileStatus;
      TextView tvMenuProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProfileStatus == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.walletCell;
      CardView walletCell = ViewBindings.findChildViewById(rootView, id);
      if (walletCell == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeded and this one fails, id stays
      // R.id.wallet_description_text, and the exception message names that id. A missing view
      // earlier in this order would be reported first, and ids after a miss are never checked.
      id = R.id.wallet_description_text;
      TextView walletDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (walletDescriptionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPassengerMenuBinding((ConstraintLayout) rootView, binding_banner, cardView,
          contactUs, fullName, howToTrip, binding_include, inviteFriend, ivMenuProfileArrow,
          ivProfileStatus2, llFine, llProfileStatus, promos, savedPlace, scrollView2, settings,
          shareCar, tripHistory, tvFine, tvMenuProfileStatus, versionText, walletCell,
          walletDescriptionText);
    }
    // Runs only after a break. getResourceName converts the numeric id into its package:type/entry
    // name for the message, and the exception is thrown instead of returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
