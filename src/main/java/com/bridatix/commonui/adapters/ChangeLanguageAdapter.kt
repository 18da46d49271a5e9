/*
 * Lists selectable languages with one radio marked on, using the index held in lastPos and
 * preselected from the device locale. A row tap stores the new index, reports the language to the
 * caller with isDeleteButton false and redraws all rows, so only the tapped row shows
 * btn_radio_on.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.LanguageSelectItemBinding
import com.bridatix.model.scootermodels.ktxmodel.Lang
import java.util.Locale

class ChangeLanguageAdapter(
    itemList: List<Lang>,
    context: Context,
    onItemClickListener: (model: Lang, position: Int, isDeleteButton: Boolean) -> Unit
) : BaseAdapter<Lang, LanguageSelectItemBinding, ChangeLanguageViewHolder>(
    LanguageSelectItemBinding::class,
    ChangeLanguageViewHolder::class, itemList, onItemClickListener, context
) {

    private var lastPos: Int = 0

    init {
        // Preselect the language matching the device locale
        itemList.firstOrNull {
            // Locale.getDefault().language is the bare language code, for example "de" for a de_DE
            // locale, so langCode must hold the same form. With no match, lastPos becomes -1 and
            // no row is on.
            it.langCode == Locale.getDefault().language
        }.let {
            lastPos = itemList.indexOf(it)
        }
    }

    override fun onBindViewHolder(holder: ChangeLanguageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.viewBinding.root.setOnClickListener {
            lastPos = holder.bindingAdapterPosition
            // holder.model!! relies on ChangeLanguageViewHolder.bind having run for this holder.
            holder.clickListener?.invoke(holder.model!!, position, false)
            notifyDataSetChanged()
        }
        if (lastPos == position)
            holder.viewBinding.langIcon.setImageResource(R.drawable.btn_radio_on)
        else
            holder.viewBinding.langIcon.setImageResource(R.drawable.btn_radio_off)
    }

}
