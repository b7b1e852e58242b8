package app.decision;

/* Imports of kind 2, which fills in realm-kotlin's native config (see invoke).
import scope.ConfigScope;

import io.realm.kotlin.internal.interop.C_2;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_class_info_t;
import io.realm.kotlin.internal.interop.realm_property_info_t;
import io.realm.kotlin.internal.interop.realmcJNI;
import io.realm.kotlin.internal.interop.w_2;
import io.realm.kotlin.internal.interop.x_2;
*/

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Kind 2:
import app.collection.PropertyComparator;
import app.collection.RealmClassInfo;
*/

import app.provider.LazyValue;

import app.presentation.NewDecisionHelpUiModel;

/* Kind 2:
import callbacks.CountDownCallback;

import collections.CollectionJoinKt;
import collections.CollectionSizeKt;

import config.RealmConfigBuilder;
*/

import app.coroutine.ContinuationContext;

import elteren.ElteRenSection;

import decision.OptionCriterionLocalModel;
import decision.WeightedOptionLocalModel;

/* Kind 2:
import schema.ClassSchema;
*/

import scoring.CriteriaWeights;

/* Kind 2:
import tuples.ValuePair;
*/

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 with three behaviours chosen by kind, so first, second and third mean different
 * things per kind. Kind 0 updates the items model when given false. Kind 1 compares two options'
 * weighted scores at one weight. Kind 2, kept in comments, fills in a native Realm config; any other
 * kind throws.
 */
public final class RealmConfigurator implements Function1 {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /*
     * Kind 2's constructor. The scope argument is not stored, and third holds the migration callback,
     * which may be null.
    public RealmConfigurator(RealmConfigBuilder realmConfigBuilder, x_2 schemaMode, ConfigScope scope, CountDownCallback countDownCallback) {
        this.kind = 2;
        this.first = realmConfigBuilder;
        this.second = schemaMode;
        this.third = countDownCallback;
    }
*/

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // Only a false argument triggers the update; true returns without any change.
                if (!((Boolean) obj).booleanValue()) {
                    NewDecisionViewModel newDecisionViewModel = (NewDecisionViewModel) firstValue;
                    Object current = newDecisionViewModel.helpLiveData.getValue();
                    // The items model must already be loaded. An empty LiveData fails fast here
                    // instead of passing null to the mapping function.
                    if (current == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // second maps the current model to the next one. The preference is saved only
                    // after the new model is posted.
                    newDecisionViewModel.helpLiveData.setValue(((Function1) secondValue).invoke((NewDecisionHelpUiModel) current));
                    ContinuationContext.savePreference(newDecisionViewModel.executor, newDecisionViewModel.markHelpSeen, (ElteRenSection) thirdValue);
                }
                return Unit.INSTANCE;
            case 1:
                int weight = ((Integer) obj).intValue();
                // Looks up the criterion indices registered for this weight. The result is the
                // first option's weighted sum minus the second's, so a positive value means the
                // first option scores higher at this weight. For example, weight 3 with scores 4
                // and 2 on one criterion gives 12 - 6 = 6.
                Set set = (Set) ((Map) ((LazyValue) ((CriteriaWeights) firstValue).criteriaByWeight).getValue()).get(Integer.valueOf(weight));
                if (set != null) {
                    Iterable iterable = set;
                    Iterator iterator = iterable.iterator();
                    int firstScore = 0;
                    while (iterator.hasNext()) {
                        int criterionIndex = ((Number) iterator.next()).intValue();
                        // Each criterion index must be a valid position in both options' scores
                        // lists, or get throws.
                        firstScore += ((OptionCriterionLocalModel) ((WeightedOptionLocalModel) secondValue).scores.get(criterionIndex)).score * weight;
                    }
                    Iterable otherIterable = set;
                    Iterator otherIterator = otherIterable.iterator();
                    int secondScore = 0;
                    while (otherIterator.hasNext()) {
                        int otherCriterionIndex = ((Number) otherIterator.next()).intValue();
                        secondScore += ((OptionCriterionLocalModel) ((WeightedOptionLocalModel) thirdValue).scores.get(otherCriterionIndex)).score * weight;
                    }
                    return Integer.valueOf(firstScore - secondScore);
                }
                // A weight with no criteria set is treated as a broken state, not as a zero
                // difference.
                throw new IllegalStateException("Criteria missing for score.");
/*
             * Kind 2 fills in realm-kotlin's native config, under the short names of realm-kotlin's
             * internal interop classes. realm-kotlin builds the app's realm config itself, so nothing
             * creates this kind.
            default: {
                // obj is the native config handle; it is filled in place and returned as the
                // result.
                NativePointer nativePointer = (NativePointer) obj;
                RealmConfigBuilder realmConfigBuilder = (RealmConfigBuilder) firstValue;
                String path = (String) realmConfigBuilder.path;
                LongPointerWrapper configWrapper = (LongPointerWrapper) nativePointer;
                long configPtr = configWrapper.getPtr$cinterop_release();
                // reading C_2.a makes sure its static initialization has run
                int initMarker = C_2.a;
                realmcJNI.realm_config_set_path(configPtr, path);
                x_2 schemaMode = (x_2) secondValue;
                realmcJNI.realm_config_set_schema_mode(configWrapper.getPtr$cinterop_release(), schemaMode.d);
                realmcJNI.realm_config_set_schema_version(configWrapper.getPtr$cinterop_release(), 2L);
                Iterable<RealmClassInfo> values = ((LinkedHashMap) realmConfigBuilder.schemaClasses).values();
                // Pairs each class's info with its properties sorted by PropertyComparator.
                // Classes keep the LinkedHashMap insertion order, and properties keep the sorted
                // order in every native array built below.
                ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(values, 10));
                for (RealmClassInfo realmClassInfo : values) {
                    ClassSchema classSchema = realmClassInfo.schema();
                    io.realm.kotlin.internal.interop.b_2 classInfo = classSchema.classInfo;
                    PropertyComparator comparator = new PropertyComparator(0);
                    List sortedProperties = CollectionJoinKt.sortedWith(classSchema.properties, comparator);
                    arrayList.add(new ValuePair(classInfo, sortedProperties));
                }
                int size = arrayList.size();
                int secondInitMarker = C_2.a;
                // Both native arrays are sized to the class count, and a zero pointer is kept as
                // null.
                long classArrayPtr = realmcJNI.new_classArray(size);
                realm_class_info_t classArray;
                if (classArrayPtr == 0L) {
                    classArray = null;
                } else {
                    classArray = new realm_class_info_t(classArrayPtr, false);
                }
                long propertyArraysPtr = realmcJNI.new_propertyArrayArray(size);
                w_2 propertyArrays;
                if (propertyArraysPtr == 0L) {
                    propertyArrays = null;
                } else {
                    propertyArrays = new w_2();
                    propertyArrays.a = propertyArraysPtr;
                }
                Iterator classIterator = arrayList.iterator();
                int computedCount = 0;
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int nextClassIndex = classIndex + 1;
                    ValuePair pair = (ValuePair) classIterator.next();
                    io.realm.kotlin.internal.interop.b_2 classInfo = (io.realm.kotlin.internal.interop.b_2) pair.first;
                    List properties = (List) pair.second;
                    // Counts properties whose m flag is set; these are passed as computed
                    // properties and subtracted from the regular count. For example, 5 properties
                    // with 2 flagged give 3 regular and 2 computed. An empty list skips counting,
                    // and computedCount stays 0 from the reset at the end of the previous class.
                    if (!(properties instanceof Collection) || !properties.isEmpty()) {
                        Iterator countIterator = properties.iterator();
                        computedCount = 0;
                        while (countIterator.hasNext()) {
                            // ++computedCount < 0 only trips if the int wraps past
                            // Integer.MAX_VALUE.
                            if (((io.realm.kotlin.internal.interop.n_2) countIterator.next()).m && ++computedCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    realm_class_info_t classStruct = new realm_class_info_t();
                    realmcJNI.realm_class_info_t_name_set(classStruct.a, classStruct, classInfo.a);
                    realmcJNI.realm_class_info_t_primary_key_set(classStruct.a, classStruct, classInfo.b);
                    long propertyCount = properties.size() - computedCount;
                    realmcJNI.realm_class_info_t_num_properties_set(classStruct.a, classStruct, propertyCount);
                    realmcJNI.realm_class_info_t_num_computed_properties_set(classStruct.a, classStruct, computedCount);
                    long classKey = io.realm.kotlin.internal.interop.q_2.c();
                    realmcJNI.realm_class_info_t_key_set(classStruct.a, classStruct, classKey);
                    realmcJNI.realm_class_info_t_flags_set(classStruct.a, classStruct, classInfo.f);
                    // Holds all properties, regular and computed, in sorted order. The release
                    // loops rely on num_properties plus num_computed_properties matching this
                    // length.
                    long propertyArrayPtr = realmcJNI.new_propertyArray(properties.size());
                    realm_property_info_t propertyArray;
                    if (propertyArrayPtr == 0L) {
                        propertyArray = null;
                    } else {
                        propertyArray = new realm_property_info_t(propertyArrayPtr, false);
                    }
                    Iterator propertyIterator = properties.iterator();
                    int propertyIndex = 0;
                    while (propertyIterator.hasNext()) {
                        int nextPropertyIndex = propertyIndex + 1;
                        io.realm.kotlin.internal.interop.n_2 property = (io.realm.kotlin.internal.interop.n_2) propertyIterator.next();
                        long propertyStructPtr = realmcJNI.new_realm_property_info_t();
                        realm_property_info_t propertyStruct = new realm_property_info_t(propertyStructPtr, true);
                        realmcJNI.realm_property_info_t_name_set(propertyStruct.a, propertyStruct, property.a);
                        realmcJNI.realm_property_info_t_public_name_set(propertyStruct.a, propertyStruct, property.b);
                        io.realm.kotlin.internal.interop.p_2 propertyType = property.c;
                        realmcJNI.realm_property_info_t_type_set(propertyStruct.a, propertyStruct, propertyType.d);
                        io.realm.kotlin.internal.interop.d_2 collectionType = property.d;
                        realmcJNI.realm_property_info_t_collection_type_set(propertyStruct.a, propertyStruct, collectionType.d);
                        realmcJNI.realm_property_info_t_link_target_set(propertyStruct.a, propertyStruct, property.e);
                        realmcJNI.realm_property_info_t_link_origin_property_name_set(propertyStruct.a, propertyStruct, property.f);
                        long propertyKey = ((io.realm.kotlin.internal.interop.o_2) io.realm.kotlin.internal.interop.q_2.b.getValue()).a;
                        realmcJNI.realm_property_info_t_key_set(propertyStruct.a, propertyStruct, propertyKey);
                        realmcJNI.realm_property_info_t_flags_set(propertyStruct.a, propertyStruct, property.h);
                        // Slot propertyIndex holds the property at that position in the sorted
                        // list.
                        realmcJNI.propertyArray_setitem(realm_property_info_t.b(propertyArray), propertyArray, propertyIndex, propertyStruct.a, propertyStruct);
                        propertyIndex = nextPropertyIndex;
                    }
                    // The class struct and its property array go to the same classIndex, keeping
                    // the two native arrays aligned for realm_schema_new.
                    realmcJNI.classArray_setitem(realm_class_info_t.b(classArray), classArray, classIndex, classStruct.a, classStruct);
                    realmcJNI.propertyArrayArray_setitem(propertyArrays == null ? 0L : propertyArrays.a, classIndex, realm_property_info_t.b(propertyArray), propertyArray);
                    classIndex = nextClassIndex;
                    // Reset so that a following class with no properties does not inherit this
                    // class's computed count.
                    computedCount = 0;
                }
                int cleanupIndex = 0;
                LongPointerWrapper schemaWrapper;
                int releaseIndex;
                // Whether schema creation fails or succeeds, the temporary arrays are released in
                // the same order. First each property struct, then each class's property array and
                // class struct, then the two outer arrays.
                try {
                    long schemaPtr = realmcJNI.realm_schema_new(realm_class_info_t.b(classArray), classArray, size, propertyArrays == null ? 0L : propertyArrays.a);
                    schemaWrapper = new LongPointerWrapper<>(schemaPtr, false, 2, null);
                    releaseIndex = 0;
                } catch (Throwable error) {
                    // frees the native class and property arrays before rethrowing
                    for (; cleanupIndex < size; cleanupIndex++) {
                        long classItemPtr = realmcJNI.classArray_getitem(realm_class_info_t.b(classArray), classArray, cleanupIndex);
                        realm_class_info_t classItem = new realm_class_info_t(classItemPtr, true);
                        long propertyItemsPtr = realmcJNI.propertyArrayArray_getitem(propertyArrays == null ? 0L : propertyArrays.a, cleanupIndex);
                        realm_property_info_t propertyItems;
                        if (propertyItemsPtr == 0L) {
                            propertyItems = null;
                        } else {
                            propertyItems = new realm_property_info_t(propertyItemsPtr, false);
                        }
                        long numProperties = realmcJNI.realm_class_info_t_num_properties_get(classItem.a, classItem);
                        long totalProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(classItem.a, classItem) + numProperties;
                        // Walks regular plus computed properties, the same total stored in the
                        // class struct, so every property struct written at build time is cleaned
                        // up.
                        for (long position = 0L; position < totalProperties; position += 1L) {
                            long propertyItemPtr = realmcJNI.propertyArray_getitem(realm_property_info_t.b(propertyItems), propertyItems, (int) position);
                            realm_property_info_t propertyItem = new realm_property_info_t(propertyItemPtr, true);
                            realmcJNI.realm_property_info_t_cleanup(propertyItem.a, propertyItem);
                            propertyItem.a();
                        }
                        realmcJNI.delete_propertyArray(realm_property_info_t.b(propertyItems), propertyItems);
                        realmcJNI.realm_class_info_t_cleanup(classItem.a, classItem);
                        classItem.a();
                    }
                    realmcJNI.delete_propertyArrayArray(propertyArrays == null ? 0L : propertyArrays.a);
                    realmcJNI.delete_classArray(realm_class_info_t.b(classArray), classArray);
                    // The error is rethrown after cleanup, so the caller still sees the schema
                    // creation failure.
                    throw error;
                }
                // frees the native class and property arrays once the schema exists
                for (; releaseIndex < size; releaseIndex++) {
                    long classItemPtr = realmcJNI.classArray_getitem(realm_class_info_t.b(classArray), classArray, releaseIndex);
                    realm_class_info_t classItem = new realm_class_info_t(classItemPtr, true);
                    long propertyItemsPtr = realmcJNI.propertyArrayArray_getitem(propertyArrays == null ? 0L : propertyArrays.a, releaseIndex);
                    realm_property_info_t propertyItems;
                    if (propertyItemsPtr == 0L) {
                        propertyItems = null;
                    } else {
                        propertyItems = new realm_property_info_t(propertyItemsPtr, false);
                    }
                    long numProperties = realmcJNI.realm_class_info_t_num_properties_get(classItem.a, classItem);
                    long totalProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(classItem.a, classItem) + numProperties;
                    for (long position = 0L; position < totalProperties; position += 1L) {
                        long propertyItemPtr = realmcJNI.propertyArray_getitem(realm_property_info_t.b(propertyItems), propertyItems, (int) position);
                        realm_property_info_t propertyItem = new realm_property_info_t(propertyItemPtr, true);
                        realmcJNI.realm_property_info_t_cleanup(propertyItem.a, propertyItem);
                        propertyItem.a();
                    }
                    realmcJNI.delete_propertyArray(realm_property_info_t.b(propertyItems), propertyItems);
                    realmcJNI.realm_class_info_t_cleanup(classItem.a, classItem);
                    classItem.a();
                }
                realmcJNI.delete_propertyArrayArray(propertyArrays == null ? 0L : propertyArrays.a);
                realmcJNI.delete_classArray(realm_class_info_t.b(classArray), classArray);
                // The schema is attached after the temporary arrays are freed; from here only the
                // schema handle is used.
                realmcJNI.realm_config_set_schema(configWrapper.getPtr$cinterop_release(), schemaWrapper.getPtr$cinterop_release());
                // Long.MAX_VALUE sets no practical limit on active versions.
                realmcJNI.realm_config_set_max_number_of_active_versions(configWrapper.getPtr$cinterop_release(), Long.MAX_VALUE);
                CountDownCallback countDownCallback = (CountDownCallback) thirdValue;
                // A migration function is registered only when a callback was supplied.
                if (countDownCallback != null) {
                    realmcJNI.realm_config_set_migration_function(configWrapper.getPtr$cinterop_release(), countDownCallback);
                }
                // Automatic backlink handling and in-memory mode are both switched off, so the
                // realm is file-backed at path.
                realmcJNI.realm_config_set_automatic_backlink_handling(configWrapper.getPtr$cinterop_release(), false);
                realmcJNI.realm_config_set_in_memory(configWrapper.getPtr$cinterop_release(), false);
                return nativePointer;
            }
*/
            default:
                throw new IllegalStateException("Kind " + i + " has no branch here.");
        }
    }

    public RealmConfigurator(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
