/*
 * Gives the generic CommonData TransferEditModel as its type argument.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class TransferEditResponse : CommonData<TransferEditModel>()
