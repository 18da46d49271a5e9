/*
 * Empty view model for the terms screen, bound to ScooterRepo through BaseViewModel.
 */
package com.bridatix.commonui.activity.terms

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class TermsViewModel: BaseViewModel<ScooterRepo>(ScooterRepo::class) {
}
