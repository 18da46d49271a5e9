/*
 * Binds CommonData to VerifyUserModel, declaring no fields or methods of its own.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.VerifyUserModel

class VerifyUserResponse : CommonData<VerifyUserModel>()
