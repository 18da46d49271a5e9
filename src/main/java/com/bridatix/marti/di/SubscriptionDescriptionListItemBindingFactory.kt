/*
 * Inflates a subscription description list item binding using the Context and parent passed as
 * Koin parameters, keeping the root view detached.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.SubscriptionDescriptionListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * With attachToRoot false, the parent contributes layout params only, and whoever receives the
 * binding adds its root.
 */
internal val SubscriptionDescriptionListItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    SubscriptionDescriptionListItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
