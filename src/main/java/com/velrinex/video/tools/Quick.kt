/*
 * Wraps the default MMKV store as an injectable singleton with typed encode and decode calls keyed
 * by string. init must run before the first read or write, because the store is fetched lazily on
 * first use and MMKV must be initialized by then. Lists of parcelables are wrapped in Medium so
 * they can be saved and read back as one value.
 */
package com.velrinex.video.tools

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Quick @Inject constructor() {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun encode(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }

    fun <T : Parcelable> encode(key: String, value: List<T>) {
        mmkv.encode(key, Medium(value))
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun remove(vararg keys: String) {
        mmkv.removeValuesForKeys(keys)
    }

    fun decodeBoolean(key: String, def: Boolean): Boolean = mmkv.decodeBool(key, def)

    fun decodeInt(key: String, def: Int): Int = mmkv.decodeInt(key, def)

    fun decodeLong(key: String, def: Long): Long = mmkv.decodeLong(key, def)

    fun decodeFloat(key: String, def: Float): Float = mmkv.decodeFloat(key, def)

    fun decodeDouble(key: String, def: Double): Double = mmkv.decodeDouble(key, def)

    fun decodeByteArray(key: String, def: ByteArray): ByteArray = mmkv.decodeBytes(key, def)

    /**
     * An absent key yields an empty string.
     */
    fun decodeString(key: String): String = mmkv.decodeString(key, "")

    fun decodeString(key: String, def: String): String = mmkv.decodeString(key, def)

    fun <T : Parcelable> decodeParcelable(key: String, t: Class<T>): T? = mmkv.decodeParcelable(key, t)

    /**
     * The default's runtime class picks the type to decode, and the default is returned when the
     * key is absent.
     */
    fun <T : Parcelable> decodeParcelable(key: String, def: T): T = mmkv.decodeParcelable(key, def.javaClass, def)

    fun decodeStringSet(key: String, def: Set<String>): Set<String> = mmkv.decodeStringSet(key, def)

    /**
     * A Medium holding an empty list supplies the class to read. A missing key gives an empty
     * list, and the stored elements are not checked against T.
     */
    fun <T : Parcelable> decodeList(key: String): List<T> = mmkv.decodeParcelable(key, Medium(emptyList<T>()).javaClass)?.data ?: emptyList<T>()
}
