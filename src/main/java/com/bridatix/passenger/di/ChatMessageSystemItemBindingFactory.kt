/*
 * Creates a system chat message item binding for Koin from a Context and a parent ViewGroup.
 */
package com.bridatix.passenger.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.ChatMessageSystemItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatMessageSystemItemBindingFactory : Function2<Scope, ParametersHolder, ChatMessageSystemItemBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ChatMessageSystemItemBinding {
        val (context: Context) = holder
        // The first value is skipped here, so the caller must pass the context first and the
        // parent ViewGroup second.
        val (_: Any, viewGroup: ViewGroup) = holder
        // Passing false applies the parent's layout params but leaves attaching the view to the
        // caller.
        return ChatMessageSystemItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
