/*
 * Concrete CommonData subclass over FavoriteDriverDetailResponseModel, a type declared in this
 * same package.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class FavoriteDriverDetailResponse : CommonData<FavoriteDriverDetailResponseModel>()
