package com.bridatix.base.utils.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.Method

/**
 * The static `inflate(LayoutInflater, ViewGroup?, Boolean)` of a ViewBinding class, which the
 * base screens call to inflate the binding named by their type argument.
 */
fun Class<*>.getBindingMethod(): Method = getMethod(
    "inflate",
    LayoutInflater::class.java,
    ViewGroup::class.java,
    Boolean::class.javaPrimitiveType,
)

/**
 * The fragment's view model of this class, made by the fragment's default factory (Hilt's on an
 * entry point) and kept in the fragment's store.
 */
fun <VM : ViewModel> Class<VM>.getViewModelByLazy(fragment: Fragment): VM =
    fragment.createViewModelLazy(
        kotlin,
        { fragment.viewModelStore },
        { fragment.defaultViewModelCreationExtras },
        { fragment.defaultViewModelProviderFactory },
    ).value

/**
 * The activity's view model of this class, made by the activity's default factory and kept in the
 * activity's store.
 */
@Suppress("UNCHECKED_CAST")
fun Class<*>.getActivityViewModel(activity: ComponentActivity): ViewModel =
    ViewModelLazy(
        (this as Class<ViewModel>).kotlin,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory },
        { activity.defaultViewModelCreationExtras },
    ).value
