/*
 * Uses CommonListData rather than CommonData, parameterised with RideReviewCategoriesModel, for
 * review category replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.RideReviewCategoriesModel

class RiderReviewCategoriesResponse : CommonListData<RideReviewCategoriesModel>()
