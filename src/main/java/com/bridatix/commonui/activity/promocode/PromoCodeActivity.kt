/*
 * Shows a referral promo code screen. Once the view model's reward list arrives, the first
 * reward's amount, per-user earning cap and date fill localized texts next to the stored referral
 * code. Buttons let the user go back, share an invitation message through the system chooser, or
 * copy the code to the clipboard. Each of these actions, and opening the page, logs an analytics
 * event. Observers and listeners are set up in onCreate, after super.onCreate.
 */
package com.bridatix.commonui.activity.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.disable
import com.bridatix.common.ext.enable
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.databinding.ActivityPromoCodeBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.response.scooterresponse.response.RewardModel

class PromoCodeActivity :
    BaseActivity<ActivityPromoCodeBinding, PromoCodeViewModel>(
        ActivityPromoCodeBinding::class, PromoCodeViewModel::class)
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initListeners()
        logEvent(this, EventTypes.INVITE_USER_CAMPAIGN_PROMO_PAGE_OPEN)
    }

    /**
     * Only the first reward is used, and a null or empty list leaves the texts unset.
     */
    private fun initObservers() {
        viewModel.rewardList.observe(this) { rewardList ->
            rewardList?.firstOrNull()?.let { initUi(it) }
        }
    }

    /**
     * The promo code comes from localData, not from the reward. Each PoKeys template is filled
     * with a single value converted to a string.
     */
    private fun initUi(reward: RewardModel) {
        viewBinding.tvPromoCode.text = localData.promoRefCode
        viewBinding.appBar.tvPackageName.text = PoKeys.tagInviteFriendCampaignPageTitle.value
        viewBinding.tvPromoDesc.text = PoKeys.tagInviteFriendCampaignPageDesc.withArgs(viewModel.rewardList.value?.first()?.amount.toString())
        viewBinding.tvInvite.text = PoKeys.tagInviteFriendCampaignPageHeader.withArgs(reward.amount.toString())
        viewBinding.tvCampaign1.text = PoKeys.tagInviteFriendCampaignPageDetails1.withArgs(reward.maxEarningPerUser.toString())
        viewBinding.tvCampaign3.text = PoKeys.tagInviteFriendCampaignPageDetails3.withArgs(reward.formattedDate)
    }


    private fun initListeners() {

        viewBinding.appBar.btnBack.setOnClickListener {
            onBackPressed()
            logEvent(this, EventTypes.INVITE_USER_CAMPAIGN_PROMO_PAGE_BACK)
        }

        viewBinding.btnShare.setOnClickListener {
            // Disabling the button before launching stops rapid taps from opening several
            // choosers, until onShareButtonClick turns it back on 1000 ms later.
            viewBinding.btnShare.disable()
            onShareButtonClick()
        }
        viewBinding.llShareCode.setOnClickListener {
            copyCampaignCode()
            logEvent(this, EventTypes.INVITE_USER_CAMPAIGN_PROMO_CODE_CLICK)
        }
    }

    private fun onShareButtonClick() {
        val sendIntent = Intent()
        sendIntent.apply {
            action = Intent.ACTION_SEND
            // The amount is read from the current LiveData value. Before the list loads, toString
            // on the null amount gives the text "null".
            putExtra(Intent.EXTRA_TEXT,
                PoKeys.tagInviteFriendCampaingMessage.withArgs(
                    localData.promoRefCode, viewModel.rewardList.value?.firstOrNull()?.amount.toString()))
            type = "text/plain"
        }
        logEvent(this, EventTypes.INVITE_USER_CAMPAIGN_PROMO_CODE_SHARE)
        // A chooser with a null title shows the system share sheet every time, instead of sending
        // straight to a default app.
        startActivity(Intent.createChooser(sendIntent, null))
        // Re-enable the share button once the chooser has been shown
        Handler(Looper.getMainLooper()).postDelayed({viewBinding.btnShare.enable() }, 1000)
    }


    /**
     * Copies the same localData code shown on screen, labelled "promo code". It does not depend on
     * the reward list having loaded.
     */
    private fun copyCampaignCode(){
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("promo code", localData.promoRefCode)
        clipboard.setPrimaryClip(clip)
        logEvent(this, EventTypes.INVITE_USER_CAMPAIGN_PROMO_CODE_COPY)
    }

}
