/*
 * Shows country rows (flag, name, dialing code, check mark) in a RecyclerView and tracks one
 * selected country by its code rather than by row index. The owner supplies rows through
 * submitList, plus a click callback and a flag-loading function. Each bind calls the loader and
 * draws the check by comparing the row's code with selectedCountryCode. A tap or
 * setSelectedPosition updates that code and rebinds the old and new rows, so the mark survives
 * filtering, which shifts row indexes.
 */
package com.bridatix.login.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.login.databinding.CountryListItemBinding
import com.bridatix.login.domain.entitiy.model.CountryModel

class CountryListAdapter(
    private val onItemClick: (CountryModel) -> Unit,
    private val initialSelectedCountryCode: String? = null,
    private val loadImageFlag: (url: String, photo: AppCompatImageView) -> Unit
) : ListAdapter<CountryModel, CountryListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Index of the row chosen last, within the list shown at that moment; binding never reads it,
     * so it only names the newly chosen row to rebind.
     */
    private var selectedPosition: Int = -1
    private var selectedCountryCode: String? = initialSelectedCountryCode

    companion object {
        /**
         * Rows count as the same item when their countryCode matches, and as unchanged when name
         * and isSelected match; a change in flagUrl alone does not rebind a row.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<CountryModel>() {
            override fun areItemsTheSame(oldItem: CountryModel, newItem: CountryModel): Boolean {
                return oldItem.countryCode == newItem.countryCode
            }

            override fun areContentsTheSame(oldItem: CountryModel, newItem: CountryModel): Boolean {
                return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
            }
        }
    }

    init {
        // Scan through all items and mark the selected one by countryCode
        initialSelectedCountryCode?.let { code ->
            for (i in 0 until itemCount) {
                if (getItem(i).countryCode == code) {
                    selectedPosition = i
                    break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CountryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The check mark follows selectedCountryCode, not the model's isSelected flag, so it stays
        // on the same country after a filter.
        holder.bind(item, selectedCountryCode != null && item.countryCode == selectedCountryCode)
        // The position is read when the tap happens, not captured from position, because a later
        // diff can move this holder; NO_POSITION means the row is being removed or is not laid out
        // yet.
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val previous = indexOfSelectedCountry()
                selectedPosition = adapterPosition
                selectedCountryCode = getItem(adapterPosition).countryCode
                // Both the old and new rows are rebound, so the check moves from one to the other.
                // previous is -1 when no selected country is in the current list.
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onItemClick(getItem(adapterPosition))
            }
        }
    }

    /**
     * Selects a row without calling onItemClick; positions outside 0 until itemCount are ignored,
     * so with 5 rows a position of 5 or -1 changes nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (position in 0 until itemCount) {
            val previous = indexOfSelectedCountry()
            selectedPosition = position
            selectedCountryCode = getItem(position).countryCode
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Finds the selected country in the list now shown, or -1 when no code is set or the country
     * was filtered out.
     */
    private fun indexOfSelectedCountry(): Int =
        currentList.indexOfFirst { selectedCountryCode != null && it.countryCode == selectedCountryCode }

    inner class ViewHolder(private val binding: CountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountryModel, isSelected: Boolean) {
            loadImageFlag(item.flagUrl, binding.imageViewFlag)

            binding.textViewCountryName.text = item.name
            // Adds a plus sign only when it is missing: "44" shows as "+44", while "+44" stays as
            // it is.
            binding.textViewCountryCode.text =
                if (item.countryCode?.startsWith("+") == true) item.countryCode
                else "+${item.countryCode}"
            binding.imageViewCheck.isVisible = isSelected
        }
    }
}
