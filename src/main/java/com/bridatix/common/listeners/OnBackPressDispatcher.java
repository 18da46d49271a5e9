/*
 * Generic callback whose single method receives data of type T on back press.
 */
package com.bridatix.common.listeners;

public interface OnBackPressDispatcher<T> {
    void onBackPresses(T data);
}
