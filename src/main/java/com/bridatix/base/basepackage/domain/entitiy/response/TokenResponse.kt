/*
 * Gives the generic CommonData wrapper a TokenModel payload as its own response type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TokenModel

class TokenResponse :CommonData<TokenModel>()
