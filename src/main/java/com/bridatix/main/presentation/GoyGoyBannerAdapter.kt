/*
 * Shows string items as banner rows. Each row's image is filled in by the caller's loadImage
 * callback, and a tap hands the item to the optional onItemClick. Rows are diffed by plain string
 * equality.
 */
package com.bridatix.main.presentation

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.GoygoyBannerRowBinding

class GoyGoyBannerAdapter(
    private val loadImage: ((String, AppCompatImageView) -> Unit),
    onItemClick: ((String) -> Unit)? = null
) : BaseListAdapter<String, GoygoyBannerRowBinding>(
    GoygoyBannerRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old == new },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = { item -> onItemClick?.invoke(item) }
) {
    inner class GoyGoyBannerViewHolder(
        override val binding: GoygoyBannerRowBinding
    ) : BaseViewHolder<String, GoygoyBannerRowBinding>(binding) {
        override fun bind(item: String) {
            binding.apply {
                loadImage.invoke(item, imageBanner)

                // A single banner is stretched to the full screen width
                if (currentList.size == 1) {
                    // The existing params are edited and then assigned back, because the
                    // assignment is what makes the view lay itself out again with the new width.
                    val params: ViewGroup.LayoutParams = root.layoutParams
                    params.width = root.context.resources.displayMetrics.widthPixels
                    root.layoutParams = params
                }
            }
        }

    }

    // The holder is an inner class so that bind can reach loadImage and the adapter's currentList.
    override fun createViewHolder(binding: GoygoyBannerRowBinding): BaseViewHolder<String, GoygoyBannerRowBinding> {
        return GoyGoyBannerViewHolder(binding)
    }
}
