/*
 * Adapts the SDK recurring-payment callback into a coroutine result for initiateRecurringPayment.
 * Success resumes with Success.Only. Other events are left to DefaultListener, which holds the
 * same continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.RecurringPaymentListener
import cardtek.masterpass.results.RecurringPaymentResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RecurringPaymentCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), RecurringPaymentListener {
    override fun onSuccess(result: RecurringPaymentResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
