/*
 * Uses CommonListData with FenceBorderModel as the element type, unlike the responses that pass a
 * List to CommonData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel

class GeoFenceBordersResponse : CommonListData<FenceBorderModel>()
