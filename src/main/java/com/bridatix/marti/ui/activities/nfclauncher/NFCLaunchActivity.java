/*
 * Activity whose onCreate only calls the base implementation; it sets no content view.
 */
package com.bridatix.marti.ui.activities.nfclauncher;

import android.app.Activity;
import android.os.Bundle;

public class NFCLaunchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
