/*
 * Adapts the SDK's get-cards callback into a coroutine result. The card list is passed through
 * unchanged. Other events go to DefaultListener, which holds the same continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.results.GetCardsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetCardsCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), GetCardsListener {
    override fun onSuccess(result: GetCardsResult?) {
        // A null result gives WithMasterpassCards(null), and getCards then treats that as an empty
        // card list.
        continuation.resume(MasterpassResult.Success.WithMasterpassCards(result?.cards))
    }
}
