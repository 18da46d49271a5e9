/*
 * Holds a card BIN check result; isForeign is nullable and defaults to false when omitted.
 */
package com.bridatix.model.response.scooterresponse.response

data class CheckBinNumberModel(val isForeign: Boolean? = false)
