/*
 * Maps each agreement kind to its integer id and resolves an id back to its constant.
 */
package com.bridatix.login.util

enum class AgreementType(val value: Int) {
    USER_AGREEMENT(1),
    PRIVACY_POLICY(2),
    EXPLICIT_CONSENT_TEXT(3),
    COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE(4),
    WALLET_AGREEMENT(5),
    DISTANCE_VEHICLE_RENTAL_AGREEMENT_SCOOTER(6),
    DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOBILET(7),
    DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOPED(8),
    PRE_INFORMATION_FORM_SCOOTER(9),
    PRE_INFORMATION_FORM_MOBILET(10),
    PRE_INFORMATION_FORM_MOPED(11),
    MARTI_PRE_INFORMATION_AND_DISTANCE_SALES_AGREEMENT(12),
    MARTI_BALANCE_TRANSFER_TERMS(13),
    MASTERPASS_TERMS_OF_USE(14),
    MIDAS_PRIVACY_POLICY(39);

    companion object {

        /**
         * Scans entries linearly and returns null for any unmatched id, for example 15 through 38,
         * which no constant uses.
         */
        fun fromValue(value: Int): AgreementType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
