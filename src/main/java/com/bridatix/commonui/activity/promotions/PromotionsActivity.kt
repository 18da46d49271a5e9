/*
 * Shows a promotions screen with a campaign list, a coupon summary and links to the invite and
 * coupon-entry screens. It runs in one of two modes, chosen by the boolean intent extra
 * "isCameFromTag". onCreate reads that flag, sets view visibility, subscribes to three view-model
 * LiveData streams and then starts the requests. In tag mode coupons come from couponListRequest;
 * otherwise payment methods are loaded and the coupon text comes from the payment method's
 * couponCode. Click handlers read the last value of couponListResponse, and after a pause and
 * resume only the mode-dependent requests run again, never the campaign request.
 */
package com.bridatix.commonui.activity.promotions

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils.observerNotNull
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.campaigns.campaigndetail.CampaignDetail
import com.bridatix.commonui.activity.coupons.add.AddCouponActivity
import com.bridatix.commonui.activity.coupons.list.CouponListActivity
import com.bridatix.commonui.activity.coupons.passenger.PassengerCouponActivity
import com.bridatix.commonui.activity.invitefriendtotag.InviteFriendToTagActivity
import com.bridatix.commonui.activity.promocode.PromoCodeActivity
import com.bridatix.commonui.adapters.CampaignAdapter
import com.bridatix.commonui.databinding.ActivityPromotionsBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.CouponModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentMethodModel
import com.bridatix.model.scootermodels.model.CampaignListModel
import com.bridatix.commonui.R

class PromotionsActivity :
    BaseActivity<ActivityPromotionsBinding, PromotionsViewModel>(
        ActivityPromotionsBinding::class,
        PromotionsViewModel::class
    ) {

    /**
     * Written only by getArgs and false when the extra is missing. getArgs must run before
     * setUpViews and the request methods, since they all branch on it.
     */
    private var isCameFromTag: Boolean = false

    private fun getArgs() {
        intent?.let {
            isCameFromTag = it.getBooleanExtra("isCameFromTag", false)
        }
    }

    private fun getCampaignsData() = viewModel.getCampaigns()

    /**
     * This and getPromoCode branch on the same flag in opposite ways, so each call pair issues
     * exactly one of the two requests.
     */
    private fun getPaymentMethods() {
        if (!isCameFromTag)
            viewModel.getPaymentMethods()
    }

    private fun getPromoCode() {
        if (isCameFromTag)
            viewModel.couponListRequest()
    }

    private fun initListeners() = viewBinding.apply {

        passengerPromo.setOnClickListener {
            if (isCameFromTag) {
                logEvent(this@PromotionsActivity, EventTypes.TAG_CAMPAIGNS_INVITE_USER_CAMPAIGN_CARD)
            }
        }

        // Logs only when the passenger config says the invite campaign is active and the screen is
        // in tag mode; a null config or flag logs nothing.
        textViewCouponInfo.setOnClickListener {
            val isInviteFriendCampaignActive =
                localData.passengerConfig?.isInviteFriendCampaignActive
            val isCampaignOpenFromTag =
                isInviteFriendCampaignActive == true && isCameFromTag
            if (isCampaignOpenFromTag) {
                val properties: MutableMap<String, String> = hashMapOf()
                val couponList = viewModel.couponListResponse.value
                // The map stays empty unless some coupon is selected. For example, three coupons
                // with one selected give activeCouponSize "3", which is the whole list size, and
                // activeCoupon set to that coupon's toString.
                val hasActiveCoupon = couponList?.any { it.isSelected } ?: false
                if (hasActiveCoupon) {
                    properties["activeCouponSize"] = couponList?.size.toString()
                    val selectedCoupon = couponList?.find { it.isSelected }
                    properties["activeCoupon"] = selectedCoupon.toString()
                }
                Utils.logEvent(this@PromotionsActivity, properties, EventTypes.TAG_CAMPAIGNS_MY_COUPONS_DESC)
            }
        }

        cvPromoCode.setOnClickListener {
            logEvent(this@PromotionsActivity, EventTypes.TAG_CAMPAIGNS_INVITE_USER_CAMPAIGN_CARD)
        }

        toolbar.btnBack.setOnClickListener {
            if (isCameFromTag) {
                logEvent(this@PromotionsActivity, EventTypes.TAG_CAMPAIGNS_INVITE_USER_PROMO_BACK)
            }
            finish()
        }

        btnInviteFriend.setOnClickListener {
            startActivity(
                Intent(
                    this@PromotionsActivity,
                    InviteFriendToTagActivity::class.java
                )
            )
        }

        couponsTitleLayout.setOnClickListener {
            val couponList = viewModel.couponListResponse.value
            if (isCameFromTag) {
                // In tag mode an empty or not-yet-loaded list makes the tap do nothing;
                // promoCodeObserver also disables this layout in that case.
                if (couponList.isNullOrEmpty()) return@setOnClickListener
                startActivity(
                    Intent(
                        this@PromotionsActivity,
                        PassengerCouponActivity::class.java
                    )
                )

                val properties: MutableMap<String, String> = hashMapOf()
                val hasActiveCoupon = couponList?.any { it.isSelected } ?: false
                if (hasActiveCoupon) {
                    properties["activeCouponSize"] = couponList?.size.toString()
                    val selectedCoupon = couponList?.find { it.isSelected }
                    properties["activeCoupon"] = selectedCoupon.toString()
                }
                Utils.logEvent(this@PromotionsActivity, properties, EventTypes.TAG_CAMPAIGNS_MY_COUPONS_CARD)
            } else {
                // Outside tag mode the coupon list screen opens whatever the list holds, even
                // null.
                startActivity(
                    Intent(
                        this@PromotionsActivity,
                        CouponListActivity::class.java
                    )
                )
                Utils.insiderLog(EventTypes.MENU_COUPONS_OPEN)
            }
        }

        invateCodeEnterLayout.setOnClickListener {
            val intent = Intent(this@PromotionsActivity, AddCouponActivity::class.java)
            // The two code-entry layouts open the same screen and differ only in this flag.
            intent.putExtra("isInviteCode", true)
            startActivity(intent)
        }

        couponCodeEnterLayout.setOnClickListener {
            val intent = Intent(this@PromotionsActivity, AddCouponActivity::class.java)
            intent.putExtra("isInviteCode", false)
            startActivity(intent)
        }

        btnInvite.setOnClickListener {
            logEvent(this@PromotionsActivity, EventTypes.TAG_CAMPAIGNS_INVITE_USER_INVITE_BUTTON)
            startActivity(
                Intent(
                    this@PromotionsActivity,
                    PromoCodeActivity::class.java
                )
            )
        }
    }

    /**
     * Acts only outside tag mode. A null couponCode leaves the text and its visibility untouched,
     * while an empty code shows no_coupon_found.
     */
    private val paymentMethodObserver = Observer<PaymentMethodModel> { paymentMethodModel ->
        if (!isCameFromTag) {
            viewBinding.apply {
                paymentMethodModel.couponCode?.let {
                    if (it.isNotEmpty()) textViewCouponInfo.text =
                        getString(R.string.code, it) else textViewCouponInfo.text =
                        getString(R.string.no_coupon_found)
                    textViewCouponInfo.visible()
                }
            }
        }
    }

    /**
     * Each emission builds a new adapter over the whole list and passes onAdapterClick for item
     * taps.
     */
    private val campaignsObserver = observerNotNull<List<CampaignListModel>> {
        viewBinding.rvCampaigns.adapter =
            CampaignAdapter(it, this@PromotionsActivity, ::onAdapterClick)
    }

    private val promoCodeObserver = observerNotNull<List<CouponModel>>() {
        viewBinding.apply {
            // Disabled only for an empty list in tag mode. The else branch turns it back on, so a
            // later non-empty result makes it clickable again.
            if (it.isEmpty() && isCameFromTag) {
                couponsTitleLayout.alpha = 0.5f
                couponsTitleLayout.isEnabled = false
                couponsTitleLayout.isClickable = false
            } else {
                couponsTitleLayout.alpha = 1f
                couponsTitleLayout.isEnabled = true
                couponsTitleLayout.isClickable = true
            }
            icArrowPromo.visibleIf(it.isNotEmpty())
            // Runs on every non-null emission in either mode, so the coupon-code entry row is
            // hidden once coupons arrive.
            couponCodeEnterLayout.gone()
            dividerCoupon.gone()
            if (it.isNotEmpty()) {
                // A selected coupon with code X gives the redeemed prefix followed by X. Four
                // coupons with none selected give "4" followed by the redeemable text.
                textViewCouponInfo.text = (if (it.any { it.isSelected })
                    PoKeys.tagCouponsButtonRedeemed.value + it.find { it.isSelected }?.code.toString()
                else it.size.toString() + PoKeys.tagCouponsButtonRedeemable.value)
            } else {
                textViewCouponInfo.text = PoKeys.tagCouponsButtonNoCoupon.value
            }
        }
    }

    /**
     * Passes the tapped campaign to CampaignDetail under the "data" key.
     */
    private fun onAdapterClick(data: CampaignListModel, position: Int, i: Boolean) {
        val bundle = bundleOf("data" to data)
        val intent = Intent(this@PromotionsActivity, CampaignDetail::class.java)
        bundle.let { intent.putExtras(it) }
        startActivity(intent)
    }

    private fun setUpViews() = viewBinding.apply {

        if (isCameFromTag) {
            couponCodeEnterLayout.gone()
            dividerCoupon.gone()
        }

        toolbar.tvPackageName.text = getString(R.string.app_title_campaings)
        // Hidden only when the config explicitly says the invite campaign is inactive and the
        // screen is in tag mode. A null config or null flag counts as active and keeps it visible.
        dividerInvite.visibleIf(
            localData.passengerConfig?.isInviteFriendCampaignActive != false ||
                    !isCameFromTag
        )
        invateCodeEnterLayout.visibleIf(
            localData.passengerConfig?.isInviteFriendCampaignActive != false ||
                    !isCameFromTag
        )
        // These two checks need an explicit false or true, so with a null config both cards stay
        // hidden.
        cvInviteFriends.visibleIf((localData.passengerConfig?.isInviteFriendCampaignActive == false))
        cvPromoCode.visibleIf((localData.passengerConfig?.isInviteFriendCampaignActive == true))
    }

    /**
     * Uses this activity as the lifecycle owner, so updates only reach the views while it is
     * active.
     */
    private fun observerEvents() = viewModel.apply {
        paymentMethodResponse.observe(this@PromotionsActivity, paymentMethodObserver)
        campaignLiveData.observe(this@PromotionsActivity, campaignsObserver)
        couponListResponse.observe(this@PromotionsActivity, promoCodeObserver)
    }

    /**
     * Observers are attached before the requests start, and listeners before the coupon request,
     * so the first results land on views that are already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgs()
        setUpViews()
        observerEvents()
        getCampaignsData()
        getPaymentMethods()
        initListeners()
        getPromoCode()
        if (isCameFromTag)
            logEvent(this, EventTypes.TAG_CAMPAIGNS_INVITE_USER_PROMO_OPEN)
    }

    /**
     * Stays false through the first onResume after onCreate, so requests already made in onCreate
     * are not repeated.
     */
    private var isPaused: Boolean = false

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads payment methods or coupons, depending on mode, only on a real return from pause,
        // and not while the activity is closing.
        if (isPaused && !isFinishing) {
            isPaused = false
            getPaymentMethods()
            getPromoCode()
        }
    }

}
