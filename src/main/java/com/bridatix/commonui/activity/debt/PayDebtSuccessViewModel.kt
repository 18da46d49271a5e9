/*
 * View model for the success screen, with no members beyond its base.
 */
package com.bridatix.commonui.activity.debt

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class PayDebtSuccessViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
