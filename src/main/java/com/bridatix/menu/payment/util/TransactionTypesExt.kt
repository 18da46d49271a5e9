/*
 * Turns a transaction type name into a localized display label. The receiver must equal a
 * TransactionTypes constant name exactly, because valueOf is case-sensitive; the matching constant
 * then selects its PoKeys entry. A string that names no constant makes valueOf throw
 * IllegalArgumentException, and the catch returns the bonus label instead, so unknown types are
 * shown as bonuses.
 */
package com.bridatix.menu.payment.util

import com.bridatix.base.basepackage.domain.entitiy.type.TransactionTypes
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

fun String.getLocalizedLabel(): String {
    return try {
        // The when is used as an expression over an enum with no else branch, so adding a
        // TransactionTypes constant without a branch here stops compilation.
        when (TransactionTypes.valueOf(this)) {
            TransactionTypes.RIDE -> PoKeys.get(PoKeyProperties.transactionsRide)
            TransactionTypes.RESERVATION -> PoKeys.get(PoKeyProperties.transactionsReservation)
            TransactionTypes.TOPUP -> PoKeys.get(PoKeyProperties.transactionsTopup)
            TransactionTypes.FINE -> PoKeys.get(PoKeyProperties.transactionsFine)
            TransactionTypes.DEBT -> PoKeys.get(PoKeyProperties.transactionsDebt)
            TransactionTypes.REFUND -> PoKeys.get(PoKeyProperties.transactionsRefund)
            TransactionTypes.BONUS -> PoKeys.get(PoKeyProperties.transactionsBonus)
            TransactionTypes.RIDE_REFUND -> PoKeys.get(PoKeyProperties.transactionsRideRefund)
            TransactionTypes.RESERVATION_REFUND -> PoKeys.get(PoKeyProperties.transactionsReservationRefund)
            TransactionTypes.MOPED_RIDE -> PoKeys.get(PoKeyProperties.transactionsMopedRide)
            TransactionTypes.SEND_MONEY -> PoKeys.get(PoKeyProperties.transactionSendMoney)
            TransactionTypes.RECEIVE_MONEY -> PoKeys.get(PoKeyProperties.transactionReceiveMoney)
            TransactionTypes.MONEY_TRANSFER_TOPUP -> PoKeys.get(PoKeyProperties.transactionMoneyTransferTopup)
            // KATIR_RIDE reads the key named transactionsMobiletRide, so its label comes from that
            // entry.
            TransactionTypes.KATIR_RIDE -> PoKeys.get(PoKeyProperties.transactionsMobiletRide)
            TransactionTypes.SUBSCRIPTION -> PoKeys.get(PoKeyProperties.transactionsSuperMemberPackage)
            // AUTO_SUBSCRIPTION uses the super-member renewal title key, not a
            // transactions-prefixed key.
            TransactionTypes.AUTO_SUBSCRIPTION -> PoKeys.get(PoKeyProperties.superMemberRenewalTitle)
        }
    } catch (e: IllegalArgumentException) {
        // For example, "ride" in lower case, or an empty string, ends up here and returns the
        // bonus label.
        PoKeys.get(PoKeyProperties.transactionsBonus)
    }
}
