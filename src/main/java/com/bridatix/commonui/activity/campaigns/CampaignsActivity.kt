/*
 * Runs the campaigns menu screen. onCreate sets the header title, logs an open event, then wires
 * click listeners whose handlers live in the companion object. Each handler logs analytics events,
 * and all but the invitation-text handler start another activity. The handlers take the activity
 * as a parameter instead of using it as their receiver.
 */
package com.bridatix.commonui.activity.campaigns

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.campaigns.campaignslist.CampaignListActivity
import com.bridatix.commonui.activity.coupons.add.AddCouponActivity
import com.bridatix.commonui.activity.followandearn.FollowAndEarnActivity
import com.bridatix.commonui.activity.invitefriend.InviteFriendActivity
import com.bridatix.commonui.databinding.ActivityCampaignsBinding

class CampaignsActivity : BaseActivity<ActivityCampaignsBinding, CampaignsViewModel>
    (ActivityCampaignsBinding::class, CampaignsViewModel::class) {

    /**
     * onCreate calls this after super.onCreate and after setting the header title, so viewBinding
     * is already in use when the listeners are attached.
     */
    private fun initListener() {
        with(viewBinding) {

            // The lambda given to isBackButton only logs the back event. What the back press
            // itself does is left to isBackButton.
            include6.btnBack.isBackButton {
                Utils.logEvent(this@CampaignsActivity, EventTypes.MENU_MAINCAMPAIGN_BACK)
            }

            btnShowCampaings.setOnClickListener {
                openCampaignList(this@CampaignsActivity, it)
            }

            enterCode.setOnClickListener {
                openInviteCodeCoupon(this@CampaignsActivity, it)
            }

            btnInviteFriend.setOnClickListener {
                openInviteFriend(this@CampaignsActivity, it)
            }

            btnFollowAndEarn.setOnClickListener {
                openFollowAndEarn(this@CampaignsActivity, it)
            }

            // This button only logs an event and opens no screen.
            enterInvitationText.setOnClickListener {
                logInviteFriendCoupons(this@CampaignsActivity, it)
            }
        }
    }

    companion object{
        /**
         * Unlike the other handlers, this one logs no event.
         */
        fun openInviteCodeCoupon(activity: CampaignsActivity, view: View) {
            val intent = Intent(activity, AddCouponActivity::class.java)
            // The boolean extra under the key isInviteCode is the only thing that sets this launch
            // apart from a plain AddCouponActivity start, so the receiving screen must read the
            // same key.
            intent.putExtra("isInviteCode", true)
            activity.startActivity(intent)
        }
        /**
         * Starts the screen first and logs afterwards. MENU_MARKETING_CAMPAIGNS goes to both
         * Utils.logEvent and Utils.insiderLog, while MENU_BUTTON_CAMPAIGNS goes only to logEvent.
         */
        fun openCampaignList(activity: CampaignsActivity, view: View) {
            activity.startActivity(Intent(activity, CampaignListActivity::class.java))

            Utils.logEvent(activity, EventTypes.MENU_BUTTON_CAMPAIGNS)

            Utils.logEvent(activity, EventTypes.MENU_MARKETING_CAMPAIGNS)
            Utils.insiderLog(EventTypes.MENU_MARKETING_CAMPAIGNS)
        }
        /**
         * Logs all three events before starting the activity, which is the reverse of the order in
         * openCampaignList.
         */
        fun openFollowAndEarn(activity: CampaignsActivity, view: View) {
            Utils.logEvent(activity,EventTypes.MAIN_BUTTON_FOLLOW_AND_EARN)

            Utils.logEvent(activity, EventTypes.MENU_MARKETING_FOLLOW_AND_EARN_OPEN)
            Utils.insiderLog(EventTypes.MENU_MARKETING_FOLLOW_AND_EARN_OPEN)

            activity.startActivity(Intent(activity, FollowAndEarnActivity::class.java))

        }
        fun logInviteFriendCoupons(activity: CampaignsActivity, view: View) {
            Utils.logEvent(activity,EventTypes.MENU_MARKETING_INVITE_FRIEND_COUPONS)
        }

        /**
         * The same event goes to both logEvent and insiderLog before InviteFriendActivity starts.
         */
        fun openInviteFriend(activity: CampaignsActivity, view: View) {
            Utils.logEvent(activity, EventTypes.MENU_MARKETING_BUTTON_INVITEFRIEND)
            Utils.insiderLog(EventTypes.MENU_MARKETING_BUTTON_INVITEFRIEND)
            activity.startActivity(
                Intent(
                    activity,
                    InviteFriendActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header text comes from a string resource and replaces whatever the included layout
        // holds.
        viewBinding.include6.tvPackageName.text = getString(R.string.app_title_campaings)
        Utils.logEvent(this, EventTypes.MENU_MARKETING_OPEN)

        initListener()
    }


}
