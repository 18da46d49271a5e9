/*
 * Profile verification states keyed by an integer status.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class ProfileVerificationStatus(val status: Int) {
    UNVERIFIED(0),
    VERIFIED(1),
    REJECTED(2),
    WAITING(3);

    companion object {
        /**
         * For any code outside 0 to 3, from returns UNVERIFIED.
         */
        fun from(status: Int) =
            ProfileVerificationStatus.entries.find { it.status == status } ?: UNVERIFIED
    }
}
