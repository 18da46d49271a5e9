/*
 * Lists transaction kinds, pairing each numeric id with a string resource and a drawable resource
 * for display.
 */
package com.bridatix.model.enums

import com.bridatix.model.R

/**
 * id is stored separately from the ordinal, so reordering entries keeps the ids; they currently
 * run 1 to 15, each one above its ordinal. The resource parameters are nullable, though every
 * entry here passes values.
 */
enum class TransactionTypes(val id: Int, val stringResId: Int?, val drawableResId: Int?) {
    RIDE(1, R.string.transactions_ride, R.drawable.transaction_icon_ride),
    RESERVATION(2, R.string.transactions_reservation, R.drawable.transaction_icon_reservation),
    TOPUP(3, R.string.transactions_topup, R.drawable.transaction_icon_topup),
    FINE(4, R.string.transactions_fine, R.drawable.transaction_icon_fine),
    DEBT(5, R.string.transactions_debt, R.drawable.transaction_icon_debit),
    REFUND(6, R.string.transactions_refund, R.drawable.transaction_icon_refund),
    BONUS(7, R.string.transactions_bonus, R.drawable.ic_transaction_promotion),
    /**
     * The refund kinds share one icon and differ only in their string resource.
     */
    RIDE_REFUND(8, R.string.transactions_ride_refund, R.drawable.transaction_icon_refund),
    RESERVATION_REFUND(9, R.string.transactions_reservation_refund, R.drawable.transaction_icon_refund),
    MOPED_RIDE(10, R.string.transactions_motor_ride, R.drawable.ic_menu_moped),
    SEND_MONEY(11, R.string.transaction_send_money, R.drawable.ic_transaction_promotion),
    RECEIVE_MONEY(12, R.string.transaction_receive_money, R.drawable.ic_transaction_promotion),
    MONEY_TRANSFER_TOPUP(13, R.string.transaction_receive_money, R.drawable.ic_transaction_promotion),
    KATIR_RIDE(14, R.string.transactions_moped_ride, R.drawable.ic_menu_moped_icon),
    SUBSCRIPTION(15, R.string.super_member_package, R.drawable.ic_marti_pass),
}
