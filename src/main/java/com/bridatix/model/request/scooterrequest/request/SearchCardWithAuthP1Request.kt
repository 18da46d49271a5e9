/*
 * Mutable holder of an amount, a uid and an optional EndRideRequest, set by assignment after
 * no-argument construction; as a plain class its equality is by identity.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.definitions.Defaults

class SearchCardWithAuthP1Request {
    var amount: Int = 0
    var uid: String = ""
    var additionalData: EndRideRequest? = Defaults.nullObject()
}
