/*
 * Confirmation screen shown after a coupon is redeemed. It reads the CouponModel passed under the
 * "data" extra, puts its amount into the description text, and its button returns to
 * CouponListActivity while closing itself. onCreate must call getArgs before updateUI, because
 * updateUI reads the couponData field that getArgs fills.
 */
package com.bridatix.commonui.activity.coupons.addcompleted

import android.content.Intent
import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.coupons.list.CouponListActivity
import com.bridatix.commonui.databinding.ActivityAddCouponCompletedBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class AddCouponCompletedActivity :
    BaseActivity<ActivityAddCouponCompletedBinding, AddCouponCompletedViewModel>(
        ActivityAddCouponCompletedBinding::class,
        AddCouponCompletedViewModel::class
    ) {

    private var couponData: CouponModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgs()
        initToolbar()
        initListeners()
        updateUI()
    }

    private fun getArgs() {
        intent.getParcelableExtra<CouponModel>("data")?.let {
            couponData = it
        }
    }

    private fun initToolbar() {
        viewBinding.include2.btnBack.isBackButton()
    }

    private fun initListeners() {
        viewBinding.btnAddCoupon.setOnClickListener {
            val intent = Intent(this, CouponListActivity::class.java)
            // CLEAR_TOP reuses an existing CouponListActivity in the task and closes the
            // activities stacked above it, instead of adding another list on top.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
            finish()
        }
    }

    private fun updateUI() {
        // If no coupon arrived in the intent, the description keeps its layout text.
        couponData?.let {
            viewBinding.desc.text =
                getString(R.string.coupon_add_completed_text, it.amount.toString())
        }
    }
}
