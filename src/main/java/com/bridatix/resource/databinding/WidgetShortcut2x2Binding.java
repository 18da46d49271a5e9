/*
 * Binds the views of the widget_shortcut_2x2 layout into one object with a typed, non-null
 * reference to each of its fifteen id-named child views, plus the root. Callers either inflate the
 * layout through one of the inflate overloads, which then hand the new root to bind, or pass an
 * already inflated root straight to bind. bind resolves the ids in a fixed order and builds the
 * object only when every one is found. Otherwise it throws, naming the first id that was absent.
 * All fields are final and set once by the private constructor.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete binding type.
 */
public final class WidgetShortcut2x2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for this and for widgetRoot, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icWidgetTop;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchRowIcon;

  @NonNull
  public final ImageView ivWorkIcon;

  @NonNull
  public final LinearLayout llAddressesContainer;

  @NonNull
  public final LinearLayout llHomeRow;

  @NonNull
  public final LinearLayout llSearchRow;

  @NonNull
  public final LinearLayout llWorkRow;

  @NonNull
  public final TextView tvHomeSubtitle;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSearchRowTitle;

  @NonNull
  public final TextView tvWorkSubtitle;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Not looked up as a child: bind fills it by casting the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private WidgetShortcut2x2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icWidgetTop,
      @NonNull ImageView ivHomeIcon, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchRowIcon, @NonNull ImageView ivWorkIcon,
      @NonNull LinearLayout llAddressesContainer, @NonNull LinearLayout llHomeRow,
      @NonNull LinearLayout llSearchRow, @NonNull LinearLayout llWorkRow,
      @NonNull TextView tvHomeSubtitle, @NonNull TextView tvHomeTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvSearchRowTitle, @NonNull TextView tvWorkSubtitle,
      @NonNull TextView tvWorkTitle, @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.icWidgetTop = icWidgetTop;
    this.ivHomeIcon = ivHomeIcon;
    this.ivSearch = ivSearch;
    this.ivSearchRowIcon = ivSearchRowIcon;
    this.ivWorkIcon = ivWorkIcon;
    this.llAddressesContainer = llAddressesContainer;
    this.llHomeRow = llHomeRow;
    this.llSearchRow = llSearchRow;
    this.llWorkRow = llWorkRow;
    this.tvHomeSubtitle = tvHomeSubtitle;
    this.tvHomeTitle = tvHomeTitle;
    this.tvMessage = tvMessage;
    this.tvSearchRowTitle = tvSearchRowTitle;
    this.tvWorkSubtitle = tvWorkSubtitle;
    this.tvWorkTitle = tvWorkTitle;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so the
   * root's own layout_ attributes are not applied.
   */
  @NonNull
  public static WidgetShortcut2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcut2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent is used only
    // to build the root's LayoutParams. Attaching by hand below means bind always receives the
    // inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_shortcut_2x2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one inflated elsewhere; the root must be
   * a LinearLayout or the casts at the end throw ClassCastException.
   */
  @NonNull
  public static WidgetShortcut2x2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ic_widget_top;
      ImageView icWidgetTop = ViewBindings.findChildViewById(rootView, id);
      if (icWidgetTop == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_row_icon;
      ImageView ivSearchRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRowIcon == null) {
        break missingId;
      }

      id = R.id.iv_work_icon;
      ImageView ivWorkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkIcon == null) {
        break missingId;
      }

      id = R.id.ll_addresses_container;
      LinearLayout llAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressesContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_row;
      LinearLayout llHomeRow = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRow == null) {
        break missingId;
      }

      id = R.id.ll_search_row;
      LinearLayout llSearchRow = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRow == null) {
        break missingId;
      }

      id = R.id.ll_work_row;
      LinearLayout llWorkRow = ViewBindings.findChildViewById(rootView, id);
      if (llWorkRow == null) {
        break missingId;
      }

      id = R.id.tv_home_subtitle;
      TextView tvHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_search_row_title;
      TextView tvSearchRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRowTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_subtitle;
      TextView tvWorkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here and again in the
      // constructor call, giving both root fields the same object.
      LinearLayout widgetRoot = (LinearLayout) rootView;

      return new WidgetShortcut2x2Binding((LinearLayout) rootView, icWidgetTop, ivHomeIcon,
          ivSearch, ivSearchRowIcon, ivWorkIcon, llAddressesContainer, llHomeRow, llSearchRow,
          llWorkRow, tvHomeSubtitle, tvHomeTitle, tvMessage, tvSearchRowTitle, tvWorkSubtitle,
          tvWorkTitle, widgetRoot);
    }
    // Reached only through a break, so id still holds the first absent id. For example, if every
    // view up to tv_home_title is found but tv_message is not, id is R.id.tv_message and
    // getResourceName yields a name ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a layout that lacks a required view from producing a binding with a null
    // field, even though the fields are marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
