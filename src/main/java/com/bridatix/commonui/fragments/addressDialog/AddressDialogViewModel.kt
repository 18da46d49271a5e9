/*
 * Empty view model over ScooterRepo, supplied as the dialog's type parameter.
 */
package com.bridatix.commonui.fragments.addressDialog

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class AddressDialogViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {



}
