/*
 * Uses CommonDataWithResult rather than CommonData, parameterised with ShortcutAddressModel, for
 * shortcut address replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel

class ShortcutAddressResponse : CommonDataWithResult<ShortcutAddressModel>()
