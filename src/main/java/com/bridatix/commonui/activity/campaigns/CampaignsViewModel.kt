/*
 * Gives the campaigns screen a view model bound to ScooterRepo, with no members of its own.
 */
package com.bridatix.commonui.activity.campaigns

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class CampaignsViewModel : BaseViewModel<ScooterRepo> (ScooterRepo::class)
