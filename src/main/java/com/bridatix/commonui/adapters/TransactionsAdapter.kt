/*
 * Paged transactions adapter that hands the binding and holder types, an optional click callback
 * and a DiffUtil item callback to BasePagingAdapter.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.bridatix.base.BasePagingAdapter
import com.bridatix.commonui.databinding.TransactionsListItemBinding
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel

/**
 * function defaults to null; holders then invoke nothing on click, since they call it with
 * ?.invoke.
 */
class TransactionsAdapter(
    context: Context,
    function: ((TransactionsModel, Int, Boolean) -> Unit)? = null,
    difUtilCallBack: DiffUtil.ItemCallback<TransactionsModel>
) : BasePagingAdapter<TransactionsModel, TransactionsListItemBinding, TransactionsViewHolder>(
    viewBindingType = TransactionsListItemBinding::class,
    viewHolderType = TransactionsViewHolder::class,
    onItemClickListener = function,
    context = context,
    diffUtil = difUtilCallBack
)
