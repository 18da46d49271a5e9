/*
 * Shows one campaign passed in the launching intent's "data" extra. onCreate reads the extra into
 * campaign, then fills the header title. When a campaign is present it also fills the image,
 * title, description and formatted end date. Finally it wires the header back button to back
 * navigation.
 */
package com.bridatix.commonui.activity.campaigns.campaigndetail

import android.os.Bundle
import coil.load
import com.bridatix.base.BaseActivity
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityCampaignDetailsBinding
import com.bridatix.model.scootermodels.model.CampaignListModel

class CampaignDetail :
    BaseActivity<ActivityCampaignDetailsBinding, CampaignDetailViewModel>(ActivityCampaignDetailsBinding::class, CampaignDetailViewModel::class) {

    private var campaign: CampaignListModel? = null
    private fun getData() {
        // A missing extra leaves campaign null, so initView skips the campaign fields and shows
        // only the header.
        campaign = intent.getSerializableExtra("data") as CampaignListModel?
    }

    private fun initView() {
        viewBinding.apply {
            include6.tvPackageName.text = getString(R.string.app_title_campaign_details)
        }
        // Logged on every open, even when no campaign arrived.
        Utils.logEvent(this, EventTypes.MENU_CAMPAIGNS_SELECTED_OPEN)
        if (campaign != null) {
            viewBinding.apply {
                campaignImage.load(campaign?.image) {

                }

                titleText.text = campaign?.title
                desc.text = campaign?.detail
                endDate.text = getString(R.string.last_use_date, campaign?.formattedEndDate)
            }
        }
    }

    private fun setListeners() {
        viewBinding.apply {
            include6.btnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData must run before initView, which reads campaign.
        getData()
        initView()
        setListeners()
    }
}
