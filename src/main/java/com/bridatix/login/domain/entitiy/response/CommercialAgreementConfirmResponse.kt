/*
 * Fixes CommonData's payload type to a plain Boolean, with no added members.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class CommercialAgreementConfirmResponse: CommonData<Boolean>()
