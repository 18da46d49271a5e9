/*
 * A view model bound to ScooterRepo through BaseViewModel, with no members of its own.
 */
package com.bridatix.commonui.activity.paymentverification

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class TopUpSuccessViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
