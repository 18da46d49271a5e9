/*
 * Injectable view model that adds nothing beyond inherited BaseViewModel behaviour.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class AddressFilterVM @Inject constructor(): BaseViewModel() {
}
