/*
 * Binds one help issue type to a row: it shows a title chosen by the device language and reports
 * row taps to the adapter's callback.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.NeedHelpItemBinding
import com.bridatix.model.response.scooterresponse.response.NeedHelpIssueTypeModel
import java.util.Locale

class NeedHelpActiveRideViewHolder(private val viewBinding: NeedHelpItemBinding) : BaseViewHolder<NeedHelpIssueTypeModel>(viewBinding.root) {
    override fun bind(
        model: NeedHelpIssueTypeModel,
        position: Int,
        onItemClickListener: (NeedHelpIssueTypeModel, Int, isButtonOnClick: Boolean) -> Unit,
        context: Context
    ) {
        // With a Turkish device locale ("tr") name is shown; with any other locale, such as "en",
        // nameEn is shown.
        viewBinding.rowTitle.setText(if (Locale.getDefault().language == "tr") model.name else model.nameEn)
        // false marks a whole-row tap, not a button tap.
        viewBinding.rootView.setOnClickListener  { onItemClickListener(model, position, false) }
    }
}
