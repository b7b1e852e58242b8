@file:JvmName("RealmCalls")

package app.decision.domain

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject

// Realm calls the Java use cases can't make themselves (copyFromRealm takes a UInt depth).

/** Runs block in a write transaction on realm, then closes realm. */
fun <T> executeAndClose(realm: Realm, block: (MutableRealm) -> T): T =
    try {
        realm.writeBlocking(block)
    } finally {
        realm.close()
    }

/** Unmanaged copies of managed objects (query results, a list), for use after realm is closed. */
fun <T : TypedRealmObject> copyAll(realm: TypedRealm, items: Iterable<T>): List<T> = realm.copyFromRealm(items)

/** An unmanaged copy of a managed object. */
fun <T : TypedRealmObject> copy(realm: TypedRealm, obj: T): T = realm.copyFromRealm(obj)
