/*
 * Shows favorite drivers in a paged list, with each FavoriteDriverItem bound to a row that shows
 * its score, driver name, date added and vehicle type. Rows with the same tripId count as the same
 * item, and they are redrawn when old == new is false. Click handling is passed straight to
 * BasePagingAdapter. The optional mask callback runs on the name view after every bind.
 */
package com.bridatix.menu.favoritedrivers.presentation

import android.content.Context
import android.view.View
import com.bridatix.base.base.adapter.list.BasePagingAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.getFormattedDate
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemFavoriteDriverRowBinding
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverItem
import com.bridatix.util.setVehicleType

class FavoriteDriversAdapter(
    onItemClick: (FavoriteDriverItem) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null,
) : BasePagingAdapter<FavoriteDriverItem, ItemFavoriteDriverRowBinding>(
    inflate = ItemFavoriteDriverRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.tripId == new.tripId },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(
        binding: ItemFavoriteDriverRowBinding
    ): BaseViewHolder<FavoriteDriverItem, ItemFavoriteDriverRowBinding> {
        return FavoriteDriverViewHolder(binding)
    }

    inner class FavoriteDriverViewHolder(
        override val binding: ItemFavoriteDriverRowBinding
    ) : BaseViewHolder<FavoriteDriverItem, ItemFavoriteDriverRowBinding>(binding) {

        override fun bind(item: FavoriteDriverItem) {
            with(binding) {
                tvRating.text = item.driverScore.formatScore()
                tvDriverName.text = item.driverName
                // For example, if getFormattedDate yields null or a blank string, addedText
                // becomes "-".
                val addedText = item.favoritedAt.toFavoriteAddedText(root.context)
                // The template is looked up on every bind, so a changed PoKeys value shows up the
                // next time a row binds.
                val dateInfo = PoKeys[PoKeyProperties.menuFavDriverDateInfo]
                // Falls back to the plain date when the template can't be formatted
                tvAddedDate.text = runCatching {
                    dateInfo.format(addedText)
                }.getOrElse { addedText }
                tvVehicleType.setVehicleType(item.vehicleType)
                // The mask runs after the name text is set, and on every bind, because recycled
                // views would otherwise keep an earlier row's state.
                maskSensitiveView?.invoke(tvDriverName)
            }
        }

    }
    private fun String?.toFavoriteAddedText(context: Context): String =
        this.getFormattedDate(context).orEmpty().ifBlank { "-" }
}
