/*
 * Koin factory inflating a help item binding from injected Context and parent, without adding the
 * row to the parent.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.NeedHelpItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters arrive positionally, so a caller must pass the Context before the parent
 * ViewGroup.
 */
internal val NeedHelpItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    NeedHelpItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
