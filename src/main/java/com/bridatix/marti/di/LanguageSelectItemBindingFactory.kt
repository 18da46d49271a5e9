/*
 * Inflates a language selection item binding for the given parent, so it gets the parent's layout
 * params but stays unattached.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.LanguageSelectItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The holder must carry a Context followed by a ViewGroup, matched by position when destructured.
 */
internal val LanguageSelectItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    LanguageSelectItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
