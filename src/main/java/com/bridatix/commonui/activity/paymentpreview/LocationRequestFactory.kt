/*
 * Supplies a new LocationRequest with default settings on each call.
 */
package com.bridatix.commonui.activity.paymentpreview

import com.google.android.gms.location.LocationRequest

internal object LocationRequestFactory : () -> LocationRequest {

    override fun invoke() = LocationRequest.create()
}
