/*
 * Keeps string settings in one named SharedPreferences file, read by key with index syntax and
 * written through a single shared editor.
 */
package com.evmeno.inavi.libs.helper

import android.content.Context

class SharedPref(context: Context) {
    private val _sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, 0)
    private val _prefsEditor = _sharedPrefs.edit()

    operator fun get(key: String): String? {
        // A key that was never saved reads back as an empty string.
        return _sharedPrefs.getString(key, "")
    }

    fun saveString(key: String, value: String) {
        this._prefsEditor.putString(key, value)
        // commit writes at once and blocks until done.
        _prefsEditor.commit()
    }

    companion object {
        private const val APP_SHARED_PREFS = "Shared Pref"
    }
}
