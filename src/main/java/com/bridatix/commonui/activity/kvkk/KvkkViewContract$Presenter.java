/*
 * Presenter side of the contract; it declares no methods.
 */
package com.bridatix.commonui.activity.kvkk;

interface KvkkViewContract$Presenter {
}
