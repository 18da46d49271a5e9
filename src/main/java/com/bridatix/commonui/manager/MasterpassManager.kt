/*
 * Helper functions for the Masterpass flow: they read the stored phone number, make a random
 * reference string, classify account status and pass failures to a view model's LiveData.
 */
package com.bridatix.commonui.manager

import cardtek.masterpass.results.CheckMasterPassResult
import com.bridatix.base.BaseViewModel
import com.bridatix.common.data.CommonLocalData
import kotlin.random.Random

fun getPhoneNumber(): String? {
    return CommonLocalData.getInstance().fullPhoneNumber
}

fun getRandomNumber(): String {
    // Gives the decimal string of a value from 0 to Int.MAX_VALUE - 1.
    return Random.nextInt(Int.MAX_VALUE).toString()
}

fun getResult(result: CheckMasterPassResult?): MasterpassResult {
    // Uses characters 1 through 5 of accountStatus, so "011000…" gives "11000" and NonLinkedUser.
    // A five-character string is matched whole. A shorter or null status falls to an empty
    // WithReason.
    return when (result?.accountStatus?.take(6)?.takeLast(5)) {
        "00000" -> MasterpassResult.Success.Status.NonUser
        "11000" -> MasterpassResult.Success.Status.NonLinkedUser
        "11100" -> MasterpassResult.Success.Status.LinkedUser
        else -> MasterpassResult.Fail.WithReason()
    }
}

/**
 * Posts only the two failure kinds that carry text; successes and WithAnonymousUser are ignored.
 */
fun BaseViewModel<*>.handleMasterpassResult(result: MasterpassResult) {
    if (result is MasterpassResult.Fail.WithMessage) {
        errMsg.postValue(result.message)
    } else if (result is MasterpassResult.Fail.WithReason) {
        masterPassErrors.postValue(result.reason)
    }
}
