/*
 * Binds the fragment_country_list layout: a ConstraintLayout root, an included app bar bound
 * through its own AppBarWithCloseBinding, a RecyclerView and a SearchView. bind resolves the
 * include first, then the list, then the search view. It wraps the include in a nested binding, so
 * callers reach its views through the include field. Any missing child makes bind throw a
 * NullPointerException naming that ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithCloseBinding;
import com.bridatix.commonui.R;

public final class FragmentCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. Its root is the included view found under R.id.include.
   */
  @NonNull
  public final AppBarWithCloseBinding include;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final SearchView searchView;

  private FragmentCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithCloseBinding include, @NonNull RecyclerView listItem,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.include = include;
    this.listItem = listItem;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View because only the nested binding needs its concrete
      // type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs the nested binding's own bind before listItem is looked up, so any failure raised
      // there comes first.
      AppBarWithCloseBinding binding_include = AppBarWithCloseBinding.bind(include);

      id = R.id.listItem;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // If both listItem and searchView are absent, only listItem is reported.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentCountryListBinding((ConstraintLayout) rootView, binding_include, listItem,
          searchView);
    }
    // id holds include, listItem or searchView, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
