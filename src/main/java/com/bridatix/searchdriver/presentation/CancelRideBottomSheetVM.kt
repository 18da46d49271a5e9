/*
 * Adds nothing to BaseViewModel and can be created through its empty @Inject constructor.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class CancelRideBottomSheetVM @Inject constructor(
) : BaseViewModel() {

}
