/*
 * Accepts each Verify3dResponse, null included, and takes no action on it.
 */
package com.bridatix.commonui.activity.paymentpreview

import com.bridatix.model.response.scooterresponse.response.Verify3dResponse

internal object Verify3dResponseObserver : (Verify3dResponse?) -> Unit {

    override fun invoke(verify3dResponse: Verify3dResponse?) = Unit
}
