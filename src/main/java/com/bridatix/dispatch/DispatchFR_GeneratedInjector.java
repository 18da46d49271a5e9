/*
 * Declares the hook through which a Hilt component fills DispatchFR's injected fields.
 */
package com.bridatix.dispatch;

public interface DispatchFR_GeneratedInjector {
    void injectDispatchFR(DispatchFR dispatchFR);
}
