// Stand-in for the Dengage engagement SDK (not served by any registry): the icon and sound of a push.
package com.dengage.sdk.push

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

/** The app's launcher icon, for the status bar. */
fun getSmallIconId(context: Context): Int = context.applicationInfo.icon

/** The named sound in the app's raw resources, else the default notification sound. */
fun getSoundUri(sound: String?, context: Context): Uri {
    val name = sound?.substringBeforeLast('.')
    val id = if (name.isNullOrBlank()) 0 else context.resources.getIdentifier(name, "raw", context.packageName)
    return if (id != 0) Uri.parse("android.resource://${context.packageName}/$id")
    else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
}
