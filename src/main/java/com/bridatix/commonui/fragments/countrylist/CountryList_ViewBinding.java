/*
 * Connects a CountryList to a given root view. appTitle and listItem are filled, row taps call
 * onItemClick, and btnClose taps call close. unbind clears the fields and both listeners and fails
 * if called twice. Only the two-argument constructor exists, so the caller must supply the root
 * view.
 */
package com.bridatix.commonui.fragments.countrylist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class CountryList_ViewBinding implements Unbinder {
  private CountryList target;

  private View viewListItem;

  private View viewBtnClose;

  @UiThread
  public CountryList_ViewBinding(CountryList target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    // One lookup serves both the listItem field and its row click listener.
    view = Utils.findRequiredView(source, R.id.listItem, "field 'listItem' and method 'onItemClick'");
    // castView throws if the view at listItem is not a ListView.
    target.listItem = Utils.castView(view, R.id.listItem, "field 'listItem'", ListView.class);
    viewListItem = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the adapter view and row position are passed on; the row view and id are dropped.
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'close'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.listItem = null;

    ((AdapterView<?>) viewListItem).setOnItemClickListener(null);
    viewListItem = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
