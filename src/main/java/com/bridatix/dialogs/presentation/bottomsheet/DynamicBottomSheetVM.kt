/*
 * View model for the dynamic bottom sheet, with no body beyond BaseViewModel.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class DynamicBottomSheetVM @Inject constructor() : BaseViewModel()
