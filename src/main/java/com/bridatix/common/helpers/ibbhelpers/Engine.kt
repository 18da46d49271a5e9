/*
 * Runs an NFC reader-mode session for an Activity. enableReaderMode routes discovered tags to a
 * lazily built CardReader, writeCommandsToCard sends each command as an APDU over that reader's
 * IsoDep, and finishSession closes the connection and stops reader mode. Set nfcReaderCallBack
 * before cardReader is first used, because the lazy reader captures the callback once. Set
 * activity before enabling or finishing the session.
 */
package com.bridatix.common.helpers.ibbhelpers

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.TagLostException
import android.os.Bundle
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands
import java.io.IOException
import java.util.Locale

class Engine {
    var nfcReaderCallBack: NfcReaderCallback? = null
    private val cardReader by lazy { CardReader(nfcReaderCallBack) }
    var activity: Activity? = null

    private fun disableReaderMode() = activity?.also {
        NfcAdapter.getDefaultAdapter(it)?.disableReaderMode(it)
    } ?: throw ACTIVITY_CAN_NOT_BE_NULL

    /**
     * Returns the card's reply as converted by KtxUtils.bytesToHexString. It returns "" when there
     * is no connection, apdu is null, or an IOException occurs, and a lost tag is also reported
     * through onTagRemoved.
     */
    private fun transmitApdu(apdu: String?): String? {
        try {
            cardReader.iso?.let { isoDep ->
                apdu?.let {
                    val bytes = KtxUtils.hexStringToByteArray(it)
                    val transceive = isoDep.transceive(bytes)
                    return KtxUtils.bytesToHexString(transceive)
                }
            }
        } catch (e: IOException) {
            if (e is TagLostException) {
                nfcReaderCallBack?.onTagRemoved()
            }
            e.printStackTrace()
        }
        return ""
    }

     fun enableReaderMode() {
        activity?.also {
            NfcAdapter.getDefaultAdapter(it)?.let {
                val  bundle = Bundle()
                bundle.putInt("presence", 2000)
                it.enableReaderMode(activity,cardReader,NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,bundle)
            }
        } ?: throw ACTIVITY_CAN_NOT_BE_NULL
    }

     fun finishSession(){
        cardReader.closeIso()
        disableReaderMode()
    }

    fun writeCommandsToCard(commands: List<IBBCardCommands>):List<IBBCardCommands>{
        if(commands.isEmpty()) return emptyList()

        val commandResultsList  = arrayListOf<IBBCardCommands>()

        commands.forEach { commandData ->
            val commandResult  = IBBCardCommands()
            // A failed transmit yields an entry with an empty cmd rather than being skipped; only
            // a null reply is dropped.
            transmitApdu(commandData.cmd)?.uppercase(Locale.ENGLISH)?.let {
                commandResult.cmd = it
                commandResultsList.add(commandResult)
            }

        }

        return commandResultsList
    }

}
