/*
 * Extends CommonListData rather than CommonData, typed to CountryModel, and adds nothing else.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.login.domain.entitiy.model.CountryModel

class CountryCodeResponse : CommonListData<CountryModel>()
