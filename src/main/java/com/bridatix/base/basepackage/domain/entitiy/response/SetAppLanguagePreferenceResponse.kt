/*
 * Binds CommonData to Boolean for app language preference replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class SetAppLanguagePreferenceResponse :  CommonData<Boolean>()
