/*
 * Fills one coupon row with its code, amount and last-use date, and reports a tap on the coupon
 * card to the caller with isDeleteButton false.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.CouponListItemBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class CouponListViewHolder(private val viewBinding: CouponListItemBinding) :
    BaseViewHolder<CouponModel>(viewBinding.root){

    override fun bind(
        model: CouponModel,
        position: Int,
        onItemClickListener: (model: CouponModel, position: Int, isDeleteButton: Boolean) -> Unit,
        context: Context
    ) {
        // Code and amount fill the two arguments of coupon_list_title_holder, with amount
        // converted to text first. Resources come from the view's own context rather than the
        // context parameter.
        viewBinding.couponCode.text = viewBinding.couponCode.context.resources.getString(R.string.coupon_list_title_holder,model.code,model.amount.toString())
        // formattedDate is inserted as-is into last_use_date, so its format is decided on the
        // model side.
        viewBinding.couponExpirationDate.text = context.resources.getString(R.string.last_use_date,model.formattedDate)
        viewBinding.couponCard.setOnClickListener {
            onItemClickListener.invoke(model, position, false)
        }
    }

}
