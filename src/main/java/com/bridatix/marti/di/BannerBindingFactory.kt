/*
 * Inflates a banner binding for the given parent, so the parent's layout params apply while the
 * caller still adds the view.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.BannerBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first holder parameter is the Context and the second is the parent ViewGroup.
 */
internal val BannerBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    BannerBinding.inflate(LayoutInflater.from(context), parent, false)
}
