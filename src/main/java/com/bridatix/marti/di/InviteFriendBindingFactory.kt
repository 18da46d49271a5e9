/*
 * Inflates the invite-friend screen binding for Koin, taking the LayoutInflater from the first
 * definition parameter and leaving the scope unused.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityInviteFriendBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InviteFriendBindingFactory : (Scope, ParametersHolder) -> ActivityInviteFriendBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityInviteFriendBinding =
        ActivityInviteFriendBinding.inflate(parameters.component1<LayoutInflater>())
}
