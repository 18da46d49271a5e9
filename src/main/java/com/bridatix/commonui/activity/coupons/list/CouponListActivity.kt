/*
 * Lists the user's coupons and offers a button to add one. onCreate logs the open event, sets up
 * the toolbar, registers the observer on couponListResponse, wires the add button, and then asks
 * the view model for the list. Each emission either builds a new adapter and shows the list, or
 * shows the empty frame instead when the list is null or empty. Adding a coupon opens
 * AddCouponActivity with isInviteCode set to false, and analytics events are logged both for
 * opening the add screen and for going back.
 */
package com.bridatix.commonui.activity.coupons.list

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.coupons.add.AddCouponActivity
import com.bridatix.commonui.adapters.CouponListAdapter
import com.bridatix.commonui.databinding.ActivityCouponListBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class CouponListActivity :
    BaseActivity<ActivityCouponListBinding, CouponListViewModel>(
        ActivityCouponListBinding::class,
        CouponListViewModel::class
    ) {

    /**
     * Replaced by a fresh adapter on every non-empty emission rather than updated in place.
     */
    private var couponListAdapter: CouponListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.WALLET_COUPONS_OPEN)

        initToolbar()
        initObservers()
        initListeners()
        getCouponList()
    }

    private fun initToolbar() {
        viewBinding.apply {
            include2.apply {
                tvPackageName.text = getString(R.string.coupons_page_title)
                // Each back press logs both a wallet back event and a menu back event.
                btnBack.isBackButton {
                    Utils.logEvent(this@CouponListActivity, EventTypes.WALLET_COUPONS_BACK)
                    Utils.logEvent(this@CouponListActivity, EventTypes.MENU_COUPONS_BACK)
                }
            }
        }
    }

    private fun addCouponOperation() {
        Utils.logEvent(this, EventTypes.MENU_COUPONS_ADD)
        Utils.logEvent(this, EventTypes.WALLET_COUPONS_REDEEM)

        val intent = Intent(this, AddCouponActivity::class.java)
        // The extra tells AddCouponActivity that this call is not for an invite code.
        intent.putExtra("isInviteCode", false)
        startActivity(intent)
    }

    private fun initObservers() {
        viewModel.couponListResponse.observe(this@CouponListActivity) { list ->
            if (!list.isNullOrEmpty()) {
                initAdapter(list)
                viewBinding.run {
                    emptyListFrame.gone()
                    description.visible()
                    couponRecyclerview.visible()
                }
            } else {
                viewBinding.run {
                    emptyListFrame.visible()
                    description.gone()
                    couponRecyclerview.gone()
                }
            }
        }
    }

    private fun getCouponList() {
        viewModel.couponListRequest()
    }

    private fun initAdapter(list: List<CouponModel>) {
        viewBinding.couponRecyclerview.run {
            // A vertical, non-reversed layout manager is set again each time the adapter is
            // rebuilt.
            layoutManager = LinearLayoutManager(
                this@CouponListActivity, LinearLayoutManager.VERTICAL, false
            )
            couponListAdapter = CouponListAdapter(list, this@CouponListActivity) { _, _, _ ->
            }
            adapter = couponListAdapter
        }
    }

    private fun initListeners() {
        viewBinding.btnAddCoupon.setOnClickListener {
            addCouponOperation()
        }
    }
}
