/*
 * Shows booking preference rows as a list, each with an icon picked by row id, a title and the
 * text of its selected option. The adapter hands BaseListAdapter the binding inflater, a diff
 * callback and a click lambda that forwards the row to onRowClick. A companion helper builds the
 * divider decoration for the list.
 */
package com.bridatix.drivepreferences.presentation

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.login.databinding.ItemDrivePreferenceBinding
import com.bridatix.resource.R

class DrivePreferencesAdapter(
    private val onRowClick: (BookingPreferenceRow) -> Unit,
) : BaseListAdapter<BookingPreferenceRow, ItemDrivePreferenceBinding>(
    inflate = ItemDrivePreferenceBinding::inflate,
    diffCallback = RowDiffCallback,
    onItemClick = { row -> onRowClick(row) },
) {
    override fun createViewHolder(binding: ItemDrivePreferenceBinding): BaseViewHolder<BookingPreferenceRow, ItemDrivePreferenceBinding> =
        object : BaseViewHolder<BookingPreferenceRow, ItemDrivePreferenceBinding>(binding) {
            override fun bind(item: BookingPreferenceRow) = with(binding) {
                ivIcon.setImageResource(iconForRow(item.id))
                tvTitle.setText(item.title)
                // getOrNull gives null when selectedIndex is outside the options, such as -1 or 3
                // for three options, and orEmpty turns that into an empty label instead of an
                // exception.
                tvOption.setText(item.options.getOrNull(item.selectedIndex).orEmpty())
            }
        }

    // Ids 1 to 5 each get their own drawable; any other id, such as 0 or 6, falls back to the
    // climate icon, the same as id 1.
    private fun iconForRow(rowId: Int): Int = when (rowId) {
        1 -> R.drawable.ic_climate_preference
        2 -> R.drawable.ic_sound_preference
        3 -> R.drawable.ic_music_preference
        4 -> R.drawable.ic_bag_preference
        5 -> R.drawable.ic_pet_preference
        else -> R.drawable.ic_climate_preference
    }

    companion object {
        fun dividerDecoration(context: Context): MaterialDividerItemDecoration =
            MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
                // No divider is drawn below the final row.
                isLastItemDecorated = false
                dividerColor = ContextCompat.getColor(context, R.color.border_default)
                // Converts 2dp to pixels; at density 0.75 that is 1.5, truncated to 1, so
                // coerceAtLeast raises it back to 2.
                dividerThickness = (2 * context.resources.displayMetrics.density).toInt().coerceAtLeast(2)
                val inset = context.resources.getDimensionPixelSize(R.dimen.other_16dp)
                dividerInsetStart = inset
                dividerInsetEnd = inset
            }

        private object RowDiffCallback : DiffUtil.ItemCallback<BookingPreferenceRow>() {
            /**
             * Rows with the same id count as the same item, so a changed row is updated in place
             * rather than removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: BookingPreferenceRow,
                newItem: BookingPreferenceRow,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: BookingPreferenceRow,
                newItem: BookingPreferenceRow,
            ): Boolean = oldItem == newItem
        }
    }
}
