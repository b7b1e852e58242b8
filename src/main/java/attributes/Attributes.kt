/*
 * Holds per-key instances in one ConcurrentHashMap that every method uses, directly or through the
 * map view; getRequired turns a missing key into an IllegalStateException naming the key.
 */
package attributes

import java.util.concurrent.ConcurrentHashMap

class Attributes {

    private val store: ConcurrentHashMap<AttributeKey, Any> = ConcurrentHashMap()

    // Resolves to the ConcurrentMap overload, which stores through putIfAbsent.
    fun computeIfAbsent(key: AttributeKey, default: () -> Any): Any = store.getOrPut(key, default)

    fun getRequired(key: AttributeKey): Any = getOrNull(key) ?: throw IllegalStateException("No instance for key $key")

    fun put(key: AttributeKey, instance: Any) {
        map[key] = instance
    }

    fun getOrNull(key: AttributeKey): Any? = map[key]

    /**
     * Same object as store, only typed as MutableMap.
     */
    private val map: MutableMap<AttributeKey, Any> get() = store
}
