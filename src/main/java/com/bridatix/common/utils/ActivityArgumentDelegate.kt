/*
 * Reads an Activity property from the extras of the intent that started it, using the property's
 * name as the extra key.
 */
package com.bridatix.common.utils

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityArgumentDelegate<T : Any> : ReadOnlyProperty<Activity, T> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // No intent, no extras bundle or no value under that key ends in IllegalStateException.
        return thisRef.intent?.extras?.get(property.name) as? T
            ?: throw IllegalStateException("Property could not be read")
    }
}
