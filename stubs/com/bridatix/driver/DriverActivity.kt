// Stand-in for the driver app's host activity (the driver app is another program, not part of this tree).
package com.bridatix.driver

import io.flutter.embedding.android.FlutterActivity

/**
 * Host activity of the driver module, a Flutter app that openDriver starts on a new engine. The
 * Flutter engine itself is not part of this build (see stubs/).
 */
class DriverActivity : FlutterActivity()
