/*
 * Fills one discount row with a localized name and a formatted negative amount.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.DiscountsItemBinding
import com.bridatix.model.scootermodels.ktxmodel.DiscountsModel
import java.util.Locale

class DiscountsViewHolder(
    private val viewBinding: DiscountsItemBinding
) :
    BaseViewHolder<DiscountsModel>(viewBinding.root) {
    override fun bind(
        model: DiscountsModel, position: Int, onItemClickListener: (
            DiscountsModel, position: Int, isButtonClicked: Boolean
        ) -> Unit, context: Context
    ) {
       // Only Turkish and English device languages set the name; any other language leaves the
       // name text as it was.
       if (Locale.getDefault().language == "tr"){
           viewBinding.discountName.text = model.name?.tr
       }else if(Locale.getDefault().language == "en"){
           viewBinding.discountName.text = model.name?.en
       }
        // Formatting follows the default locale, so 12.5 becomes ₺-12.50 under English and ₺-12,50
        // under Turkish.
        viewBinding.discountAmount.text = String.format("₺-%.02f", model.amount)
    }
}
