/*
 * Keeps small app values in one private SharedPreferences file, with each public function being a
 * typed put or get under a key chosen by the caller. Every call reopens the file through
 * getPreferences, so any function of the same type can read a value written under the same key.
 */
package com.belvonor.lokash.data.source.local.preferences

import android.content.Context
import android.content.SharedPreferences

object Preferences {

    /**
     * Every call uses this file name, so renaming it leaves earlier values unread.
     */
    private const val PREF_NAME = "preferences_lokash"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * apply saves to disk in the background, but a read made right after already sees the new
     * value.
     */
    fun writeFCMToken(context: Context, key: String?, value: String) {
        getEditor(context).putString(key, value).apply()
    }

    /**
     * Returns defValue when the key is absent; a key stored as another type makes getString throw.
     */
    fun readFCMToken(context: Context, key: String?, defValue: String): String? {
        return getPreferences(context).getString(key, defValue)
    }

    fun writeCipherText(context: Context, key: String?, value: String) {
        getEditor(context).putString(key, value).apply()
    }

    fun readCipherText(context: Context, key: String?, defValue: String): String? {
        return getPreferences(context).getString(key, defValue)
    }

    fun writeIV(context: Context, key: String?, value: String) {
        getEditor(context).putString(key, value).apply()
    }

    fun readIV(context: Context, key: String?, defValue: String): String? {
        return getPreferences(context).getString(key, defValue)
    }

    fun writeOptedIntoBiometrics(context: Context, key: String?, value: Boolean) {
        getEditor(context).putBoolean(key, value).apply()
    }

    fun readOptedIntoBiometrics(context: Context, key: String?, defValue: Boolean): Boolean {
        return getPreferences(context).getBoolean(key, defValue)
    }

    fun writeLastReadDeviceNotificationId(context: Context, key: String?, value: Long) {
        getEditor(context).putLong(key, value).apply()
    }

    fun readLastReadDeviceNotificationId(context: Context, key: String?, defValue: Long): Long {
        return getPreferences(context).getLong(key, defValue)
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, MODE)
    }

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return getPreferences(context).edit()
    }

}
