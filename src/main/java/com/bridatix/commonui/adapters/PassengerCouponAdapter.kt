/*
 * Shows CouponModel items in PassengerCouponItemRowBinding rows through BaseAdapter, passing its
 * arguments by position.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.PassengerCouponItemRowBinding
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

/**
 * itemList is a public val, so callers can read the same list the adapter displays.
 */
class PassengerCouponAdapter(
    val itemList: List<CouponModel>,
    context: Context,
    onItemClickListener: (CouponModel, Int, isButtonOnClick: Boolean) -> Unit
) : BaseAdapter<CouponModel,PassengerCouponItemRowBinding, PassengerCouponVH>(
    PassengerCouponItemRowBinding::class,
    PassengerCouponVH::class,
    itemList,
    onItemClickListener,
    context
)
