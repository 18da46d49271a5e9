/*
 * Binds one coupon to a row: it shows its code, amount and last-use date. A row tap and an icon
 * tap each call the adapter callback with a different flag. The icon shows whether the coupon is
 * currently selected.
 */
package com.bridatix.commonui.adapters

import android.annotation.SuppressLint
import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.PassengerCouponItemRowBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class PassengerCouponVH(private val viewBinding: PassengerCouponItemRowBinding) : BaseViewHolder<CouponModel>(viewBinding.root) {

    private var selectedItemIndex = -1

    @SuppressLint("SetTextI18n")
    override fun bind(model: CouponModel, position: Int, onItemClickListener: (CouponModel, Int, isButtonOnClick: Boolean) -> Unit, context: Context) {

        // A tap on the row passes true as the button flag.
        viewBinding.root.setOnClickListener {
            onItemClickListener(model, position, true)
        }



            // The code and the amount, turned into a string, fill the two placeholders of
            // coupon_list_title_holder.
            viewBinding.couponCode.text = viewBinding.couponCode.context.resources.getString(
                R.string.coupon_list_title_holder,model.code,
                model.amount.toString())

        viewBinding.couponExpirationDate.text =
            context.resources.getString(R.string.last_use_date,model.formattedDate)

        // A tap on the add icon passes false, the opposite of a row tap.
        viewBinding.ivAddPromo.setOnClickListener {
            onItemClickListener(model, position, false)
        }

        // Set on every bind so that a recycled holder does not keep the icon from a previous
        // coupon.
        viewBinding.ivAddPromo.setImageResource(if (model.isSelected) R.drawable.ic_selected_promo else R.drawable.ic_add_promo_code)
    }



}
