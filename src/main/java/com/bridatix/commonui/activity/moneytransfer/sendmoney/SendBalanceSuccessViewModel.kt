/*
 * Holds the transfer request that the activity received, so that the OK handler can read its
 * amount later. It stays null until onCreate finds the extra.
 */
package com.bridatix.commonui.activity.moneytransfer.sendmoney

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.request.scooterrequest.SendMoneyRequest

class SendBalanceSuccessViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    var abgData: SendMoneyRequest? = null
}
