/*
 * Fills one country row with its name, dialling code and a radio icon taken from model.isSelected,
 * and reports a tap to the caller with isDeleteButton false.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.CountryListItemBinding
import com.bridatix.login.domain.entitiy.model.CountryModel

class CountryViewHolder(private val binding: CountryListItemBinding) :
    BaseViewHolder<CountryModel>(binding.root) {

    override fun bind(
        model: CountryModel,
        position: Int,
        onItemClickListener: (model: CountryModel, position: Int, isDeleteButton: Boolean) -> Unit,
        context: Context
    ) {
        binding.countryName.text = model.name
        // A countryCode of 44 displays as "+44".
        binding.countryCode.text = String.format("+%s", model.countryCode)

        val radioIcon =
            if (model.isSelected) R.drawable.btn_radio_on else R.drawable.btn_radio_off
        binding.radioList.setImageResource(radioIcon)

        binding.root.setOnClickListener {
            // Only the tapped row is switched on here; other rows keep their icon until they are
            // rebound from their own isSelected.
            binding.radioList.setImageResource(R.drawable.btn_radio_on)
            onItemClickListener.invoke(model, position, false)
        }
    }
}
