/*
 * States the edit sheet reports: idle, failure with an optional message id, or success.
 */
package com.bridatix.passenger.ui.savedplace

sealed class EditAddressSheetState {

    object Idle: EditAddressSheetState()
    data class Error(val message:Int?):EditAddressSheetState()


    object Success: EditAddressSheetState()

}
