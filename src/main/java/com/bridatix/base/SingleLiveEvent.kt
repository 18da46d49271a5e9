/*
 * A LiveData that hands each set value to its observer once. setValue raises the pending flag, and
 * the wrapped observer delivers only if it can clear that flag, so a replay on re-subscribe or
 * configuration change is dropped.
 */
package com.bridatix.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> @JvmOverloads constructor(value: T? = null) :
    MutableLiveData<T>(value) {

    // Set on every new value and cleared on delivery, so each value reaches the observer once
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) {
            if (mPending.compareAndSet(true, false)){
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Goes through setValue, so observers receive a single null as a bare event.
        value = null
    }

    companion object
}
