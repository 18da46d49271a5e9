/*
 * Response type that binds CommonData to a TransferListData payload.
 */
package com.bridatix.menu.activities.data.dto

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class GetTransferListResponse :CommonData<TransferListData>()
