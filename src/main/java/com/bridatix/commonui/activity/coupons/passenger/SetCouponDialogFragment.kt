/*
 * Bottom-sheet style popup shown after a coupon is saved. It logs an open event on creation,
 * slides in on view creation, and its buttons log analytics events. The apply button opens the
 * location selection screen. Closing always runs the slide-down animation first and dismisses the
 * dialog only when that finishes.
 */
package com.bridatix.commonui.activity.coupons.passenger

import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.SetCouponDialogFragmentBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import java.util.HashMap

class SetCouponDialogFragment : BaseDialogFragment<SetCouponDialogFragmentBinding, SetCouponDialogVM>(
    SetCouponDialogFragmentBinding::class,
    SetCouponDialogVM::class
) {

    /**
     * Set only through newInstance, and when it is null the events fall back to
     * localData.selectedPromoCode.
     */
    private var activeCoupon: String? = null
    /**
     * Lazy, so it is built on first use, after the binding exists, and is then reused by show and
     * hide.
     */
    private val popupAnimator: PopupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    private fun closePopup() {
        // The listener is registered before hide() so that the dismiss and close event run after
        // the slide-down ends.
        popupAnimator.setListener {
            dialog?.dismiss()
            logEvent(this, EventTypes.TAG_MY_COUPONS_COUPON_SAVED_POPUP_CLOSE)
        }.hide()
    }

    private fun initListeners() {
        viewBinding.apply {
            ivPromo.setOnClickListener {
                logEvent(this@SetCouponDialogFragment, EventTypes.TAG_MY_COUPONS_COUPON_SAVED_POPUP_CARD)
            }
            btnClose.setOnClickListener {
                closePopup()
            }
            btnApply.setOnClickListener {
                val properties : HashMap<String, String> = hashMapOf(
                    "activeCoupon" to (activeCoupon ?: localData.selectedPromoCode.toString())
                )

                Utils.logEvent(requireContext(), properties, EventTypes.TAG_MY_COUPONS_SAVED_POPUP_LETS_GO)
                // The target activity is named by a string and resolved at runtime, so renaming
                // that class breaks this without a compile error.
                requireActivity().navigateToReflection("com.bridatix.passenger.ui.selectlocation.SelectLocationActivity")
                closePopup()
            }
        }
    }

    companion object {
        fun newInstance(activeCoupon: String): SetCouponDialogFragment {
            val fragment = SetCouponDialogFragment()
            fragment.activeCoupon = activeCoupon
            return fragment
        }
    }

    private fun logCreateEvent() {
        val properties : HashMap<String, String> = hashMapOf(
            "activeCoupon" to (activeCoupon ?: localData.selectedPromoCode.toString())
        )

        Utils.logEvent(requireContext(), properties, EventTypes.TAG_MY_COUPONS_COUPON_SAVED_POPUP_OPEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is built, hence before super.onCreate.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
        logCreateEvent()
        initListeners()
        // This text is replaced in onViewCreated, so the visible label ends up as the LetsGo
        // value.
        viewBinding.btnApply.setText(PoKeys.tagMyCouponsPopupButton.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        popupAnimator.show()
        viewBinding.btnApply.setText(PoKeys.LetsGo.value)
    }
}
