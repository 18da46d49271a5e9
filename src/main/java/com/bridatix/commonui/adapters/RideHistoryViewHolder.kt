/*
 * Fills one ride-history row from a RideHistoryModel: date, start–end time, duration, price,
 * rating and distance. bind stores the adapter's callback before wiring the card click, so the
 * click reports the latest item and position.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.RideHistoryItemBinding
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel

class RideHistoryViewHolder(private val viewBinding: RideHistoryItemBinding) :
    BaseViewHolder<RideHistoryModel>(viewBinding.root) {
    /**
     * Held as a field so the click lambda reads whatever callback the most recent bind supplied.
     */
    private var onItemClickListener: ((RideHistoryModel, Int, Boolean) -> Unit)? = null

    private fun initListeners(item: RideHistoryModel, position: Int) {
        // Card clicks always pass false as the flag.
        viewBinding.cardView3.setOnClickListener {
            onItemClickListener?.invoke(item, position, false)
        }
    }

    override fun bind(
        model: RideHistoryModel,
        position: Int,
        onItemClickListener: (RideHistoryModel, Int, Boolean) -> Unit,
        context: Context,
    ) {
        // Assigned before initListeners so that the first click after binding already has a
        // callback to call.
        this.onItemClickListener = onItemClickListener
        initListeners(model, position)
        viewBinding.rideDate.text = model.formattedStartDate
        viewBinding.rideTime.text = context.resources.getString(
            R.string.rideend_start_and_end_date,
            model.formattedStartTime,
            model.formattedEndtTime
        )
        viewBinding.durationText.text = PoKeys.martiSuperMemberMinute.withArgs(model.duration.toString())
        viewBinding.priceText.text = context.resources.getString(
            R.string.price_with_symbol,
            model.price
        )
        viewBinding.rating.rating = model.review
        // Distance is in metres. For example, 999 shows "999 m", while 1500 becomes 1500f / 1000 =
        // 1.5, passed to Utils.round with 2, and is shown in km.
        if (model.distance < 1000){
            viewBinding.distanceText.text = "${model.distance} m"
        }else{
            viewBinding.distanceText.text = "${Utils.round(model.distance.toFloat()/1000,2)} km"
        }
    }
}
