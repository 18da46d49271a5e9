/*
 * Shows paged activity history rows. Each ActivityAdapterModel is bound into an
 * ActivityRowBinding. The diff callback treats rows with the same id as the same item and redraws
 * a row only when the models are unequal. The view holder is an inner class, so bind reads the
 * adapter's context, isActive flag and click callbacks. Each bind picks the vehicle icon, chooses
 * between the debt and price displays, fills the texts and decides whether the repeat button or
 * the end icon is shown.
 */
package com.bridatix.menu.activities.presentation

import android.content.Context
import com.bridatix.base.base.adapter.list.BasePagingAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setPassengerVehicleImage
import com.bridatix.base.utils.extensions.setRiderVehicleImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ActivityRowBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel

/**
 * onRepeatClick does nothing by default, and isActive defaults to false, which lets the price and
 * repeat logic below treat the list as history.
 */
class ActivityPagingAdapter(
    private val context: Context,
    val onItemClick: (ActivityAdapterModel) -> Unit,
    val onRepeatClick: (ActivityAdapterModel) -> Unit = {},
    val isActive: Boolean = false,
) : BasePagingAdapter<ActivityAdapterModel, ActivityRowBinding>(
    ActivityRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    onItemClick = onItemClick
) {
    override fun createViewHolder(binding: ActivityRowBinding): BaseViewHolder<ActivityAdapterModel, ActivityRowBinding> {
        return ActivityViewHolder(binding)
    }

    // The class is inner so that bind can reach context, isActive, onItemClick and onRepeatClick
    // without passing them in.
    inner class ActivityViewHolder(
        override val binding: ActivityRowBinding
    ) : BaseViewHolder<ActivityAdapterModel, ActivityRowBinding>(binding) {

        override fun bind(item: ActivityAdapterModel) = with(binding) {
            // In an active list the price stays hidden; the price branch below keeps it hidden by
            // also testing isActive.
            if (isActive) binding.tvPrice.gone()

            // Rider vehicles use the rider image set, while trip, courier and transfer vehicles
            // all use the passenger image set.
            when (item.vehicleType) {
                is VehicleType.TripVehicle -> {
                    ivVehicleIcon.setSafeDrawable(setPassengerVehicleImage(item.vehicleType.id))
                }

                is VehicleType.MartiVehicle -> {
                    ivVehicleIcon.setSafeDrawable(setRiderVehicleImage(item.vehicleType.id))
                }

                is VehicleType.CourierVehicle -> {
                    ivVehicleIcon.setSafeDrawable(setPassengerVehicleImage(item.vehicleType.id))
                }

                is VehicleType.TransferVehicle -> {
                    ivVehicleIcon.setSafeDrawable(setPassengerVehicleImage(item.vehicleType.id))
                }

            }

            // A positive debt shows the debt views and hides the price. A zero or negative debt
            // hides the debt views.
            if (item.debtAmount > 0f) {
                tvDebtAmount.visible()
                ivDebtError.visible()
                tvPrice.gone()
                // The amount is printed unformatted, so a debt of 12.5 shows as "-₺12.5".
                binding.tvDebtAmount.text = "-₺${item.debtAmount}"
            } else {
                tvDebtAmount.gone()
                ivDebtError.gone()
            }
            tvAddress.text = item.mainText
            tvDate.text = item.getFormattedActivityListStartDate(context)
            tvHour.text = item.getFormattedStartTime(context)

            tvFavoriteDriver.text = PoKeys.get(PoKeyProperties.menuActivitiesFavDriverLabel)
            // Transfer rows get their own repeat label; every other vehicle type shares the
            // journey repeat label.
            tvRepeat.text = if(item.vehicleType is VehicleType.TransferVehicle) PoKeys.get(PoKeyProperties.transferHistoryRepeatButton) else PoKeys.get(PoKeyProperties.repeatJourneyButton)

            favoriteDriverBadge.visibleIf(item.isFavoriteDriver)

            item.price?.let {
                // Example: price 30 with no debt in a history list shows the price; the same row
                // with a debt of 5 hides it, since the debt views take its place.
                tvPrice.visibleIf(it > 0f && !isActive && item.debtAmount <= 0f)
                // The format gives two decimals, so 12.5 becomes "₺12.50".
                binding.tvPrice.text = "₺%.02f".format(item.price)
            }

            // Example: a transfer in an active list sets isTransfer, so isRepeat is false. Its
            // repeat button is hidden and the end icon is shown instead.
            val isTransfer = item.vehicleType is VehicleType.TransferVehicle && isActive
            // Rider vehicles never show repeat; trip and courier rows always do, and transfer rows
            // do only outside an active list.
            val isRepeat = (item.vehicleType !is VehicleType.MartiVehicle) && !isTransfer
            repeatContainer.visibleIf(isRepeat)
            ivEnd.visibleIf(!isRepeat)

            // The listeners are set again on every bind, so recycled rows always pass the item
            // they currently show.
            root.setOnClickListener {
                onItemClick(item)
            }
            repeatContainer.setOnClickListener {
                onRepeatClick(item)
            }
        }
    }
}
