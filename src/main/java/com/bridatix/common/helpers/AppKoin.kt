/*
 * Wraps the global Koin container so that code outside Koin's own helpers can resolve objects from
 * its root scope, either at once or lazily. It also builds ViewBinding instances by passing an
 * inflater, or a context and parent, as definition parameters.
 */
package com.bridatix.common.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
object AppKoin {
    /**
     * This is read once, when the object is first used, so Koin must already be started by then.
     */
    val extGetKoin: Koin = GlobalContext.get()

    inline fun <reified T : Any> extGet(
        qualifier: Qualifier? = null,
        noinline parameters: ParametersDefinition? = null
    ): T = extGetKoin.scopeRegistry.rootScope.get(qualifier, parameters)

    fun <VB : ViewBinding> extGetActivityViewBinding(layoutInflater: LayoutInflater, viewBindingType: KClass<VB>): VB {
        return extGetKoin.get(viewBindingType, null) { parametersOf(layoutInflater) }
    }

    fun <VB : ViewBinding> extGetAdapterViewBinding(context: Context, parent: ViewGroup, viewBindingType: KClass<VB>): VB {
        // The parameters are passed as context then parent, so the matching definition must read
        // them in that order.
        return extGetKoin.get(viewBindingType, null) { parametersOf(context, parent) }
    }


    /**
     * The lookup waits until the Lazy is first read, so a declared property does not need its
     * definition loaded yet.
     */
    inline fun <reified T : Any> extInject(
        qualifier: Qualifier? = null,
        noinline parameters: ParametersDefinition? = null
    ): Lazy<T> = lazy { extGetKoin.scopeRegistry.rootScope.get(qualifier, parameters) }
}
