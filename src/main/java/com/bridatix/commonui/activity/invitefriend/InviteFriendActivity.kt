/*
 * Lets the user share an invite link that carries a voucher code. onCreate asks the view model to
 * fetch the code, observes the result, sets up event-logging listeners and fills the description
 * from the config's coupon amount. The share button gets a click handler only after a voucher
 * response arrives, so until then tapping it does nothing.
 */
package com.bridatix.commonui.activity.invitefriend

import android.os.Bundle

import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.shareThis
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityInviteFriendBinding
import com.bridatix.model.enums.PoKeys

class InviteFriendActivity : BaseActivity<ActivityInviteFriendBinding, InviteFriendViewModel>(
    ActivityInviteFriendBinding::class,
    InviteFriendViewModel::class
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs in a coroutine, so registering the observer afterwards still works,
        // because LiveData gives a new observer its latest value.
        getVoucherCode()
        initObservers()
        initListeners()
        initUi()
    }

    private fun initUi() {
        viewBinding.inviteFriendDesc.text = getString(
            R.string.invite_your_friend_description_text,
            localData.config?.friendInviteCouponAmountValue
        )
    }

    private fun initListeners() {
        viewBinding.incAppBar.tvPackageName.text = getString(R.string.invite_friend)
        // The block passed here only logs the back-tap event, and the back behaviour itself comes
        // from isBackButton.
        viewBinding.incAppBar.btnBack.isBackButton {
            Utils.logEvent(
                this@InviteFriendActivity,
                EventTypes.MENU_INVITE_FRIEND_BACK
            )
        }
        viewBinding.giftBox.setOnClickListener {
            Utils.logEvent(this@InviteFriendActivity, EventTypes.INVITE_FRIEND_GIFTICONANDTEXT)
        }
    }

    private fun getVoucherCode() {
        viewModel.getVoucherCode()
    }

    private fun initObservers() {
        //get voucher code response
        viewModel.voucherCodeResponse.observe(this) {
            // Each emission replaces the previous listener. The handler reads the current value
            // when the button is clicked, so the newest response is the one shared.
            viewBinding.btnInviteFriend.setOnClickListener {
                viewModel.voucherCodeResponse.value?.let { result ->
                    val message = getString(
                        R.string.invite_friend_msg,
                        PoKeys.MARTI_BASE_URL.value + "/voucher/index.html?code=",
                        result.code
                    )
                    shareThis(message)
                }
            }
        }
    }
}
