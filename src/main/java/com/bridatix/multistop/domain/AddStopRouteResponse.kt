/*
 * Binds the shared CommonData response envelope to an AddStopRouteModel payload.
 */
package com.bridatix.multistop.domain

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class AddStopRouteResponse: CommonData<AddStopRouteModel>()
