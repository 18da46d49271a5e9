/*
 * Wraps a CheckBinNumberModel, so the foreign flag is read as data?.isForeign.
 */
package com.bridatix.model.response.scooterresponse.response

class CheckBinNumberResponse : CommonData<CheckBinNumberModel>()
