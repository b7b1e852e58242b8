/*
 * Static wrappers over realm-kotlin for Java callers. writeBlocking also closes the realm
 * afterwards, and the copy helpers pass straight to TypedRealm.copyFromRealm with its default
 * depth.
 */
package app.transaction

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject

/**
 * The app's realm helpers for its Java code. realm-kotlin's copyFromRealm takes its depth as a
 * UInt, which gives it a JVM name Java cannot call, so Java copies through here.
 */
object RealmTransactions {
    /**
     * executeAndClose: runs block in a write transaction, then closes the realm and returns what
     * block returned.
     */
    @JvmStatic
    fun <R> writeBlocking(realm: Realm, block: MutableRealm.() -> R): R {
        // The block's value is held here so it can still be returned after close.
        var result: Any? = null
        realm.writeBlocking { result = block(this) }
        // close follows the transaction, so the realm passed in cannot be used again once this
        // returns.
        realm.close()
        @Suppress("UNCHECKED_CAST")
        return result as R
    }

    /** A detached copy of obj with everything it links to. */
    @JvmStatic
    fun <T : TypedRealmObject> copyFromRealm(realm: TypedRealm, obj: T): T = realm.copyFromRealm(obj)

    /** Detached copies of all the objects, in their order. */
    @JvmStatic
    fun <T : TypedRealmObject> copyFromRealm(realm: TypedRealm, objects: Iterable<T>): List<T> =
        realm.copyFromRealm(objects)
}
