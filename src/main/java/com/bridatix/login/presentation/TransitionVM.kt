/*
 * Argument-free injectable view model that adds nothing to BaseViewModel.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class TransitionVM @Inject constructor() : BaseViewModel()
