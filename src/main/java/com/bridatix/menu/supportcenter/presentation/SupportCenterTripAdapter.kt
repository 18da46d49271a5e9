/*
 * Binds support-center trip rows to ActivityAdapterModel items and builds each row's vehicle icon,
 * address, date, hour, favorite-driver badge and spoken description. The adapter passes a diff
 * callback and an inflater to BaseListAdapter, and TripVH fills the views in bind. The vehicle
 * icon depends on the VehicleType subtype. The date comes from formatShortDate, which uses the
 * language saved in preferences. The accessibility label reads the date and hour views back, so it
 * must be built after they are set.
 */
package com.bridatix.menu.supportcenter.presentation

import android.content.Context
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.extensions.setPassengerVehicleImage
import com.bridatix.base.utils.extensions.setRiderVehicleImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemSupportCenterTripBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Two rows are the same item only when both id and vehicleType match; their content is compared
 * with ==.
 */
class SupportCenterTripAdapter(
    private val context: Context,
    onItemClick: (ActivityAdapterModel) -> Unit
) : BaseListAdapter<ActivityAdapterModel, ItemSupportCenterTripBinding>(
    inflate = ItemSupportCenterTripBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.id == new.id && old.vehicleType == new.vehicleType },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(binding: ItemSupportCenterTripBinding) = TripVH(binding)

    inner class TripVH(override val binding: ItemSupportCenterTripBinding)
        : BaseViewHolder<ActivityAdapterModel, ItemSupportCenterTripBinding>(binding) {

        override fun bind(item: ActivityAdapterModel) {
            when (item.vehicleType) {
                is VehicleType.TripVehicle -> {
                    binding.ivVehicleIcon.setSafeDrawable(
                        setPassengerVehicleImage(item.vehicleType.id)
                    )
                }

                is VehicleType.CourierVehicle -> {
                    // Courier rows reuse the passenger image set: MOTOR and MOTOR_XL map to the
                    // courier motor icon, and any other fromId result maps to the courier car
                    // icon.
                    val type = when (TripVehicleTypes.fromId(item.vehicleType.id)) {
                        TripVehicleTypes.MOTOR,
                        TripVehicleTypes.MOTOR_XL -> TripVehicleTypes.COURIER_MOTOR.id
                        else -> TripVehicleTypes.COURIER_CAR.id
                    }
                    binding.ivVehicleIcon.setSafeDrawable(setPassengerVehicleImage(type))
                }

                is VehicleType.MartiVehicle -> {
                    // Only this branch uses the rider image set; every other branch uses passenger
                    // images.
                    binding.ivVehicleIcon.setSafeDrawable(
                        setRiderVehicleImage(item.vehicleType.id)
                    )
                }

                is VehicleType.TransferVehicle -> {
                    binding.ivVehicleIcon.setSafeDrawable(
                        setPassengerVehicleImage(item.vehicleType.id)
                    )
                }
            }

            binding.tvAddress.text = item.mainText ?: ""
            binding.tvDate.text = formatShortDate(item.startDate)
            binding.tvHour.text = item.getFormattedStartTime(context)
            binding.favoriteDriverBadge.visibleIf(item.isFavoriteDriver)
            // The leading comma lets the label follow the address in the spoken text; it is empty
            // when the driver is not a favorite.
            val favDriverInfo = if(item.isFavoriteDriver)
                ", "+ PoKeys.get(
                PoKeyProperties.menuActivitiesFavDriverLabel
            ) else ""

            // Reads tvDate and tvHour after they were assigned above, so moving this before those
            // lines would read stale text.
            val accessibilityText = "${item.mainText ?: ""}${
                favDriverInfo
            }, ${binding.tvDate.text}, ${binding.tvHour.text}"
            binding.root.accessibility {
                asButton(accessibilityText)
            }
        }


        // Tries each input pattern in turn; returns "-" when none parses.
        private fun formatShortDate(raw: String?): String {
            if (raw == null) return "-"
            // The saved language builds the locale, so both parsing and month names follow the app
            // language.
            val locale = Locale(getSavedLanguageFromPrefs(context))
            val formatters = listOf(
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
            )
            // The full timestamp pattern is tried first; parse exceptions become null, so a
            // failing pattern falls through to the next one.
            val date = formatters
                .firstNotNullOfOrNull { pattern ->
                    runCatching { SimpleDateFormat(pattern, locale).parse(raw) }.getOrNull()
                } ?: return "-"

            // Output is the day number followed by the short month name, with no year or time.
            return SimpleDateFormat("d MMM", locale).format(date)
        }
    }
}
