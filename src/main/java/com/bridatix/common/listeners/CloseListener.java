/*
 * Callback interface with one no-argument method, called when something closes.
 */
package com.bridatix.common.listeners;

public interface CloseListener {
    void onClose();
}
