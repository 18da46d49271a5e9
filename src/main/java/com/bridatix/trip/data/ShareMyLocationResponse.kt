/*
 * A response envelope whose data is typed as ShareMyLocationModel through the shared CommonData
 * base.
 */
package com.bridatix.trip.data

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class ShareMyLocationResponse : CommonData<ShareMyLocationModel>()
