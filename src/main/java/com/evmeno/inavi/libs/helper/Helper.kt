/*
 * Saves and reads secret strings. saveToKeystore encrypts a value with its key as the keystore
 * alias and stores the returned text in SharedPref under that same key; getFromKeystore looks that
 * text up and decrypts it.
 */
package com.evmeno.inavi.libs.helper

import android.app.Application

object Helper {
    private val application = getApplicationUsingReflection()
    val appContext = application
    private val sharedPref = SharedPref(application.applicationContext)
    @JvmStatic
    fun saveToKeystore(key:String, value: String){
        val path = KeystoreStorage.saveData(key, value)
        sharedPref.saveString(key, path)
    }
    @JvmStatic
    fun getFromKeystore(key:String):String{
        val path = sharedPref.get(key)
        // A null lookup result makes the assertion throw here.
        return KeystoreStorage.getData(key, path!!)
    }
    private fun getApplicationUsingReflection(): Application {
        val app = Class
            .forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null)
                as Application
            return app
    }
}
