/*
 * Handles the end of a Secure3DFragment flow for one DefaultCard by asking the preview's view
 * model to verify that card.
 */
package com.bridatix.commonui.activity.paymentpreview

import com.bridatix.commonui.fragments.secure3d.Secure3DFragment
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard

class DefaultCard3dCallback(
    private val preview: PaymentPreview,
    private val card: DefaultCard
) : Secure3DFragment.Secure3dCallback {

    override fun onSecureCompleted() {
        // Verification uses the transactionId of the card given at construction.
        preview.viewModel.verify3d(card.transactionId)
    }

    /**
     * Dismissing the flow triggers no verify3d call.
     */
    override fun onDismiss() {}
}
