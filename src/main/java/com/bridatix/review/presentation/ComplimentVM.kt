/*
 * Injectable view model adding nothing beyond what BaseViewModel provides.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ComplimentVM
@Inject
constructor() : BaseViewModel()
