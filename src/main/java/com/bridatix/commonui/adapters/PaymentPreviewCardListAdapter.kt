/*
 * Shows CardListModel payment methods in PaymentListItemBinding rows by giving BaseAdapter the
 * binding and holder classes, the items, the context and the callback.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

/**
 * PaymentPreviewCardListViewHolder reads the wallet balance and ride price from the context, so
 * that context should be the PaymentPreview screen.
 */
class PaymentPreviewCardListAdapter(
    itemList: List<CardListModel>,
    context: Context,
    onItemClickListener: (CardListModel, Int, isButtonOnClick: Boolean) -> Unit
) : BaseAdapter<CardListModel, PaymentListItemBinding, PaymentPreviewCardListViewHolder>(
    viewBindingType = PaymentListItemBinding::class,
    viewHolderType = PaymentPreviewCardListViewHolder::class,
    itemList = itemList,
    onItemClickListener = onItemClickListener,
    context = context
)
