package com.bridatix.booking.presentation

/**
 * Runs the Masterpass check when the view is initialized.
 */
internal suspend fun TripConfirmVM.checkMasterpassOnInit() =
    this.run { checkMasterpass() }
