package com.fenviza.inrestoc.delegates

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.fenviza.inrestoc.FenvizaApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one key each of the app's default SharedPreferences, the same store as
 * Prefs.sharedPrefs, so Prefs.contains/remove/clear see what these write.
 */
private val preferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(FenvizaApplication.instance)

/**
 * Each delegate reads and writes only the key it is given. The property's own name is never used
 * as the key.
 */
private fun <T> preference(
    read: SharedPreferences.() -> T,
    write: SharedPreferences.Editor.(T) -> Unit
): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    // The store is read on every access and nothing is cached, so a value written through Prefs
    // shows on the next read.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = preferences.read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // By default edit applies: the value in memory changes at once, and the write to disk
        // follows in the background.
        preferences.edit { write(value) }
    }
}

/**
 * getString is declared nullable, so the elvis keeps this property non-null.
 */
fun stringPreference(key: String, default: String): ReadWriteProperty<Any?, String> =
    preference({ getString(key, default) ?: default }, { putString(key, it) })

/**
 * An absent key reads back as null, and writing null removes the key.
 */
fun stringPreference(key: String): ReadWriteProperty<Any?, String?> =
    preference({ getString(key, null) }, { putString(key, it) })

/**
 * Reading a key that was stored under another type throws ClassCastException.
 */
fun intPreference(key: String, default: Int = 0): ReadWriteProperty<Any?, Int> =
    preference({ getInt(key, default) }, { putInt(key, it) })

/**
 * Defaults to 0, which the location code reads as "no position stored".
 */
fun floatPreference(key: String, default: Float = 0F): ReadWriteProperty<Any?, Float> =
    preference({ getFloat(key, default) }, { putFloat(key, it) })

fun longPreference(key: String, default: Long = 0L): ReadWriteProperty<Any?, Long> =
    preference({ getLong(key, default) }, { putLong(key, it) })

fun booleanPreference(key: String, default: Boolean = false): ReadWriteProperty<Any?, Boolean> =
    preference({ getBoolean(key, default) }, { putBoolean(key, it) })
