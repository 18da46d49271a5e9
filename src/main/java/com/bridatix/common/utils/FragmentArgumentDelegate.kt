package com.bridatix.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bridatix.common.helpers.KtxUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a fragment property in its arguments, keyed by the property name, so it outlives the
 * fragment's recreation. Reading a value that was never set throws.
 */
class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return thisRef.arguments?.get(property.name) as? T
            ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        with(KtxUtils) { args.put(property.name, value) }
    }
}
