/*
 * Shows a dialog telling the user they received a balance, with the sender's name and the amount
 * in its description, and an OK button that closes it. The amount model lives only in a field set
 * by newInstance. A dialog rebuilt by the system therefore has none, so updateUI skips its work
 * and the description keeps whatever the layout gave it.
 */
package com.bridatix.commonui.fragments.moneytransfer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceViewModel
import com.bridatix.commonui.databinding.DialogGetBalanceBinding
import com.bridatix.model.scootermodels.ktxmodel.AmountModel

class GetBalanceDialog : BaseDialogFragment<DialogGetBalanceBinding, SendBalanceViewModel>(
    DialogGetBalanceBinding::class,
    SendBalanceViewModel::class
) {

    private var amount: AmountModel? = null

    private fun initListener() =
        viewBinding.btnOk.setOnClickListener {
            // This works even after the state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

    private fun updateUI() = with(viewBinding) {
        amount?.let {
            // it.amount is converted with toInt, and a null amount is passed to the format string
            // as null.
            val text =
                getString(R.string.gain_balance_dialog_text, it.senderName, it.amount?.toInt())
            val parse = Utils.makeSpannable(
                "#34D100",
                text,
                "<c>(.+?)</c>",
                "<c>",
                "</c>"
            )
            description.text = parse
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.requestVehicleDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        updateUI()
    }


    companion object {
        fun newInstance(amount: AmountModel?) = GetBalanceDialog().apply {
            this.amount = amount
        }
    }

}
