/*
 * Reports a discovered tag's ID and a tag lost mid-transmit.
 */
package com.bridatix.common.helpers.ibbhelpers

interface NfcReaderCallback {
    fun onDiscovered(tagId: String?)
    fun onTagRemoved()
}
