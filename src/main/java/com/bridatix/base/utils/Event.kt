package com.bridatix.base.utils

/**
 * A value handed out through a flow or LiveData that is meant to be acted on once (a navigation,
 * a toast): [getContentIfNotHandled] gives it to the first reader only, [peekContent] always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content and marks it handled, or null when it was already handled. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** [getContentIfNotHandled] read as a property, the form most callers use. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

    /** Returns the content, handled or not. */
    fun peekContent(): T = content
}
