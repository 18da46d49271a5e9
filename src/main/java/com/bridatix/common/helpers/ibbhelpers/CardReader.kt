/*
 * Handles NFC reader-mode tag discoveries by opening an IsoDep connection with a 2000 ms timeout
 * and passing the upper-cased tag ID to the listener. The open connection stays in iso for other
 * code to transmit on until closeIso is called.
 */
package com.bridatix.common.helpers.ibbhelpers

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Log
import com.bridatix.common.helpers.KtxUtils
import java.util.Locale

class CardReader(private val onDiscoveredListener: NfcReaderCallback?) : NfcAdapter.ReaderCallback {

    var iso: IsoDep? = null
    var tagId: String = ""
    private var sessionTimeOut: Int = 2000

    /**
     * Returns false when the tag has no IsoDep or connect failed; a connect exception is only
     * logged, so isConnected decides.
     */
    private fun connectIso(tag: Tag?): Boolean {
        iso = IsoDep.get(tag)
        if (iso != null) {
            try {
                iso!!.connect()
            } catch (e: Exception) {
                Log.e("IsoConnect", e.message.toString())
            }
        }
        iso?.run {
            if (!isConnected) return false
            timeout = sessionTimeOut
        } ?: return false

        return true
    }

    fun closeIso() {
        try {
            iso?.close()
        } catch (e: Exception) {
            Log.e("IsoDisconnect", e.message.toString())
        }
    }

    override fun onTagDiscovered(tag: Tag?) {
        // Unconnectable tags never reach the listener and leave tagId unchanged.
        if (!connectIso(tag)) return
        KtxUtils.bytesToHexString(tag?.id)?.uppercase(Locale.ENGLISH)?.let {
            tagId = it
            onDiscoveredListener?.onDiscovered(it)
        }
    }

    companion object
}
