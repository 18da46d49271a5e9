/*
 * Shows a list of tag strings as selectable cards and tracks their selection in one set that both
 * binding and clicks use. Each bind reads that set to choose the card's background, stroke and
 * accessibility state. In single-selection mode a bind also shows the icon mapped from the tag. A
 * tap goes through handleItemClick, which changes the set, rebinds every row and then calls
 * onTagClick. Writing selectedTags replaces the whole set in the same way.
 */
package com.bridatix.review.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.login.databinding.ReviewCommentTagsBinding
import com.bridatix.resource.R
import com.bridatix.review.util.toComplimentIcon
import javax.inject.Inject

class ReviewCommentTagsAdapter @Inject constructor(
    private val onTagClick: (tag: String) -> Unit = {},
    private val singleSelectionMode: Boolean = false,
) : BaseListAdapter<String, ReviewCommentTagsBinding>(
        ReviewCommentTagsBinding::inflate,
        TagDiffCallback,
    ) {
    // Holds tags rather than positions, so a row's look follows its string wherever it sits, and
    // equal tags share one selection state.
    private val selectedItems = mutableSetOf<String>()

    init {
        setHasStableIds(true)
    }

    // The stable id comes from the tag's hashCode, so it follows the tag string rather than its
    // position in the list.
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    // Reading gives a copy, so callers cannot change the internal set. Writing replaces the whole
    // selection and rebinds every row, since any row's look may change.
    var selectedTags: Set<String>
        get() = selectedItems.toSet()
        set(tags) {
            selectedItems.clear()
            selectedItems.addAll(tags)
            notifyDataSetChanged()
        }

    override fun createViewHolder(binding: ReviewCommentTagsBinding): BaseViewHolder<String, ReviewCommentTagsBinding> =
        object : BaseViewHolder<String, ReviewCommentTagsBinding>(binding) {
            override fun bind(tag: String) {
                val isSelected = selectedItems.contains(tag)

                binding.tvTitle.setText(tag)

                val icon = tag.toComplimentIcon()
                // The icon shows only when both conditions hold. For example, in multi-selection
                // mode it stays hidden even for a tag that toComplimentIcon maps to a resource.
                binding.ivIcon.visibleIf(singleSelectionMode && icon != null)
                icon?.let { binding.ivIcon.setImageResource(it) }

                with(binding.cardView) {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (isSelected) {
                                R.color.button_secondary
                            } else {
                                R.color.background_default
                            },
                        ),
                    )
                    strokeColor =
                        ContextCompat.getColor(
                            context,
                            if (isSelected) R.color.border_selected else R.color.background_default,
                        )
                    strokeWidth = if (isSelected) 2 else 0

                    // Hides the card and its children from accessibility, so the selectable
                    // description set on the root below is what gets announced.
                    importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
                binding.root.accessibility {
                    asSelectable(tag, isSelected)
                }
                // The row hands its own adapter to the click, so a tap updates the list it is in.
                binding.root.setOnClickListener { handleItemClick(this@ReviewCommentTagsAdapter, tag) }
            }
        }

    companion object {
        /**
         * In single mode, tapping the selected tag clears the set and tapping any other tag
         * replaces it: {A} tap B gives {B}, and tapping B again gives {}. In multi mode only the
         * tapped tag toggles: {A} tap B gives {A, B}. The set changes before onTagClick runs, so
         * the callback already sees the new selectedTags.
         */
        fun handleItemClick(adapter: ReviewCommentTagsAdapter, tag: String) {
            adapter.apply {
                if (singleSelectionMode) {
                    if (selectedItems.contains(tag)) {
                        selectedItems.clear()
                    } else {
                        selectedItems.clear()
                        selectedItems.add(tag)
                    }
                } else {
                    if (selectedItems.contains(tag)) {
                        selectedItems.remove(tag)
                    } else {
                        selectedItems.add(tag)
                    }
                }
                notifyDataSetChanged()
                onTagClick(tag)
            }
        }
    }

    private object TagDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Tags compare by string equality, so the identity check and the content check give the
         * same answer.
         */
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String,
        ) = oldItem == newItem
    }
}
