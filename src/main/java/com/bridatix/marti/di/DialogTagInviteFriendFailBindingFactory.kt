/*
 * Builds a DialogTagInviteFriendFailBinding for Koin from a LayoutInflater given as parameter 0,
 * inflating with no parent view.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.DialogTagInviteFriendFailBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object DialogTagInviteFriendFailBindingFactory :
    Function2<Scope, ParametersHolder, DialogTagInviteFriendFailBinding> {
    /**
     * The cast to LayoutInflater is the only check on the resolved value, so null or another type
     * throws here.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = DialogTagInviteFriendFailBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
