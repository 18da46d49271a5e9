/*
 * Declares two callbacks: getClearAdapter, and onMoveItem with source and target positions.
 */
package com.bridatix.passenger.helpers

interface ItemHelperCallback {
    fun getClearAdapter()

    fun onMoveItem(fromPosition: Int, toPosition: Int)
}
