package com.bridatix.commonui.activity.invoiceaddress

import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.databinding.ActivityInvoiceAddressBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.request.InsertInvoiceAddressRequest

/**
 * The user's invoice address: the stored one is shown when it loads, and save sends the fields
 * as they stand and closes the screen once the server has stored them.
 */
class InvoiceAddressActivity : BaseActivity<ActivityInvoiceAddressBinding, InvoiceAddressViewModel>(
    ActivityInvoiceAddressBinding::class,
    InvoiceAddressViewModel::class
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            include.btnClose.isBackButton()
            viewModel.invoiceAddressResponse.observe(this@InvoiceAddressActivity) { model ->
                model?.invoiceAddress?.let {
                    tvCity.text = it.city
                    tvDistrict.text = it.district
                    tvNeighborhood.text = it.neighborhood
                    etAddress.setText(it.address)
                }
            }
            viewModel.insertInvoiceAddressResponse.observe(this@InvoiceAddressActivity) { finish() }
            btnSave.setOnClickListener {
                logEvent(EventTypes.INVOICE_ADDRESS_SAVE)
                viewModel.insertInvoiceAddress(
                    InsertInvoiceAddressRequest(
                        tvCity.text.toString(),
                        tvDistrict.text.toString(),
                        tvNeighborhood.text.toString(),
                        etAddress.text.toString()
                    )
                )
            }
        }
        viewModel.getInvoiceAddress()
    }
}
