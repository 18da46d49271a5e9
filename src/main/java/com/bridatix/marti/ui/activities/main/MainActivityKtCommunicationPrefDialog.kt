/*
 * Callback that asks the view model to set the commercial agreement when invoked.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtCommunicationPrefDialog(private val viewModel: MainActivityViewModel) : () -> Unit{
    override fun invoke() {
        viewModel.setCommercialAgreement()
    }
}
