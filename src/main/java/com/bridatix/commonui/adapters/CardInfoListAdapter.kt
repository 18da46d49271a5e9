/*
 * Lists payment cards in PaymentListItemBinding rows through BaseAdapter, using a click callback
 * that does nothing. After the base binding of each row, it hides the row's selection marker and
 * delete button.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.BaseAdapter
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class CardInfoListAdapter(
    itemList: List<CardListModel>,
    context: Context
) : BaseAdapter<CardListModel, PaymentListItemBinding, CardListViewHolder>(
    PaymentListItemBinding::class,
    CardListViewHolder::class,
    itemList,
    { _, _, _ -> },
    context
) {
    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        // These calls run after super, so they come after whatever the base binding set on the
        // same views.
        super.onBindViewHolder(holder, position)
        // Selection and delete controls are hidden in this read-only list
        holder.binding?.apply {
            selected.gone()
            btnDelete.gone()
        }
    }
}
