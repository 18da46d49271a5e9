/*
 * Binds one paged transaction row: title and icon come from the transaction type, the amount is
 * coloured by its sign, and the description is built from the date plus an optional note. The
 * invoice button either opens the invoice URL in an external viewer or reports a request through
 * the listener with flag true, while whole-row clicks report flag false.
 */
package com.bridatix.commonui.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.bridatix.base.BasePagingViewHolder
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.TransactionsListItemBinding
import com.bridatix.model.enums.TransactionTypes
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel
import kotlin.math.sign

class TransactionsViewHolder(private val viewBinding: TransactionsListItemBinding) :
    BasePagingViewHolder<TransactionsModel>(viewBinding.root) {

    /**
     * If reading drawableResId throws NullPointerException, the promotion icon is used instead.
     */
    private fun getResourceId(types: TransactionTypes) =
        try {
            types.drawableResId
        } catch (e: NullPointerException) {
            R.drawable.ic_transaction_promotion
        }

    /**
     * A null stringResId, or a NullPointerException while resolving it, both fall back to the
     * account-activity text.
     */
    private fun getTransActionType(type: TransactionTypes) =
        try {
            viewBinding.root.context.resources.getString(
                type.stringResId ?: R.string.transactions_account_activity
            )
        } catch (e: NullPointerException) {
            viewBinding.root.context.getString(R.string.transactions_account_activity)
        }

    private fun setAmountHint(view: TextView, amount: Float) {
        // Only a sign of -1 is red. For example, -5f gives red, while 0f and 12f give green.
        if (amount.sign == -1f) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.end_ride_red
                )
            )
        } else {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_green
                )
            )
        }
    }

    private fun setDescription(
        view: TextView,
        item: TransactionsModel
    ) {

        // A note that is empty or whitespace-only gives the date-only text; otherwise the date and
        // note are combined.
        if (item.note.isBlank())
            view.text = view.context.resources.getString(
                R.string.transaction_desc_date,
                item.getFormattedDate()
            )
        else
            view.text = view.context.resources.getString(
                R.string.transaction_desc_all,
                item.getFormattedDate(),
                item.note
            )
    }

    override fun bind(
        model: TransactionsModel,
        position: Int,
        listener: ((TransactionsModel, Int, Boolean) -> Unit)?,
        context: Context
    ) {
        var invoiceIcon: Drawable?
        model.apply {
            viewBinding.apply {
                title.text = getTransActionType(type)
                setDescription(description, model)
                // Inside viewBinding.apply, amount means the TextView, so the number is read
                // explicitly as model.amount.
                setAmountHint(amount, model.amount)

                amount.text = context.resources.getString(
                    R.string.transaction_amount,
                    model.amount
                )
                // Coil loads the resource into cellIcon asynchronously; ?.let skips the request
                // when the id is null.
                getResourceId(model.type)?.let { resourceId ->
                    Coil.imageLoader(cellIcon.context).enqueue(
                        ImageRequest.Builder(cellIcon.context).data(resourceId).target(cellIcon).build()
                    )
                }
                invoice.gone()
                with(KtxUtils) {
                    // Here invoiceUrl is the binding's view, whose visibility depends on whether
                    // the type is SEND_MONEY or SUBSCRIPTION.
                    invoiceUrl.visibleIf(type == TransactionTypes.SEND_MONEY || type == TransactionTypes.SUBSCRIPTION)
                }

                // A missing invoice URL falls back to the request icon
                invoiceIcon = if (model.invoiceUrl != null)
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_invoice_icon)
                else
                    null

                if (invoiceIcon == null)
                    invoiceIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_invoice_request)

                viewBinding.invoiceUrl.setImageDrawable(invoiceIcon)

                // This check sets the icon actually shown, replacing the one set just above; an
                // empty URL gets the request icon.
                if (model.invoiceUrl.isNullOrEmpty()) {
                    viewBinding.invoiceUrl.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_invoice_request)
                    )
                } else {
                    viewBinding.invoiceUrl.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_invoice_icon)
                    )
                }

                viewBinding.invoiceUrl.setOnClickListener {

                    // With no URL, the listener is told (flag true) so the caller can request an
                    // invoice.
                    if (model.invoiceUrl.isNullOrEmpty()) {
                        listener?.invoke(model, position, true)
                    } else {

                        try {
                            val webIntent = Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse(model.invoiceUrl)
                            )
                            // If no activity can handle the URL, the exception is only logged and
                            // the click has no visible effect.
                            context.startActivity(webIntent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e("ActivityNotFound", e.message.toString(), e)
                        }
                    }
                }
                // Row clicks pass false, which distinguishes them from the invoice button's true.
                transactionsRootView.setOnClickListener {
                    listener?.invoke(model, position, false)
                }
            }
        }
    }
}
