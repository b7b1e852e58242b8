package app.contentwrap

import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContentInfo

import app.settings.RangeLocalModel

import java.util.concurrent.locks.Lock

import navigation.SettingKey

import kotlin.reflect.KClass

/**
 * Holds one payload whose meaning depends on which constructor ran, and methods cast it without
 * checking kind, so each method works only on a matching payload.
 */
class ContentWrapper {

    val kind: Int
    @JvmField
    var payload: Any? = null

    companion object {
        @JvmField
        var instance: ContentWrapper? = null
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The flag is ignored and payload stays null, so awaitPayloadLock and getStringOrDefault would
     * throw on such an instance.
     */
    constructor(kind: Int, flag: Boolean) : super() {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Only wrapper is kept, as payload; delegate, group, extra and data are dropped.
     */
    constructor(wrapper: ContentWrapper?, delegate: Any?, group: Any?, extra: Any?, data: Any?) {
        kind = 20
        this.payload = wrapper
    }

    constructor(lock: Lock) {
        kind = 10
        this.payload = lock
    }

    constructor(info: ContentInfo) {
        kind = 14
        payload = info
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 14 gets custom text; every other kind falls back to Object's default form.
            14 -> "ContentInfoCompat{${payload as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Returns false for every input.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun getStringOrDefault(key: String?, defaultValue: String): String {
        val string = (payload as SharedPreferences).getString(key, defaultValue)
        // The Elvis fallback ensures a non-null String even if the stored entry is null.
        return string ?: defaultValue
    }

    // Waits until no other thread holds the payload's monitor.
    fun awaitPayloadLock() {
        // Throws NullPointerException when payload is null.
        synchronized(payload!!) {}
    }

    // Values are stored as "v1|..." strings; the parts after the version are parsed back.
    fun readPreference(
        pref: SettingKey,
        defaultValue: Any?,
        outputClass: KClass<*>
    ): Any {
        // The payload is a ContentWrapper whose own payload must be SharedPreferences for
        // getStringOrDefault.
        val preferences = payload as ContentWrapper
        val name = pref.name
        return if (outputClass == RangeLocalModel::class) {
            val info = defaultValue as RangeLocalModel
            // For low 2 and high 8 the default becomes "v1|2|8".
            val defaultText = "v1|${info.low}|${info.high}"
            val stored = preferences.getStringOrDefault(name, defaultText)
            val split = stored.split("|")
            // Splitting "v1|2|8" gives three parts, so indexes 1 and 2 yield 2 and 8; fewer parts
            // or non-numeric text throws.
            RangeLocalModel(split[1].toInt(), split[2].toInt())
        } else if (outputClass == String::class) {
            preferences.getStringOrDefault(name, defaultValue as String)
        } else {
            // Any class other than RangeLocalModel, String or Int is rejected here.
            if (outputClass != Int::class) {
                throw IllegalArgumentException("Unknown type $outputClass.")
            }
            val defaultText = "v1|${defaultValue as Int}"
            val stored = preferences.getStringOrDefault(name, defaultText)
            val split = stored.split("|")
            // A default of 5 is written as "v1|5" and read back as 5.
            split[1].toInt()
        }
    }
}
