/*
 * An injectable view model for the dynamic dialog that adds nothing to BaseViewModel.
 */
package com.bridatix.dialogs.presentation.dialog

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class DynamicDialogVM @Inject constructor(

) : BaseViewModel() {
}
