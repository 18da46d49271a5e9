package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event

/**
 * Pairs the wallet balance event with the raw price.
 */
internal class BalanceWithRawPrice {
    /**
     * Both inputs may be null; they are returned together, unchanged, as one pair.
     */
    suspend operator fun invoke(
        event: Event<WalletBalanceModel>?,
        price: Float?
    ): Pair<Event<WalletBalanceModel>?, Float?> {
        return Pair(event, price)
    }
}
