/*
 * Gives Koin a definition for TagInviteFriendDialogViewModel, constructed with no dependencies.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.taginvitefriendfaildialog.TagInviteFriendDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagInviteFriendDialogViewModelDefinition :
    Function2<Scope, ParametersHolder, TagInviteFriendDialogViewModel> {
    /**
     * Scope and parameters are unused, and each invocation returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TagInviteFriendDialogViewModel()
}
