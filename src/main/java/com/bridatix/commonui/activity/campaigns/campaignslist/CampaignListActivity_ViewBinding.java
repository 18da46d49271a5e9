/*
 * Connects a CampaignListActivity to its layout. The constructor fills appTitle and campaignLv and
 * attaches click listeners to three views, and unbind clears the fields, detaches each listener
 * and can run only once. The follow-and-earn button and card both lead to btnFollowAndEarnClick,
 * while the back icon leads to fnExit.
 */
package com.bridatix.commonui.activity.campaigns.campaignslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class CampaignListActivity_ViewBinding implements Unbinder {
  private CampaignListActivity target;

  /**
   * Each clickable view is held so unbind can remove its listener.
   */
  private View viewBtnFollowAndEarn;

  private View viewFollowAndEarnCard;

  private View viewBackIcon;

  @UiThread
  public CampaignListActivity_ViewBinding(CampaignListActivity target) {
    // The decor view is the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignListActivity_ViewBinding(final CampaignListActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    target.campaignLv = Utils.findRequiredViewAsType(source, R.id.campaignLV, "field 'campaignLv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnFollowAndEarn, "method 'btnFollowAndEarnClick'");
    viewBtnFollowAndEarn = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a fast double tap opens FollowAndEarnActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFollowAndEarnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.followAndEarnCard, "method 'btnFollowAndEarnClick'");
    viewFollowAndEarnCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFollowAndEarnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'fnExit'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fnExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call throws above.
    this.target = null;

    target.appTitle = null;
    target.campaignLv = null;

    viewBtnFollowAndEarn.setOnClickListener(null);
    viewBtnFollowAndEarn = null;
    viewFollowAndEarnCard.setOnClickListener(null);
    viewFollowAndEarnCard = null;
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
  }
}
