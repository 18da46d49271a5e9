/*
 * Injectable, empty view model; all its behavior comes from BaseViewModel.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import javax.inject.Inject

class BlacklistVM @Inject constructor(): BaseViewModel() {
}
