/*
 * Gives OptionDataModel, an option with an id, a title, a list of integer scores, a tie-breaking
 * comment and a winner flag, two storage modes that each access chooses by checking
 * realmReference. While that reference is null, every property reads and writes a private
 * unmanaged field. Once it is set, getters copy values out of the native object through realmcJNI,
 * and setters check the reference, refuse a write aimed at the primary-key column and pass values
 * to native storage through an allocator. The companion object gives Realm the class's name,
 * property map, kind, primary key and native schema, and creates empty instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rendator.bestchoicemaker.data.decision.model

import collections.Collections2
import conversion.FeatureFlags
import app.holder.RealmHelpers
import io.realm.kotlin.internal.interop.C_2
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kinds.RealmClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import mapping.SchemaClassMapper
import metadata.RealmClassImpl
import objects.CollectionOperatorType
import objects.ManagedRealmList
import app.collection.ObservableList
import app.collection.RealmClassInfo
import objects.RealmObjectHelper
import objects.RealmObjectInternal
import objects.RealmObjectReference
import policy.UpdatePolicy
import schemainfo.PropertyInfos
import transport.MessageFormatter
import types.BaseRealmObject
import types.RealmAny
import types.RealmList
import types.RealmObject

open class OptionDataModel : RealmObject, RealmObjectInternal {
    /**
     * Holds isWinner while the object is unmanaged; after realmReference is set, the accessors
     * stop reading or writing it, so it can fall out of step with the stored value.
     */
    private var unmanagedWinner: Boolean = false

    /**
     * Null means unmanaged, and each property accessor tests it first, so setting it moves all
     * five properties from the private fields to native storage at once.
     */
    final override var realmReference: RealmObjectReference? = null

    private var unmanagedId: String = ""

    private var unmanagedTitle: String = ""

    /**
     * Starts as an empty list built from an empty array; an unmanaged assignment replaces this
     * reference rather than copying elements, so later changes to the caller's list show through.
     */
    private var unmanagedScores: RealmList<Int> = Collections2.realmListOf(arrayOf())

    private var unmanagedTieBreakingComment: String = ""

    var id: String
        get() {
            val reference = realmReference
            val result: String?
            if (reference == null) {
                result = unmanagedId
            } else {
                // The column is looked up by name in the object's metadata on every read, and its
                // key tells realm_get_value which value to copy into nativeValue.
                val property = reference.metadata.propertyByName("id")
                val objectPointer = reference.objectPointer
                val nativeValue = realm_value_t()
                val pointer = objectPointer.ptr
                // Reading this static field makes sure the interop class is initialised
                C_2.a
                val valuePointer = nativeValue.swigCPtr
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, nativeValue)
                // A native type of 0 marks a null value
                val value = if (realmcJNI.realm_value_t_type_get(nativeValue.swigCPtr, nativeValue) == 0) {
                    null
                } else {
                    nativeValue
                }
                // Only a non-null native value is read as a string.
                result = if (value != null) {
                    realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
                } else {
                    null
                }
            }
            // When the stored value was null, result is null and this cast throws, so the getter
            // needs a non-null string in storage.
            return result as String
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                unmanagedId = value
            } else {
                // The reference is checked before anything is written natively.
                reference.checkValid()
                val realmQueryArgs = reference.metadata
                val property = realmQueryArgs.propertyByName("id")
                // A class without a primary key yields null here, so oid stays null and the guard
                // below cannot fire.
                val primaryKeyProperty = realmQueryArgs.primaryKeyProperty
                val oid = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
                val colKey = property.key
                // When a primary key exists and the check against this column's key holds, the
                // write is refused with an IllegalArgumentException naming the class and the
                // primary-key column; schema() and primaryKey() both make id that key.
                if (oid != null && o_2.a(colKey, oid)) {
                    val column = realmQueryArgs.propertyByKey(oid.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${column.name}'"
                    )
                }
                // The allocator turns the string into a native value and is freed only after
                // realm_set_value has used it.
                val allocator = MessageFormatter.allocator()
                val realmValue = allocator.stringTransport(value)
                val pointer = reference.objectPointer.ptr
                C_2.a
                realmcJNI.realm_set_value(pointer, colKey, realmValue.swigCPtr, realmValue, false)
                allocator.free()
            }
        }

    /**
     * Unmanaged objects return the stored list itself; managed ones get the list that
     * RealmObjectHelper.getList binds to the "scores" column.
     */
    var scores: RealmList<Int>
        get() {
            val reference = realmReference
            return if (reference == null) {
                unmanagedScores
            } else {
                // The element class is the KClass of the boxed Integer type.
                val container = Int::class.javaObjectType.kotlin
                val classInfo = SchemaClassMapper.companionOf(container)
                // The operator type depends on the element class. With no companion, it is
                // REALM_ANY for RealmAny and PRIMITIVE for anything else. An embedded companion
                // gives EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT.
                val collectionType = if (classInfo == null) {
                    if (container == RealmAny::class) {
                        CollectionOperatorType.REALM_ANY
                    } else {
                        CollectionOperatorType.PRIMITIVE
                    }
                } else if (classInfo.classKind() == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getList(
                    reference,
                    reference.metadata.propertyByName("scores"),
                    container,
                    collectionType,
                    false,
                    false
                )
            }
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                unmanagedScores = value
            } else {
                // The update policy and cache are used only by the insertAll call at the end.
                val updatePolicy = UpdatePolicy.ALL
                val cache = LinkedHashMap<Any, Any>()
                val container = Int::class.javaObjectType.kotlin
                val classInfo = SchemaClassMapper.companionOf(container)
                val collectionType = if (classInfo == null) {
                    if (container == RealmAny::class) {
                        CollectionOperatorType.REALM_ANY
                    } else {
                        CollectionOperatorType.PRIMITIVE
                    }
                } else if (classInfo.classKind() == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // The target is the managed list for this column, obtained the same way as in the
                // getter.
                val managedList = RealmObjectHelper.getList(
                    reference,
                    reference.metadata.propertyByName("scores"),
                    container,
                    collectionType,
                    false,
                    false
                )
                // Assigning the list to itself leaves it untouched
                if (value is ManagedRealmList<*>) {
                    val pointer = managedList.nativePointer.ptr
                    val otherPointer = value.nativePointer.ptr
                    C_2.a
                    if (realmcJNI.realm_equals(pointer, otherPointer)) {
                        return
                    }
                }
                // Clearing first keeps the old scores from staying ahead of the new ones, and the
                // identity check above is needed because clearing the same list would empty the
                // source before it is copied. For example, assigning [3, 1, 2] over the stored [5,
                // 5] first clears the list, then inserts the three values at the position
                // elementCount() reports, which gives [3, 1, 2].
                managedList.clear()
                val size = managedList.elementCount()
                managedList.operator.insertAll(size, value, updatePolicy, cache)
            }
        }

    /**
     * Reads and writes take the same steps as id, against the tieBreakingComment column.
     */
    var tieBreakingComment: String
        get() {
            val reference = realmReference
            val result: String?
            if (reference == null) {
                result = unmanagedTieBreakingComment
            } else {
                val property = reference.metadata.propertyByName("tieBreakingComment")
                val objectPointer = reference.objectPointer
                val nativeValue = realm_value_t()
                val pointer = objectPointer.ptr
                C_2.a
                val valuePointer = nativeValue.swigCPtr
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, nativeValue)
                val value = if (realmcJNI.realm_value_t_type_get(nativeValue.swigCPtr, nativeValue) == 0) {
                    null
                } else {
                    nativeValue
                }
                result = if (value != null) {
                    realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
                } else {
                    null
                }
            }
            // As with id, a null stored value makes this cast throw.
            return result as String
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                unmanagedTieBreakingComment = value
            } else {
                reference.checkValid()
                val realmQueryArgs = reference.metadata
                val property = realmQueryArgs.propertyByName("tieBreakingComment")
                val primaryKeyProperty = realmQueryArgs.primaryKeyProperty
                val oid = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
                val colKey = property.key
                if (oid != null && o_2.a(colKey, oid)) {
                    val column = realmQueryArgs.propertyByKey(oid.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${column.name}'"
                    )
                }
                val allocator = MessageFormatter.allocator()
                val realmValue = allocator.stringTransport(value)
                val pointer = reference.objectPointer.ptr
                C_2.a
                realmcJNI.realm_set_value(pointer, colKey, realmValue.swigCPtr, realmValue, false)
                allocator.free()
            }
        }

    /**
     * Reads and writes take the same steps as id, against the title column.
     */
    var title: String
        get() {
            val reference = realmReference
            val result: String?
            if (reference == null) {
                result = unmanagedTitle
            } else {
                val property = reference.metadata.propertyByName("title")
                val objectPointer = reference.objectPointer
                val nativeValue = realm_value_t()
                val pointer = objectPointer.ptr
                C_2.a
                val valuePointer = nativeValue.swigCPtr
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, nativeValue)
                val value = if (realmcJNI.realm_value_t_type_get(nativeValue.swigCPtr, nativeValue) == 0) {
                    null
                } else {
                    nativeValue
                }
                result = if (value != null) {
                    realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
                } else {
                    null
                }
            }
            // A null stored title makes this cast throw.
            return result as String
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                unmanagedTitle = value
            } else {
                reference.checkValid()
                val realmQueryArgs = reference.metadata
                val property = realmQueryArgs.propertyByName("title")
                val primaryKeyProperty = realmQueryArgs.primaryKeyProperty
                val oid = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
                val colKey = property.key
                if (oid != null && o_2.a(colKey, oid)) {
                    val column = realmQueryArgs.propertyByKey(oid.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${column.name}'"
                    )
                }
                val allocator = MessageFormatter.allocator()
                val realmValue = allocator.stringTransport(value)
                val pointer = reference.objectPointer.ptr
                C_2.a
                realmcJNI.realm_set_value(pointer, colKey, realmValue.swigCPtr, realmValue, false)
                allocator.free()
            }
        }

    /**
     * The getter reads a boolean through realm_value_t__boolean_get; a stored null would make the
     * Boolean cast at the end throw.
     */
    var isWinner: Boolean
        get() {
            val reference = realmReference
            val result: Boolean?
            if (reference == null) {
                result = unmanagedWinner
            } else {
                val property = reference.metadata.propertyByName("isWinner")
                val objectPointer = reference.objectPointer
                val nativeValue = realm_value_t()
                val pointer = objectPointer.ptr
                C_2.a
                val valuePointer = nativeValue.swigCPtr
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, nativeValue)
                val value = if (realmcJNI.realm_value_t_type_get(nativeValue.swigCPtr, nativeValue) == 0) {
                    null
                } else {
                    nativeValue
                }
                result = if (value != null) {
                    realmcJNI.realm_value_t__boolean_get(value.swigCPtr, value)
                } else {
                    null
                }
            }
            return result as Boolean
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                unmanagedWinner = value
            } else {
                // The value is widened to Any? before the type test below picks which transport
                // builds the native value.
                val boxedValue: Any? = value
                reference.checkValid()
                val realmQueryArgs = reference.metadata
                val property = realmQueryArgs.propertyByName("isWinner")
                val primaryKeyProperty = realmQueryArgs.primaryKeyProperty
                val oid = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
                val colKey = property.key
                if (oid != null && o_2.a(colKey, oid)) {
                    val column = realmQueryArgs.propertyByKey(oid.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${column.name}'"
                    )
                }
                val allocator = MessageFormatter.allocator()
                val objectPointer = reference.objectPointer
                if (boxedValue is ByteArray) {
                    val realmValue = allocator.byteArrayTransport(boxedValue)
                    val pointer = objectPointer.ptr
                    C_2.a
                    realmcJNI.realm_set_value(pointer, colKey, realmValue.swigCPtr, realmValue, false)
                } else {
                    val realmValue = allocator.valueTransport(boxedValue)
                    val pointer = objectPointer.ptr
                    C_2.a
                    realmcJNI.realm_set_value(pointer, colKey, realmValue.swigCPtr, realmValue, false)
                }
                // The allocator is freed after whichever branch wrote the value.
                allocator.free()
            }
        }

    /**
     * Leaves realmReference null, so the instance starts unmanaged with the field defaults: empty
     * strings, an empty score list and isWinner false; createInstance uses it.
     */
    constructor()

    /**
     * Objects are equal when they are the same instance, or when they share a runtime class, the
     * other is managed, RealmHelpers reports equal versions and their identities match. Two
     * distinct unmanaged instances are therefore never equal, because other must be managed.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The cast to BaseRealmObject holds because other has the same runtime class as this.
        if (other != null && javaClass == other.javaClass) {
            other as BaseRealmObject
            if (RealmHelpers.isManaged(other) && RealmHelpers.version(this) == RealmHelpers.version(other)) {
                return RealmHelpers.identity(this) == RealmHelpers.identity(other)
            }
        }
        return false
    }

    /**
     * Hashing is handed to RealmObjectHelper rather than built from the fields, just as equals
     * never compares field values.
     */
    final override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    final override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * Runs this() first, so every assignment passes through a setter while the object is unmanaged
     * and lands in the private fields; scores goes through FeatureFlags.toRealmList before it is
     * stored.
     */
    constructor(
        id: String,
        title: String,
        scores: ObservableList<Int>,
        tieBreakingComment: String,
        isWinner: Boolean
    ) : this() {
        this.id = id
        this.title = title
        this.scores = FeatureFlags.toRealmList(scores)
        this.tieBreakingComment = tieBreakingComment
        this.isWinner = isWinner
    }

    companion object : RealmClassInfo {
        private val modelClass: KClass<OptionDataModel> = OptionDataModel::class

        private const val className = "OptionDataModel"

        /**
         * Maps each property name to its value or element type and a mutable property reference;
         * scores is listed under Int::class, its element type, not the list type.
         */
        private val properties: Map<String, Pair<KClass<*>, KMutableProperty1<*, *>>> = mapOf(
            Pair("id", Pair(String::class, OptionDataModel::id)),
            Pair("title", Pair(String::class, OptionDataModel::title)),
            Pair("scores", Pair(Int::class, OptionDataModel::scores)),
            Pair("tieBreakingComment", Pair(String::class, OptionDataModel::tieBreakingComment)),
            Pair("isWinner", Pair(Boolean::class, OptionDataModel::isWinner))
        )

        /**
         * The id property reference, handed out by primaryKey().
         */
        private val schemaObject: KMutableProperty1<OptionDataModel, String> = OptionDataModel::id

        private val objectType: RealmClassKind = RealmClassKind.STANDARD

        override fun schemaName(): String = className

        override fun fieldMap(): Map<String, Pair<KClass<*>, KMutableProperty1<*, *>>> = properties

        /**
         * New instances come from the empty constructor and so start unmanaged.
         */
        override fun createInstance(): Any = OptionDataModel()

        override fun classKind(): RealmClassKind = objectType

        override fun modelKClass(): KClass<*> = modelClass

        /**
         * Builds the native class description from the class info plus one entry per property, in
         * the same order as the property map.
         */
        override fun schema(): RealmClassImpl {
            val classKey = q_2.c()
            // The class info takes the class name and "id", the same property that primaryKey()
            // returns.
            val classInfo = b_2("OptionDataModel", "id", 5L, 0L, classKey, 0)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            // id is the only entry whose last flag is true, and scores is the only list, holding
            // ints, and the only entry with its fifth flag set.
            val propertyInfos = listOf<n_2>(
                PropertyInfos.create("id", stringType, noCollection, null, false, true),
                PropertyInfos.create("title", stringType, noCollection, null, false, false),
                PropertyInfos.create(
                    "scores",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    null,
                    true,
                    false
                ),
                PropertyInfos.create("tieBreakingComment", stringType, noCollection, null, false, false),
                PropertyInfos.create("isWinner", PropertyType.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false)
            )
            return RealmClassImpl(classInfo, propertyInfos)
        }

        override fun primaryKey(): KMutableProperty1<*, *> = schemaObject
    }
}
