/*
 * View model for MartiAlertDialog, a BaseViewModel over ScooterRepo adding no members.
 */
package com.bridatix.commonui.fragments.martialertdialog

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class CustomAlertViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
