/*
 * Draws one stop of an address route. bind shows only the title, and NotReviewAddressAdapter calls
 * setIcons afterwards to choose the marker and the connecting line by position. With two or fewer
 * rows, the first row gets the start marker and every other row the end marker. Longer lists also
 * show a number on each middle row, on a gray background.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import android.content.res.ColorStateList
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.model.passengermodels.TitleModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.NotReviewAddressRowBinding

class NotReviewViewHolder(private val binding: NotReviewAddressRowBinding) :
    BaseViewHolder<TitleModel>(binding.root) {

    fun setIcons(list: List<TitleModel>, lastIndex: Int, position: Int) {
        // With two rows, position 0 is the start and position 1 the end, so no row is numbered.
        if (list.size <= 2){
            when(position){
                0 ->  {
                    binding.lineBot.visible()
                    binding.icAddress.setBackgroundResource(R.drawable.ic_passenger_location)
                    binding.icAddress.backgroundTintList = ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.color_dark_gray))
                }
                else -> {
                    binding.lineBot.gone()
                    binding.icAddress.setBackgroundResource(R.drawable.ic_location_green_tint)
                    binding.icAddress.backgroundTintList = ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.color_dark_gray))
                }
            }

        }else {
            // For four rows, lastIndex is 3: row 0 gets the start marker, row 3 the end marker,
            // and rows 1 and 2 show "1" and "2".
            when(position){
                0 ->  {
                    binding.lineBot.visible()
                    // This clears a number that a recycled holder may still show from a middle
                    // row.
                    binding.icAddress.text = ""
                    binding.icAddress.setBackgroundResource(R.drawable.ic_passenger_location)
                    binding.icAddress.backgroundTintList = ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.color_dark_gray))
                }

                // lastIndex is a runtime value, not a constant, so this branch matches by value
                // and is only checked after 0.
                lastIndex ->{
                    binding.lineBot.gone()
                    binding.icAddress.text = ""

                    binding.icAddress.setBackgroundResource(R.drawable.ic_location_green_tint)
                    binding.icAddress.backgroundTintList = ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.color_dark_gray))
                }

                else -> {
                    // The line below stays visible because the route continues past a middle stop.
                    binding.lineBot.visible()
                    // A plain background color replaces the drawable marker that the first and
                    // last rows use.
                    binding.icAddress.setBackgroundColor(binding.root.context.resources.getColor(R.color.gray_bg))
                    // The label is the holder's adapter position, so the first middle row reads 1.
                    binding.icAddress.text = bindingAdapterPosition.toString()

                }
            }
        }

    }

    /**
     * Only the title is set here; the icons come from setIcons.
     */
    override fun bind(
        model: TitleModel,
        position: Int,
        onItemClickListener: (TitleModel, Int, Boolean) -> Unit,
        context: Context
    ) {
        binding.tvTitle.text = model.title

    }


}
