/*
 * Connects a CampaignDetail screen to its layout. The constructor looks up five text and image
 * views into the target's fields and routes taps on the back icon to fnExit. unbind later clears
 * those fields and the listener.
 */
package com.bridatix.commonui.activity.campaigns.campaigndetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridatix.commonui.R;

public class CampaignDetail_ViewBinding implements Unbinder {
  private CampaignDetail target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View viewBackIcon;

  @UiThread
  public CampaignDetail_ViewBinding(CampaignDetail target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignDetail_ViewBinding(final CampaignDetail target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type.
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'campaignTitle'", TextView.class);
    target.campaignImage = Utils.findRequiredViewAsType(source, R.id.campaignImage, "field 'campaignImage'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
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
    CampaignDetail target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endDate = null;
    target.campaignTitle = null;
    target.campaignImage = null;
    target.desc = null;
    target.appTitle = null;

    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
  }
}
