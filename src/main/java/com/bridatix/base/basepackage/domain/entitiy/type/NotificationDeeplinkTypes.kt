/*
 * Pairs each notification deeplink target with an integer id.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class NotificationDeeplinkTypes(val id: Int) {
    CUSTOMER_PROFILE(1),
    CUSTOMER_MAIN_PAYMENT_ADD(2),
    CUSTOMER_SUPERMEMBER(3),
    CUSTOMER_SELECT_ADDRESS(4),
    CUSTOMER_REGISTER_INFO(5),
    CUSTOMER_MAIN_DEBT_PAYMENT(6),
    CUSTOMER_MAIN_PAYMENT(7),
    CUSTOMER_MENU_INVITE_FRIEND(8),
    CUSTOMER_WALLET_RELOAD(9),
    CUSTOMER_WALLET_AUTO_RELOAD(10),
    CUSTOMER_TRIP_HISTORY(11),
    CUSTOMER_SAVED_PLACES(12),
    CUSTOMER_TAG_PROMOTION(13),
    /**
     * Ids run from 1 to 14 in order with no gaps, and the trailing comma lets a new entry follow
     * without edits here.
     */
    CUSTOMER_MENU_HOW_TO_RIDE(14),

}
