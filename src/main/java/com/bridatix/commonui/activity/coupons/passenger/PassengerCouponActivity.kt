/*
 * Shows the passenger's coupons, lets them pick one, and saves it as their default coupon.
 * onCreate sets up the toolbar, observers and listeners, then requests the list through the view
 * model. The selection lives in the isSelected flags of the CouponModel objects held in the view
 * model's couponListResponse value. Adapter clicks change those flags, and the save click reads
 * them. When setCouponRes reports success, a dialog opens showing the code recorded at save time.
 */
package com.bridatix.commonui.activity.coupons.passenger

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.adapters.PassengerCouponAdapter
import com.bridatix.commonui.databinding.ActivityPassengerCouponBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.passengerrequest.SetCouponReq
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class PassengerCouponActivity : BaseActivity<ActivityPassengerCouponBinding, PassengerCouponViewModel>(
    ActivityPassengerCouponBinding::class,
    PassengerCouponViewModel::class
) {

    /**
     * Set in onSaveCouponClick before the save request, and read when setCouponRes reports
     * success.
     */
    private var couponName:String? = null
    private var couponListAdapter:PassengerCouponAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initObservers()
        initListeners()
        getCouponList()
    }

    /**
     * The save button works only while some coupon is selected; otherwise it is dimmed to half
     * opacity and disabled.
     */
    private fun actionLockBtn(isActive: Boolean) {
        if (isActive) {
            viewBinding.btnAddCoupon.alpha = 1f
            viewBinding.btnAddCoupon.isEnabled = true
        } else {
            viewBinding.btnAddCoupon.alpha = 0.5f
            viewBinding.btnAddCoupon.isEnabled = false
        }
    }

    private fun getCouponList() {
        viewModel.couponListRequest()
    }

    private fun initAdapter(list: List<CouponModel>) {
        viewBinding.couponRecyclerview.layoutManager = LinearLayoutManager(
            this@PassengerCouponActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // A new adapter is built on every call instead of updating the old one; adapter clicks
        // come back through onAdapterClick.
        couponListAdapter= PassengerCouponAdapter(list,this,::onAdapterClick)
        viewBinding.couponRecyclerview.adapter = couponListAdapter
    }

    private fun initListeners() {
        with(viewBinding) {
            btnAddCoupon.setOnClickListener {
                onSaveCouponClick(it)
            }
        }
    }

    private fun onSaveCouponClick(view: View) {
        val list = viewModel.couponListResponse.value
        val selectedCoupon = list?.firstOrNull { it.isSelected }
        // Falls back to id 0 when nothing is selected, though actionLockBtn normally keeps the
        // button disabled in that case.
        val selectedId = selectedCoupon?.id ?: 0
        // The success dialog and the stored promo code name the coupon whose id is saved.
        this.couponName = selectedCoupon?.code
        localData.selectedPromoCode = selectedCoupon?.code
        saveCoupon(selectedId)
        logEvent(this, EventTypes.TAG_MY_COUPONS_COUPON_SAVE_BUTTON)
    }

    private fun invokeCouponListObserver(list: List<CouponModel>?) {
        list?.let {
            initAdapter(list)
        }
        // A null list counts as no selection, so the button stays disabled.
        val areAllOptionalSelected = list?.any { it.isSelected == true } == true
        actionLockBtn(areAllOptionalSelected)
        // The event payload stays empty unless a coupon is selected. For example, three coupons
        // with "ABC" selected give activeCouponSize "3" (the whole list size) and activeCoupon
        // "ABC".
        val couponData = HashMap<String, String>()
        if(list?.any { it.isSelected==true} == true) {
            val selectedCoupon = list.firstOrNull {
                it.isSelected == true
            }
            couponData["activeCouponSize"] = list.size.toString()
            couponData["activeCoupon"] = selectedCoupon?.code.toString()
        }
        Utils.logEvent(this,couponData, EventTypes.TAG_MY_COUPONS_PAGE_OPEN)
    }

    private fun invokeSetCouponObserver(res: Boolean) {
        if (res) {
            // couponName is the code of the coupon that was saved.
            val dialogFragment= SetCouponDialogFragment.newInstance(couponName.toString())
            dialogFragment.show(supportFragmentManager,"SetCouponDialogFragment")
        }
    }

    private fun initObservers() {
        viewModel.couponListResponse.observe(this) {
            invokeCouponListObserver(it)
        }
        viewModel.setCouponRes.observe(this) {
            invokeSetCouponObserver(it)
        }
    }

    private fun initToolbar() {
        val appBar = viewBinding.include2
        appBar.appTitle.text = PoKeys.tagMyCouponsHeader.value
        appBar.backIcon.isBackButton({
            logEvent(this,EventTypes.TAG_MY_COUPONS_PAGE_BACK)
        })
    }

    /**
     * A card click only logs an event; any other click toggles the coupon's selection and
     * refreshes the list.
     */
    private fun onAdapterClick(data:CouponModel,position:Int,isCardClick:Boolean) {
        if (isCardClick) {
            logEvent(this, EventTypes.TAG_MY_COUPONS_PAGE_COUPON_CARD)
        } else {
            logEvent(this,EventTypes.INVITE_USER_CAMPAIGN_PROMO_CODE_CLICK)
            data.isSelected = !data.isSelected
            if (data.isSelected) {
                logEvent(this, EventTypes.TAG_MY_COUPONS_PAGE_COUPON_SELECT)
            } else {
                logEvent(this, EventTypes.TAG_MY_COUPONS_PAGE_COUPON_DESELECT)
            }
            // Only one coupon can be selected at a time
            val list = viewModel.couponListResponse.value?.toMutableList()
            // Clears every other coupon's flag, so at most one stays selected: selecting B while A
            // was selected leaves only B.
            list?.filter { it != data }?.forEach { item ->
                item.isSelected = false
            }
            // Rebuilds the adapter from the changed flags, and uses an empty list if no response
            // has arrived yet.
            initAdapter(list ?: emptyList())
            // Re-evaluates the button, since a deselect can leave nothing selected.
            val areAllOptionalSelected = list?.any { it.isSelected } == true
            actionLockBtn(areAllOptionalSelected)
        }
    }

    /**
     * Wraps the coupon id in a SetCouponReq for the view model's save call; its result arrives
     * through setCouponRes.
     */
    private fun saveCoupon(id:Int){
        viewModel.saveDefaultCoupon(SetCouponReq(id))
    }



}
