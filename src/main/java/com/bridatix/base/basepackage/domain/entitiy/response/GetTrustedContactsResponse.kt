/*
 * Binds CommonData to TrustedContactsListModel, which is taken from this package without an
 * import.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class GetTrustedContactsResponse : CommonData<TrustedContactsListModel>()
