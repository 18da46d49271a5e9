/*
 * Holds typed references to the views of the activity_passenger_main_old layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required id under that root in a fixed order and passes the
 * results to the private constructor. The included layout is stored as its own binding object
 * rather than as a raw view. If an id cannot be found, bind stops at the first absent one and
 * throws a NullPointerException naming that resource, so an instance exists only when all its
 * views were found.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityPassengerMainOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included layout, not the included view itself, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final BottomSwitchTagBinding bottomNavInclude;

  @NonNull
  public final CardView bottomNavigationContainer;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final PoButton btnLetsGo;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final PoTextView downLoadDriverApp;

  @NonNull
  public final PoTextView fromAddress;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final PoTextView howToTrip;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final PoTextView toAddress;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null there.
   */
  private ActivityPassengerMainOldBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSwitchTagBinding bottomNavInclude,
      @NonNull CardView bottomNavigationContainer, @NonNull CardView btnBack,
      @NonNull PoButton btnLetsGo, @NonNull AppCompatImageView btnMenu,
      @NonNull LinearLayout containerView, @NonNull PoTextView downLoadDriverApp,
      @NonNull PoTextView fromAddress, @NonNull FrameLayout header, @NonNull PoTextView howToTrip,
      @NonNull AppCompatImageView image, @NonNull TextView notificationCount,
      @NonNull PoTextView toAddress, @NonNull FrameLayout toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.btnBack = btnBack;
    this.btnLetsGo = btnLetsGo;
    this.btnMenu = btnMenu;
    this.containerView = containerView;
    this.downLoadDriverApp = downLoadDriverApp;
    this.fromAddress = fromAddress;
    this.header = header;
    this.howToTrip = howToTrip;
    this.image = image;
    this.notificationCount = notificationCount;
    this.toAddress = toAddress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent, which bind needs; parent is still passed so the inflater can create matching layout
    // params. Any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_passenger_main_old, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerMainOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so a failed lookup that breaks out of this labelled
    // block leaves id naming the missing view. The success path returns from inside the block and
    // never reaches the code after it.
    missingId: {
      id = R.id.bottomNavInclude;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then wrapped by its own binding
      // class.
      BottomSwitchTagBinding binding_bottomNavInclude = BottomSwitchTagBinding.bind(bottomNavInclude);

      id = R.id.bottomNavigationContainer;
      CardView bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLetsGo;
      PoButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.downLoadDriverApp;
      PoTextView downLoadDriverApp = ViewBindings.findChildViewById(rootView, id);
      if (downLoadDriverApp == null) {
        break missingId;
      }

      id = R.id.fromAddress;
      PoTextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.howToTrip;
      PoTextView howToTrip = ViewBindings.findChildViewById(rootView, id);
      if (howToTrip == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.toAddress;
      PoTextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if every lookup above succeeds but this one fails, id stays R.id.webView and the
      // thrown message names the webView id. An earlier miss would be reported instead, and ids
      // after a miss are never checked.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ActivityPassengerMainOldBinding((LinearLayout) rootView, binding_bottomNavInclude,
          bottomNavigationContainer, btnBack, btnLetsGo, btnMenu, containerView, downLoadDriverApp,
          fromAddress, header, howToTrip, image, notificationCount, toAddress, toolbar, webView);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
