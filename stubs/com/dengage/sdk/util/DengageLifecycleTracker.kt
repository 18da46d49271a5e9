// Stand-in for the Dengage engagement SDK (not served by any registry): an activity tracker that tracks nothing.
package com.dengage.sdk.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Registered with the Application; records nothing. */
class DengageLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
