/*
 * Backs the retry screen with no state or logic beyond BaseViewModel.
 */
package com.bridatix.menu.menuverification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

class VerificationRetryVM : BaseViewModel()
