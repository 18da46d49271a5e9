/*
 * Declares no members of its own; everything comes from BaseResponse.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.response.scooterresponse.response.BaseResponse

class InsertInvoiceAddress(): BaseResponse()
