/*
 * Property delegate for a Fragment that keeps its value only while the fragment's view exists.
 * When the fragment is created, it watches viewLifecycleOwnerLiveData. Each new view lifecycle
 * gets an observer that nulls the value when that view is destroyed. Reads then throw until the
 * value is assigned again, so it must be set each time the view is created.
 */
package com.bridatix.base.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Because the fragment is the observing owner, this runs for every recreated view,
                // and each view lifecycle gets its own clearing observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            this@AutoClearedValue.value = null
                        }
                    })
                }
            }
        })
    }

    /**
     * Throws both before the first assignment and after the view has been destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value
            ?: throw IllegalStateException("AutoClearedValue accessed after onDestroyView().")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, newValue: T) {
        this.value = newValue
    }
}
