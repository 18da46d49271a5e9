/*
 * Binds coupon rows for a list adapter whose diffing matches rows by id and compares their
 * contents by equality. Each row shows a title, an expiry line, a domain type label, and at most
 * one of two buttons. Which button shows depends on isComeFromTripConfirm, the item's selected
 * state and canDelete. Button taps call the constructor callbacks.
 */
package com.bridatix.menu.campaign.presentation

import android.content.Context
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.CrmCouponDomainType
import com.bridatix.base.utils.extensions.toFlooredWholeNumberString
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.CouponRowBinding
import com.bridatix.menu.campaign.domain.entity.CouponListItem

class CouponAdapter(
    private val context: Context,
    val isComeFromTripConfirm:Boolean= false,
    private val onRemoveClick: (CouponListItem) -> Unit = {  },
    private val onApplyClick: (CouponListItem) -> Unit = { },
    onItemClick: (CouponListItem) -> Unit = { }
) : BaseListAdapter<CouponListItem, CouponRowBinding>(
    inflate = CouponRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.id == new.id },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = onItemClick
) {
    override fun createViewHolder(binding: CouponRowBinding): BaseViewHolder<CouponListItem, CouponRowBinding> {
        return CouponViewHolder(binding)
    }

    inner class CouponViewHolder(override val binding: CouponRowBinding) :
        BaseViewHolder<CouponListItem, CouponRowBinding>(binding) {

        override fun bind(item: CouponListItem) {
            // The title falls back in order: a non-blank couponText, then the code followed by the
            // amount text, then the bare code (empty if null).
            val code = item.code.orEmpty()
            val amount = item.amount?.toFlooredWholeNumberString()
            binding.tvTitle.text = item.couponText?.takeIf { it.isNotBlank() }
                ?: amount?.let { "$code ${PoKeys.withArgs("mmCouponCodeAmount", it)}" }
                ?: code
            binding.tvExDate.text = PoKeys.withArgs("couponsExpireDateSubTitle", item.getFormattedDate(context))
            
            // Only the TAG and COURIER ids get their own labels; any other id, or a null domain
            // type, shows the default text.
            binding.tvDomainTypes.text = when (item.domainType?.id) {
                CrmCouponDomainType.TAG.id -> {PoKeys.get(PoKeyProperties.vehicleTypeCAR)}
                CrmCouponDomainType.COURIER.id -> {PoKeys.get(PoKeyProperties.menuCampaignCourierButtonText)}
                else -> {PoKeys.get(PoKeyProperties.menuCampaignMartiButtonText)}
            }

            // Both buttons are hidden first because a recycled holder keeps the visibility set for
            // its previous item.
            binding.tvApply.gone()
            binding.tvRemoveButton.gone()
            binding.tvApply.isEnabled = !item.isSelected
            // From trip confirmation, a selected coupon offers remove and an unselected one offers
            // apply. Elsewhere, apply is never shown, and remove appears only when canDelete is
            // true.
            if (isComeFromTripConfirm){
                if (item.isSelected){
                    binding.tvRemoveButton.visible()
                }else{
                    binding.tvApply.visible()

                }}
        else{
            if (item.canDelete) {
                binding.tvRemoveButton.visible()
            }
            }

            // A selected coupon's apply text includes its code, while an unselected one shows the
            // plain apply label.
            binding.tvApply.text = if (item.isSelected)
                PoKeys.withArgs("myCouponsAppliedTextOnSelectRide", code)
            else
                PoKeys.get(PoKeyProperties.campaignCouponApplyButton)
            binding.tvRemoveButton.text = PoKeys.get(PoKeyProperties.campaignCouponRemoveButton)


            binding.tvApply.setOnClickListener {
                // Repeats the isEnabled rule, so a selected coupon never triggers onApplyClick
                // even if the button gets a click.
                if (!item.isSelected) {
                    onApplyClick(item)
                }
            }
            binding.tvRemoveButton.setOnClickListener {
                onRemoveClick(item)
            }
        }
    }

}
