package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.MartiGiftPackageItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that inflates a [MartiGiftPackageItemBinding] from the [Context] and parent [ViewGroup]
 * passed as the first and second parameters, without attaching it to the parent.
 */
object GiftPackageItemBindingFactory: Function2<Scope, ParametersHolder, MartiGiftPackageItemBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): MartiGiftPackageItemBinding {
        // Parameters are positional: the Context must be passed first and the parent second, or
        // these lookups fail.
        val context: Context = holder.component1()
        val parent: ViewGroup = holder.elementAt(1, ViewGroup::class)
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params here; the caller attaches the returned view
        // itself.
        return MartiGiftPackageItemBinding.inflate(inflater, parent, false)
    }
}
