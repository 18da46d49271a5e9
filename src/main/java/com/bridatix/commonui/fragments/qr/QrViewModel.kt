/*
 * An empty view model for QrDialog, bound to ScooterRepo through BaseViewModel.
 */
package com.bridatix.commonui.fragments.qr

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class QrViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
