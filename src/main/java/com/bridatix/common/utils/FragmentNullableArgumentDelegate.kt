package com.bridatix.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bridatix.common.helpers.KtxUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [FragmentArgumentDelegate], but a value that was never set reads as null, and setting null
 * removes the argument.
 */
class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return thisRef.arguments?.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        if (value == null) args.remove(property.name) else with(KtxUtils) { args.put(property.name, value) }
    }
}
