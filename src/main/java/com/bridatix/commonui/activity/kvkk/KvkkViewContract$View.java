/*
 * Callbacks the presenter uses to report the save outcome.
 */
package com.bridatix.commonui.activity.kvkk;

import android.content.Context;

interface KvkkViewContract$View {
    Context getContext();

    void onError(String errorMessage);

    void onSaveSuccess();

}
