/*
 * Reduces a default-card model and a status event to two flags: whether the model exists, and
 * whether the event holds a true status.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event

fun combinedSetDefaultSuccess(
    model: DefaultCardModel?,
    event: Event<StatusModel>?
): Pair<Boolean, Boolean> {
    val data = event?.peekContent()
    return (model != null) to (event != null && data != null && data.status)
}
