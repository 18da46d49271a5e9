/*
 * Binds one banner by loading its image into the item view with Picasso and passing clicks, with
 * the bound position and a true flag, to the given listener.
 */
package com.bridatix.marti.ui.activities.landing

import android.content.Context
import android.widget.ImageView
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.BannerBinding
import com.bridatix.model.scootermodels.ktxmodel.BannerModel
import com.squareup.picasso.Picasso

class BannerViewHolder(
    binding: BannerBinding
) : BaseViewHolder<BannerModel>(binding.root) {

    override fun bind(
        model: BannerModel,
        position: Int,
        onItemClickListener: (BannerModel, Int, Boolean) -> Unit,
        context: Context
    ) {
        // The cast requires the binding root to be an ImageView; any other root type throws
        // ClassCastException here.
        Picasso.get()
            .load(model.image).into(itemView as ImageView)

        itemView.setOnClickListener {
            onItemClickListener.invoke(model, position, true)
        }
    }
}
