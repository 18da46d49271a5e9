/*
 * Callback interface whose single no-argument method signals that a dismissal happened.
 */
package com.bridatix.common.listeners;

public interface DialogDissmisListener {
    void onDissmiss();
}
