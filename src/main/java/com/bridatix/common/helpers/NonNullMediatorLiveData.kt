/*
 * Adds nothing to MediatorLiveData; every behaviour comes from the superclass.
 */
package com.bridatix.common.helpers

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
