/*
 * CommonData whose type argument is a List of FavoriteDriverListItemModel entries.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class FavoriteDriversListResponse : CommonData<List<FavoriteDriverListItemModel>>()
