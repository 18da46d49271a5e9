/*
 * Empty view model for the filter sheet, adding nothing to BaseViewModel.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import com.bridatix.base.base.viewmodel.BaseViewModel

class RiderFilterBottomSheetVM : BaseViewModel()
