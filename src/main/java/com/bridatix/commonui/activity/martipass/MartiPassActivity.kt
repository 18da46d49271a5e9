package com.bridatix.commonui.activity.martipass

import android.content.Intent
import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.martipass.detail.MartiPassSubscriptionDetailActivity
import com.bridatix.commonui.adapters.MartiPassSubscriptionAdapter
import com.bridatix.commonui.databinding.ActivityMartiPassBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel

/**
 * The list of Marti Pass packages the user can buy. A tap on a package opens its detail screen,
 * which carries the purchase.
 */
class MartiPassActivity : BaseActivity<ActivityMartiPassBinding, MartiPassViewModel>(
    ActivityMartiPassBinding::class,
    MartiPassViewModel::class
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.SUPER_MEMBER_PACKAGES_LIST_OPEN, true)
        with(viewBinding.appBar) {
            appTitle.text = PoKeys.martiSuperMemberPackagesList.value
            backIcon.isBackButton { logEvent(EventTypes.SUPER_MEMBER_PACKAGES_LIST_BACK) }
        }
        viewModel.getOriginalSubsListLiveData().observe(this) { list ->
            viewBinding.rvSubscriptionList.adapter =
                MartiPassSubscriptionAdapter(this, list.orEmpty(), ::onPackageClick)
        }
        viewModel.getSubsList()
    }

    private fun onPackageClick(model: MartiSubsListModel, position: Int, isButtonOnClick: Boolean) {
        logEvent(EventTypes.SUPER_MEMBER_PACKAGE_DETAILS_BUTTON, true)
        startActivity(
            Intent(this, MartiPassSubscriptionDetailActivity::class.java)
                .putExtra(MartiPassSubscriptionDetailActivity.MARTI_PASS_SUBSCRIPTION_DETAIL, model)
        )
    }
}
