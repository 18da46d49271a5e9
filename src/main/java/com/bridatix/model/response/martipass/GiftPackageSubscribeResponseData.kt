/*
 * Binds CommonData to GiftPackageSubscribeResponse as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.martipass

import com.bridatix.model.response.scooterresponse.response.CommonData

class GiftPackageSubscribeResponseData :
    CommonData<GiftPackageSubscribeResponse>()
