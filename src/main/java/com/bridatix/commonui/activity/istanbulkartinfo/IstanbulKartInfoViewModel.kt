package com.bridatix.commonui.activity.istanbulkartinfo

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

/**
 * Adds no members; the info page only shows static content.
 */
class IstanbulKartInfoViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
