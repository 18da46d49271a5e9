/*
 * Generic callback that receives data of type T together with an Android Bundle.
 */
package com.bridatix.common.listeners;

import android.os.Bundle;

public interface DeepLikNavigator<T> {
    void navigate(T data, Bundle bundle);
}
