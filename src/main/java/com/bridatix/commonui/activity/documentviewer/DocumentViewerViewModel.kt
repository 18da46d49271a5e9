/*
 * Adds nothing to BaseViewModel beyond binding it to ScooterRepo.
 */
package com.bridatix.commonui.activity.documentviewer

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class DocumentViewerViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
