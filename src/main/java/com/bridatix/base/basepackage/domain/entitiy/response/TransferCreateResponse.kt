/*
 * Gives CommonData a TransferCreateModel payload for transfer creation responses.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class TransferCreateResponse : CommonData<TransferCreateModel>()
