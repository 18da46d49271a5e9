/*
 * Concrete CommonData subclass bound to CommunicationPreference, with no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommunicationPreference

class GetCommunicationPreferenceResponse : CommonData<CommunicationPreference>()
