/*
 * Binds one language row by showing langDisplay and keeping the model and click callback in public
 * fields. ChangeLanguageAdapter's row click handler passes these back. The holder sets no click
 * listener or selection icon itself; the adapter handles both.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.LanguageSelectItemBinding
import com.bridatix.model.scootermodels.ktxmodel.Lang

class ChangeLanguageViewHolder(val viewBinding: LanguageSelectItemBinding) :
    BaseViewHolder<Lang>(viewBinding.root) {
    var model: Lang? = null
    var clickListener: ((item: Lang, position: Int, isDeleteButton: Boolean) -> Unit)? = null

    override fun bind(
        model: Lang,
        position: Int,
        onItemClickListener: (model: Lang, position: Int, isDeleteButton: Boolean) -> Unit,
        context: Context
    ) {
        this.model = model
        this.clickListener = onItemClickListener
        viewBinding.langName.text = model.langDisplay
    }
}
