package com.bridatix.base.utils.extensions

import androidx.recyclerview.widget.DiffUtil
import com.bridatix.base.base.adapter.list.GenericDiffCallback

/**
 * Content equality uses equals(), so data classes are compared field by field; identity comes from
 * the caller's itemsTheSame.
 */
fun <T : Any> simpleDiffCallback(
    itemsTheSame: (old: T, new: T) -> Boolean,
): DiffUtil.ItemCallback<T> = GenericDiffCallback(itemsTheSame) { old, new -> old == new }
