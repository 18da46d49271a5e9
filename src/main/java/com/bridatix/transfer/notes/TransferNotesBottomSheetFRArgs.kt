/*
 * Holds the three navigation arguments for the notes sheet and converts them to and from a Bundle
 * or a SavedStateHandle, using the same three keys each way. transferId is required, a missing
 * transferNotes becomes null and a missing isReadOnly becomes false. Because the from-functions
 * read exactly what the to-functions write, a round trip gives back an equal object.
 */
package com.bridatix.transfer.notes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * transferId is the only argument without a default, so it is the one a caller must always supply.
 */
data class TransferNotesBottomSheetFRArgs(
    val transferId: Int,
    val transferNotes: String? = null,
    val isReadOnly: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("transferId", this.transferId)
        // A null note is still stored under its key, and fromBundle reads it back as null.
        result.putString("transferNotes", this.transferNotes)
        result.putBoolean("isReadOnly", this.isReadOnly)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transferId", this.transferId)
        result.set("transferNotes", this.transferNotes)
        result.set("isReadOnly", this.isReadOnly)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferNotesBottomSheetFRArgs {
            bundle.classLoader = TransferNotesBottomSheetFRArgs::class.java.classLoader
            val __transferId : Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("transferId")) {
                __transferId = bundle.getInt("transferId")
            } else {
                throw  IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
            }
            val __transferNotes : String?
            if (bundle.containsKey("transferNotes")) {
                __transferNotes = bundle.getString("transferNotes")
            } else {
                __transferNotes = null
            }
            val __isReadOnly : Boolean
            if (bundle.containsKey("isReadOnly")) {
                __isReadOnly = bundle.getBoolean("isReadOnly")
            } else {
                // A missing flag means the sheet is editable.
                __isReadOnly = false
            }
            return TransferNotesBottomSheetFRArgs(__transferId, __transferNotes, __isReadOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferNotesBottomSheetFRArgs {
            val __transferId : Int?
            if (savedStateHandle.contains("transferId")) {
                // A SavedStateHandle can hold an explicit null under a key, so contains alone does
                // not prove there is a value; for example, set("transferId", null) passes the
                // check and then throws here.
                __transferId = savedStateHandle["transferId"]
                if (__transferId == null) {
                    throw IllegalArgumentException("Argument \"transferId\" of type integer does not support null values")
                }
            } else {
                throw  IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
            }
            val __transferNotes : String?
            if (savedStateHandle.contains("transferNotes")) {
                // A stored null and a missing key both give a null note.
                __transferNotes = savedStateHandle["transferNotes"]
            } else {
                __transferNotes = null
            }
            val __isReadOnly : Boolean?
            if (savedStateHandle.contains("isReadOnly")) {
                __isReadOnly = savedStateHandle["isReadOnly"]
                if (__isReadOnly == null) {
                    throw IllegalArgumentException("Argument \"isReadOnly\" of type boolean does not support null values")
                }
            } else {
                // A missing isReadOnly falls back to false, but a stored null throws above rather
                // than taking this default.
                __isReadOnly = false
            }
            return TransferNotesBottomSheetFRArgs(__transferId, __transferNotes, __isReadOnly)
        }
    }
}
