/*
 * Three page states (INIT, INIT_LICENSE and TAKEN) as plain constants.
 */
package com.bridatix.verification.presentation

enum class CardPageType {
    INIT,
    INIT_LICENSE,
    TAKEN
}
