// Stand-in for the Fotoapparat camera library (not served by any registry): where camera events are logged.
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

/** Takes the camera's log lines. */
fun interface Logger {
    fun log(message: String)
}

/** Passes each line to all [loggers]. */
fun loggers(vararg loggers: Logger): Logger = Logger { message -> loggers.forEach { it.log(message) } }

/** Logs to logcat. */
fun logcat(): Logger = Logger { message -> Log.d("Fotoapparat", message) }

/** Appends to fotoapparat.log in the app's cache directory. */
fun fileLogger(context: Context): Logger {
    val file = File(context.cacheDir, "fotoapparat.log")
    return Logger { message -> runCatching { file.appendText(message + "\n") } }
}
