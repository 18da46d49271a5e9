/*
 * Binds the shared CommonData base to AgreementsAndCheckModel as its payload type, adding no
 * members.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel

class AgreementsAndCheckResponse : CommonData<AgreementsAndCheckModel>()
