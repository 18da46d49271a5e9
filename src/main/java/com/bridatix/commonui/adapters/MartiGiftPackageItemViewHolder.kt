/*
 * Binds one subscription package card: a title, a status line, a details button and a nested list
 * of up to three benefit lines. The details button and the whole card both log analytics events
 * and then call the item callback with isButtonClicked set to true. A tap on the status line only
 * logs.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.MartiGiftPackageItemBinding
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel

class MartiGiftPackageItemViewHolder(
    private val viewBinding: MartiGiftPackageItemBinding
) :
    BaseViewHolder<MartiSubsListModel>(viewBinding.root) {
    override fun bind(
        model: MartiSubsListModel,
        position: Int,
        onItemClickListener: (MartiSubsListModel, position: Int, isButtonClicked: Boolean) -> Unit,
        context: Context
    ) {
        // At most the first three listing lines are shown, and a null listingText stays null here.
        val list = model.listingText?.take(3)
        viewBinding.apply {
            tvSubItemTitle.text = model.name

            btnViewPackage.text = PoKeys.martiSuperMemberPackageDetailsButton.value
            // The active-package text appears only when customerDetails exists and
            // isActiveForCustomer is true. Otherwise the first condition is shown, or null when
            // conditions is null.
            tvSubStatus.text = if (model.customerDetails != null && model.customerDetails?.isActiveForCustomer == true) {
                PoKeys.martiSuperMemberActivePackage.value
            } else {
                model.conditions?.get(0)
            }

            btnViewPackage.setOnClickListener {
                Utils.logEvent(context, EventTypes.SUPER_MEMBER_PACKAGE_DETAILS_BUTTON)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_PACKAGE_DETAILS_BUTTON)
                onItemClickListener(model, position, true)
            }

            // Logs only; the item callback is not invoked here.
            tvSubStatus.setOnClickListener {

                Utils.logEvent(context, EventTypes.SUPER_MEMBER_PACKAGE_CARD_DESC)

            }

            superMemberPackageItemLayout.setOnClickListener {
                Utils.logEvent(context, EventTypes.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_OPEN)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_OPEN)
                onItemClickListener(model, position, true)
            }

            // A null list is bound as an empty list.
            val subscriptionDetailsAdapter = MartiPassSubsDescriptionAdapter(list.orEmpty().toMutableList(), context)

            // A new nested adapter is built on every bind, so a recycled card never keeps the
            // previous package's benefit lines.
            rvSubscriptionDescList.adapter = subscriptionDetailsAdapter
        }
    }

}
