/*
 * Lists CountryModel rows by handing the list, callback and context to BaseAdapter with
 * CountryListItemBinding and CountryViewHolder. No selection state is kept here, because each
 * row's radio comes from model.isSelected.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.CountryListItemBinding
import com.bridatix.login.domain.entitiy.model.CountryModel

class CountryAdapter(
    countryList: List<CountryModel>,
    context: Context,
    onItemClickListener: (model: CountryModel, position: Int, isDeleteButton: Boolean) -> Unit,
) : BaseAdapter<CountryModel, CountryListItemBinding, CountryViewHolder>(
    CountryListItemBinding::class,
    CountryViewHolder::class, countryList, onItemClickListener, context
)
