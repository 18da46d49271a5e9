/*
 * Lists CouponModel rows by passing the list, callback and context to BaseAdapter with
 * CouponListItemBinding and CouponListViewHolder. CouponListViewHolder draws each coupon and
 * reports taps; this class adds no behaviour of its own.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.CouponListItemBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class CouponListAdapter(
    itemList: List<CouponModel>,
    context: Context,
    onItemClickListener: (model: CouponModel, position: Int, isDeleteButton: Boolean) -> Unit
) : BaseAdapter<CouponModel, CouponListItemBinding, CouponListViewHolder>(
    CouponListItemBinding::class,
    CouponListViewHolder::class, itemList, onItemClickListener, context
)
