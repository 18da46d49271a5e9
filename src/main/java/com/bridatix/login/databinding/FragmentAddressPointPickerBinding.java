/*
 * Gives typed, non-null access to the views of the address-point-picker layout, including a search
 * EditText, a RecyclerView, an included progress bar and two entries that share one included item
 * layout. inflate builds the tree and hands its root to bind. bind checks each required id in a
 * fixed order, binds the three included layouts through binding classes from another databinding
 * package, and only then runs the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first one missing, so no instance is ever partly filled.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.DefaultProgressBarBinding;
import com.bridatix.resource.databinding.SearchAddressStaticItemBinding;

/**
 * Fields are final and public, set once by the constructor; callers read views straight from them.
 */
public final class FragmentAddressPointPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSelectFromMap;

  @NonNull
  public final LinearLayout llTextWithClear;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds a binding object for the included progress-bar layout rather than a view.
   */
  @NonNull
  public final DefaultProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * savedPlaceContainer and selectFromMapContainer share one binding class but are separate
   * instances bound to separate included views, so changes through one do not touch the other.
   */
  @NonNull
  public final SearchAddressStaticItemBinding savedPlaceContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchAddressStaticItemBinding selectFromMapContainer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvSelectFromMapEmpty;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private; bind is the only caller and passes arguments already checked for null.
   */
  private FragmentAddressPointPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateContainer, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivClearText, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSelectFromMap,
      @NonNull LinearLayout llTextWithClear, @NonNull LinearLayout mainContent,
      @NonNull DefaultProgressBarBinding progressBar, @NonNull RecyclerView rvHistory,
      @NonNull SearchAddressStaticItemBinding savedPlaceContainer,
      @NonNull LinearLayout searchContainer,
      @NonNull SearchAddressStaticItemBinding selectFromMapContainer,
      @NonNull ConstraintLayout topBar, @NonNull PoTextView tvSelectFromMapEmpty,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivSelectFromMap = ivSelectFromMap;
    this.llTextWithClear = llTextWithClear;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.savedPlaceContainer = savedPlaceContainer;
    this.searchContainer = searchContainer;
    this.selectFromMapContainer = selectFromMapContainer;
    this.topBar = topBar;
    this.tvSelectFromMapEmpty = tvSelectFromMapEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressPointPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPointPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's own root; when a parent is given it only
    // supplies layout params, and attaching happens next by hand.
    View root = inflater.inflate(R.layout.fragment_address_point_picker, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPointPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first writes its id, then breaks out of the block on null, so the code after the
    // block sees the id that failed; the return inside is reached only after all sixteen lookups
    // succeed.
    missingId: {
      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The lookup returns the type of the variable, so a view with this id but a different class
      // throws ClassCastException rather than reaching the missing-id path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSelectFromMap;
      AppCompatImageView ivSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFromMap == null) {
        break missingId;
      }

      id = R.id.llTextWithClear;
      LinearLayout llTextWithClear = ViewBindings.findChildViewById(rootView, id);
      if (llTextWithClear == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then bound; the binding, not the raw view,
      // goes to the constructor.
      DefaultProgressBarBinding binding_progressBar = DefaultProgressBarBinding.bind(progressBar);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.savedPlaceContainer;
      View savedPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedPlaceContainer == null) {
        break missingId;
      }
      SearchAddressStaticItemBinding binding_savedPlaceContainer = SearchAddressStaticItemBinding.bind(savedPlaceContainer);

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selectFromMapContainer;
      View selectFromMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMapContainer == null) {
        break missingId;
      }
      SearchAddressStaticItemBinding binding_selectFromMapContainer = SearchAddressStaticItemBinding.bind(selectFromMapContainer);

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvSelectFromMapEmpty;
      PoTextView tvSelectFromMapEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromMapEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentAddressPointPickerBinding((ConstraintLayout) rootView, emptyStateContainer,
          etSearch, ivClearText, ivClose, ivSearch, ivSelectFromMap, llTextWithClear, mainContent,
          binding_progressBar, rvHistory, binding_savedPlaceContainer, searchContainer,
          binding_selectFromMapContainer, topBar, tvSelectFromMapEmpty, tvTitle);
    }
    // getResourceName yields the full package:type/entry form, so a missing topBar gives a message
    // ending in ":id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
