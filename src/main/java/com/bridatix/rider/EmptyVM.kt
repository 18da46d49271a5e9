/*
 * View model for EmptyFragment that adds nothing to BaseViewModel.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

class EmptyVM : BaseViewModel() {
}
