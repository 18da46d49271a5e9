/*
 * Wraps GiftPackageSubscribeResponse in CommonData and pairs with the payload class declared in
 * this package.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class GiftPackageSubscribeResponseData : CommonData<GiftPackageSubscribeResponse>()
