/*
 * Shows the campaign list screen. initView binds the views, creates the presenter and starts a
 * load with a progress indicator. The presenter answers through onLoadCampaignData, which fills a
 * vertical list whose taps open the detail screen, or through onError, which raises an alert. Taps
 * on the follow-and-earn button or card open FollowAndEarnActivity, and the back icon closes the
 * screen; each of these actions logs an analytics event.
 */
package com.bridatix.commonui.activity.campaigns.campaignslist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.commonui.R2;
import com.bridatix.commonui.activity.campaigns.campaigndetail.CampaignDetail;
import com.bridatix.commonui.activity.followandearn.FollowAndEarnActivity;
import com.bridatix.commonui.adapters.CampaignAdapter;
import com.bridatix.model.scootermodels.model.CampaignListModel;

import java.util.List;

public class CampaignListActivity extends BaseActivity implements CampaignListContract.View {
    @BindView(R2.id.appTitle)
    public TextView appTitle;
    @BindView(R2.id.campaignLV)
    public RecyclerView campaignLv;
    private CampaignListContract.Presenter presenter;

    @Override
    public int getContentView() {
        return R.layout.activity_campaigns_list;
    }

    @Override
    public void initView() {
        // Binding must come first, because appTitle and campaignLv are null until it runs.
        ButterKnife.bind(this);
        this.appTitle.setText(R.string.app_title_campaings);
        // Reuses an existing presenter, so a repeated initView does not replace it.
        if (presenter == null) {
            this.presenter = new CampaignListPresenter(this);
        }
        Utils.logEvent(getContext(), EventTypes.MENU_CAMPAIGNS_OPEN);
        getCampaignLists();
    }
    private void getCampaignLists() {
        showProgress();
        presenter.getCampaignLists();
    }

  @Override
  public void onLoadCampaignData(List<CampaignListModel> data) {
    hideProgress();
      // An empty result hides the list instead of showing an empty adapter.
      if (!data.isEmpty()) {
          this.campaignLv.setVisibility(View.VISIBLE);
          // A tapped campaign opens its detail screen, which reads it under the "data" key.
          CampaignAdapter adapter = new CampaignAdapter(data, getContext(), (campaign, position, selected) -> {
              startActivity(new Intent(getContext(), CampaignDetail.class).putExtra("data", campaign));
              return kotlin.Unit.INSTANCE;
          });
          this.campaignLv.setAdapter(adapter);
          LinearLayoutManager manager = new LinearLayoutManager(this);
          manager.setOrientation(LinearLayoutManager.VERTICAL);
          this.campaignLv.setLayoutManager(manager);
          this.campaignLv.setNestedScrollingEnabled(false);
      } else
          this.campaignLv.setVisibility(View.GONE);
  }

    @Override
    public void onError(String error) {
        // The presenter sends an empty string when the server gives no message, and then no alert
        // is shown.
        if (!error.isEmpty()) {
            showAlert(error);
        }
    }

    /**
     * Both the button and the card run this same handler.
     */
    @OnClick({R2.id.btnFollowAndEarn, R2.id.followAndEarnCard})
    public void btnFollowAndEarnClick() {
        Utils.logEvent(this, EventTypes.MAIN_BUTTON_FOLLOW_AND_EARN);
        Utils.logEvent(this, EventTypes.MENU_MARKETING_FOLLOW_AND_EARN_OPEN);
        Utils.insiderLog(EventTypes.MENU_MARKETING_FOLLOW_AND_EARN_OPEN);
        startActivity(new Intent(this, FollowAndEarnActivity.class));
    }

    @OnClick(R2.id.backIcon)
    public void fnExit() {
      // finish only schedules the close, so the log call below still runs.
      finish();
        Utils.logEvent(getContext(), EventTypes.MENU_CAMPAIGNS_BACK);
    }
}
