/*
 * Callback interface with a single no-argument method that signals success.
 */
package com.bridatix.common.listeners;

public interface SuccessListener {
    void onSuccess();
}
