/*
 * Suspends for two seconds, then lets the close icon take clicks and focus again, so it must run
 * inside a coroutine.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.login.databinding.SelectAddressFragmentBinding
import kotlinx.coroutines.delay

internal suspend fun SelectAddressFragmentBinding.enableCloseIcon() {
    delay(2000)
    icClose.isClickable = true
    icClose.isFocusable = true
}
