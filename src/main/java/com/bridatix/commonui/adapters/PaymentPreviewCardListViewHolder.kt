/*
 * Binds one payment method to a row on the payment preview screen. A wallet entry shows its
 * balance, and an add-balance link appears when the balance is below the ride price; other cards
 * show their number. The IBB number line is hidden. The icon is chosen by card type, and the
 * instruction badge shows Masterpass or 3D Secure state. Both values are read from the
 * PaymentPreview view model through the bound context.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.paymentpreview.PaymentPreview
import com.bridatix.commonui.activity.paymentpreview.PaymentPreviewViewModel
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.CardTypes
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class PaymentPreviewCardListViewHolder(private val viewBinding: PaymentListItemBinding) : BaseViewHolder<CardListModel>(viewBinding.root) {


    /**
     * Loads the drawable with TedPermissionProvider's context resources instead of the context
     * passed to bind.
     */
    private fun changeCardIcon(imageLocation:Int){
        viewBinding.imageView22.setImageDrawable(
            ResourcesCompat.getDrawable(
                TedPermissionProvider.context.resources,
                imageLocation, null))
    }

    /**
     * Returns the view model's current price when the context is PaymentPreview, or
     * Defaults.emptyFloat() when the price is null or the context is another screen.
     */
    private fun getRidePrice(context: Context):Float {
        return if (context is PaymentPreview) {
            (context.viewModel as PaymentPreviewViewModel).price.value ?: Defaults.emptyFloat()

        }else Defaults.emptyFloat()
    }

    /**
     * Follows the same rule as getRidePrice, but reads walletBalance from the latest wallet
     * balance response.
     */
    private fun getWalletBalance(context: Context):Float {
        return if (context is PaymentPreview) {
            (context.viewModel as PaymentPreviewViewModel).walletBalanceResponse.value?.walletBalance
                ?: Defaults.emptyFloat()

        }else Defaults.emptyFloat()
    }

    override fun bind(
        model: CardListModel,
        position: Int,
        onItemClickListener: (CardListModel, Int, isButtonOnClick:Boolean) -> Unit,
        context: Context
    ){
        viewBinding.cardHolder.text = model.nameOnCard
        // For a wallet with a balance of 5 and a price of 12, the link is shown and the text shows
        // 5 with the currency icon. Outside PaymentPreview, both values are the same default, so
        // the link stays hidden.
        viewBinding.cardNo.text = if (model.ccAssociation == CardTypes.WALLET.toString()){
            viewBinding.btnAddBalance.visibleIf(getWalletBalance(context) < getRidePrice(context))
            viewBinding.btnAddBalance.paintFlags = viewBinding.btnAddBalance.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            context.getString(R.string.currency_icon,getWalletBalance(context))
        } else{
            // Cards other than the wallet never show the add-balance link and show their card
            // number.
            viewBinding.btnAddBalance.gone()
            model.cardNumber
        }

        // IBB cards hide the number line completely, including any wallet-style text.
        viewBinding.cardNo.visibleIf(model.ccAssociation != CardTypes.IBB.toString())

        // Delete and selection markers are always hidden in this preview list.
        viewBinding.btnDelete.gone()
        viewBinding.selected.gone()

        // Row taps pass false; taps on the add-balance link pass true, so the callback can tell
        // them apart.
        viewBinding.root.setOnClickListener { onItemClickListener(model, position, false) }
        viewBinding.btnAddBalance.setOnClickListener { onItemClickListener(model, position, true) }

        // IBB is checked first, then the wallet; any other association gets the generic card icon.
        viewBinding.imageView22.run {
            if (model.ccAssociation == CardTypes.IBB.toString()){
                changeCardIcon(R.drawable.ic_ibb_card)
            }else if (model.ccAssociation == CardTypes.WALLET.toString()){

                changeCardIcon(R.drawable.ic_wallet_icon)
            }else {
                changeCardIcon(R.drawable.ic_card)
            }
        }

        // == true makes a null isMasterpass count as false.
        viewBinding.isMasterCard.visibleIf(model.isMasterpass == true)

        // Masterpass takes priority over 3D Secure. A Masterpass card shows the repeat icon,
        // tinted green when isInInstruction is true and grey otherwise. A verified 3D card shows a
        // green 3D Secure icon. In every other case the badge is gone. SRC_IN tints the icon's
        // opaque pixels with that color.
        viewBinding.ivInstructed.run {
            if (model.isMasterpass == true) {
                setImageResource(R.drawable.ic_repeat)
                visible()
                setColorFilter(ContextCompat.getColor(
                    context, if (model.isInInstruction == true) {
                        R.color.color_green
                    } else R.color.grey
                ), android.graphics.PorterDuff.Mode.SRC_IN)
            } else if (model.is3dVerified == true) {

                setImageResource(R.drawable.ic_3d_secure)
                visible()
                setColorFilter(ContextCompat.getColor(context, R.color.color_green), android.graphics.PorterDuff.Mode.SRC_IN)

            } else gone()
        }

    }
}
