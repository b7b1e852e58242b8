/*
 * Lets an entry keep its value in a field or read and write it through a ManagedMap, with the mode
 * fixed by the constructor that ran. In managed mode internalValue holds the map itself, and
 * value, setValue, hashCode, equals and toString consult that map on each call, so the entry
 * follows later changes to it. Equality only requires the other object to be some Map.Entry, not a
 * MapEntry.
 */
package attributes

import collection.ManagedMap
import operations.set

/**
 * Map entry that either holds its value directly or reads and writes it through a [ManagedMap].
 * Managed entries compare byte array values by content.
 */
class MapEntry : MutableMap.MutableEntry<Any?, Any?> {
    /**
     * OBJECT or MANAGED, set once per constructor; decides whether internalValue is the value or
     * the ManagedMap.
     */
    private val state: Int
    override val key: Any?
    private var internalValue: Any?

    override val value: Any?
        get() {
            return when (state) {
                OBJECT -> internalValue
                else -> (internalValue as ManagedMap)[key]
            }
        }

    constructor(key: Any?, value: Any?) {
        state = OBJECT
        this.key = key
        internalValue = value
    }

    constructor(key: Any?, operator: ManagedMap) {
        state = MANAGED
        this.key = key
        internalValue = operator
    }

    override fun hashCode(): Int {
        if (state == OBJECT) {
            // As Map.Entry: key hash xor value hash, with null counting as 0.
            return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        }
        return (if (key == null) 0 else key.hashCode()) xor (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (state == OBJECT) {
            if (other == null || other !is Map.Entry<*, *>) {
                return false
            }

            // Plain == here, so two ByteArray values match only when they are the same array.
            return other.key == key && other.value == internalValue
        }
        if (other !is Map.Entry<*, *>) {
            return false
        }
        // For example, key k with bytes [1, 2] equals another entry with key k and a separate [1,
        // 2] array.
        if (value is ByteArray && other.value is ByteArray) {
            val thisBytes = value as ByteArray
            val otherBytes = other.value as ByteArray
            if (key != other.key || !thisBytes.contentEquals(otherBytes)) {
                return false
            }
        } else if (key != other.key || value != other.value) {
            return false
        }

        return true
    }

    override fun setValue(newValue: Any?): Any? {
        when (state) {
            OBJECT -> {
                val oldValue = internalValue
                internalValue = newValue
                return oldValue
            }

            else -> {
                val realmMap = internalValue as ManagedMap
                // The old value is read before the write so it can be returned.
                val oldValue = realmMap[key]
                realmMap[key] = newValue

                return oldValue
            }
        }
    }

    override fun toString(): String {
        return when (state) {
            OBJECT -> "$key=$value"
            else -> "ManagedRealmMapEntry{$key,$value}"
        }
    }

    companion object {
        private const val OBJECT: Int = 0
        private const val MANAGED: Int = 1
    }
}
