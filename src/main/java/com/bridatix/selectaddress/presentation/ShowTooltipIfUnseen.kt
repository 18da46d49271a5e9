package com.bridatix.selectaddress.presentation

// The fragment's view model is private, so the caller hands it in.
suspend fun showTooltipIfUnseen(fr: SelectAddressFR, viewModel: SelectAddressVM) {
    // The tooltip is shown only while the view model reports it unseen; nothing here marks it as
    // seen.
    val hasSeen = viewModel.hasSeenMultiStopTooltip()
    if (!hasSeen) fr.showAddStopTooltip()
}
