/*
 * Shows a list of debt rows: the PaymentListVH holder fills each ItemPayDebtBinding row from a
 * PayDebtAdapterEntity with the origin address, date, time, a negated lira amount, a status text
 * and a vehicle image. The base list adapter gets the inflate function, the diff callback and the
 * click callback, and createViewHolder wraps each inflated binding in the holder whose bind fills
 * it. Dividers depend on itemCount and the row's adapter position, so they are set again on every
 * bind.
 */
package com.bridatix.menu.payment.presentation.paydebt

import android.content.Context
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setPassengerVehicleImage
import com.bridatix.base.utils.extensions.setRiderVehicleImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.toNegative
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemPayDebtBinding
import com.bridatix.menu.payment.domain.entity.PayDebtAdapterEntity
import com.bridatix.menu.payment.util.DebtTypeEnum

/**
 * areItemsTheSame compares five fields; areContentsTheSame also compares type and detailId, so a
 * change in either of those rebinds the row.
 */
class PayDebtAdapter(
    onItemClick : (PayDebtAdapterEntity) -> Unit,
    private val context: Context
) : BaseListAdapter<PayDebtAdapterEntity, ItemPayDebtBinding>(
    ItemPayDebtBinding::inflate,
    GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            oldItem.amount == newItem.amount &&
                    oldItem.addressLine == newItem.addressLine &&
                    oldItem.createdDate == newItem.createdDate &&
                    oldItem.debtType == newItem.debtType &&
                    oldItem.vehicleType?.id == newItem.vehicleType?.id
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem.amount == newItem.amount &&
                    oldItem.addressLine == newItem.addressLine &&
                    oldItem.createdDate == newItem.createdDate &&
                    oldItem.debtType == newItem.debtType &&
                    oldItem.vehicleType?.id == newItem.vehicleType?.id &&
                    oldItem.type == newItem.type &&
                    oldItem.detailId == newItem.detailId
        }
    ),
    onItemClick
) {

    // Overrides the base adapter's holder factory, so every row of this list uses the same holder
    // type.
    override fun createViewHolder(binding: ItemPayDebtBinding): BaseViewHolder<PayDebtAdapterEntity, ItemPayDebtBinding> {
        return PaymentListVH(binding)
    }

    // Inner so that bind can read the adapter's context and itemCount.
    inner class PaymentListVH(
        override val binding: ItemPayDebtBinding
    ) : BaseViewHolder<PayDebtAdapterEntity, ItemPayDebtBinding>(binding) {

        override fun bind(item: PayDebtAdapterEntity) {
            binding.apply {

                // Null and empty addresses both hide the origin line with gone.
                if (!item.addressLine.isNullOrEmpty()){
                    tvDebtOrigin.visible()
                    tvDebtOrigin.text = item.addressLine
                }else{
                    tvDebtOrigin.gone()
                }

                // The arrow shows only for rows whose type maps to DebtTypeEnum.TRAFFIC and that
                // also carry a detailId; a null type reaches fromValue as an empty string.
                if (DebtTypeEnum.fromValue(item.type.orEmpty()) == DebtTypeEnum.TRAFFIC && item.detailId != null)
                    ivArrow.visible()
                else
                    ivArrow.gone()

                // The date formatter takes the adapter's context, while the time formatter takes
                // none.
                tvDate.text = item.getFormattedStartDate(context)

                tvHour.text = item.getFormattedStartTime()

                // The amount passes through toNegative, then the Turkish lira formatter, then
                // addTurkishLiraSymbol, in that order.
                tvDebtAmount.text =
                    item.amount.toNegative().toTurkishLiraPriceFormatter().addTurkishLiraSymbol()

                // debtType 0, 1 and 2 pick the detail placeholder, payment-failed and
                // payment-cancelled texts from PoKeys; any other number leaves the label empty.
                tvDebtType.text = when (item.debtType){
                    0 -> PoKeys.get(PoKeyProperties.payDebtDetailPlaceholder)
                    1 -> PoKeys.get(PoKeyProperties.payDebtPaymentFail)
                    2 -> PoKeys.get(PoKeyProperties.payDebtPaymentCancelled)
                    else -> ""
                }

                // TripVehicle ids use the passenger image lookup and MartiVehicle ids the rider
                // one; a null or other vehicleType leaves ivVehicle as it was.
                when (item.vehicleType) {
                    is VehicleType.TripVehicle -> ivVehicle.setSafeDrawable(setPassengerVehicleImage((item.vehicleType as VehicleType.TripVehicle).id))
                    is VehicleType.MartiVehicle -> ivVehicle.setSafeDrawable(setRiderVehicleImage((item.vehicleType as VehicleType.MartiVehicle).id))
                    else ->  null
                }

                // A list of one row shows no divider, and the early return skips the position
                // check below.
                if (itemCount == 1) {
                    divider.gone()
                    return
                }

                // The last row has no divider below it
                if (absoluteAdapterPosition + 1 == itemCount) {
                    divider.gone()
                    return
                }

                // Every row before the last gets its divider set visible explicitly, because
                // holders are reused for rows that had it hidden.
                divider.visible()
            }
        }
    }
}
