/*
 * Declares two constants, SEND_DATA_BACK and SEND_DATA_NEXT, with no fields or behaviour.
 */
package com.bridatix.transfer.pick_up_time

enum class TransferPickUpTimeScreenType {
    SEND_DATA_BACK,
    SEND_DATA_NEXT
}
