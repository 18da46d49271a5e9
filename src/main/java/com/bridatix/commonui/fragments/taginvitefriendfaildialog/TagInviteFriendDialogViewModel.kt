/*
 * View model for the invite-fail dialog, typed on PassengerRepo and adding no members.
 */
package com.bridatix.commonui.fragments.taginvitefriendfaildialog

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class TagInviteFriendDialogViewModel : BaseViewModel<PassengerRepo>(
    PassengerRepo::class,
)
