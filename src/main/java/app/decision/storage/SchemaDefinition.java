/*
 * Runs one of many small actions, chosen by the kind fixed at construction, each time invoke is
 * called with one argument. Kind 0 works inside a Realm write transaction: it looks up a decision
 * by id and deletes its random-result history. Every other kind casts the argument to
 * SchemaBuilder and makes parameter, returns or returnsPrimitive calls, passing id first. Both
 * fields are final, so an instance keeps running the same branch. The caller must pass the
 * argument type that matches the kind, or the cast at the top of the branch fails.
 */
package app.decision.storage;

import kotlin.jvm.internal.Intrinsics;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;

import io.realm.kotlin.MutableRealm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import schema.PropertyType;
import schema.SchemaBuilder;
import schema.SchemaTypes;

import io.realm.kotlin.types.RealmList;

import primitives.PrimitiveType;

/**
 * Kind 0 clears a decision's random-result history inside a transaction. Every other kind treats
 * the argument as a SchemaBuilder and registers entries, always under the single name id.
 */
public final class SchemaDefinition implements Function1 {
    /**
     * Serves two roles: the decision id searched for in kind 0, and the first argument of each
     * builder call in the other kinds.
     */
    public final String id;
    /**
     * Not range-checked, so negative values and values above 28 both fall to the default branch.
     */
    public final int kind;

    /**
     * Always kind 0; the repository argument is not kept.
     */
    public SchemaDefinition(DecisionRealmDataSource decisionRepository, String id) {
        // Fixing kind at 0 means invoke must later receive a MutableRealm, not a SchemaBuilder.
        this.kind = 0;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both fields are copied into locals once, and each branch returns directly, so no case
        // falls through into the next.
        int i = this.kind;
        String id = this.id;
        // Several kinds build identical signatures, so editing one leaves its twins unchanged: 1
        // and 25; 2, 3, 18, 26 and 27; 4, 5, 22, 28 and default; 7 and 8; 23 and 24.
        switch (i) {
            case 0:
                // A SchemaBuilder passed here fails at this cast, before the null check runs.
                MutableRealm realmTransaction = (MutableRealm) obj;
                Intrinsics.checkNotNullParameter(realmTransaction, "$this$executeAndClose");
                // May return null; the check below handles that without throwing.
                DecisionDataModel decisionDataModelFindDecisionById = DecisionRealmDataSource.findDecisionById(realmTransaction, id);
                // A missing decision or a null history leaves the transaction unchanged. This case
                // returns null, while every builder case returns Unit.INSTANCE.
                if (decisionDataModelFindDecisionById != null) {
                    RealmList realmListM = decisionDataModelFindDecisionById.getRandomDecisionResultsHistory();
                    if (realmListM != null) {
                        // Only the history list is deleted; the decision, its options and its
                        // criteria stay, unlike the full delete done by DecisionLookup kind 0.
                        realmTransaction.delete(realmListM);
                    }
                }
                return null;
            case 1:
                // Each builder branch repeats the cast and null check, because every case declares
                // its own local.
                SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
                // The string is the receiver name reported if the builder is null. Each parameter
                // and returns call passes the same name id.
                Intrinsics.checkNotNullParameter(schemaBuilder, "$this$function");
                // Two DEFAULT types go to one parameter call here, while kind 19 reaches two
                // DEFAULTs through two separate calls.
                schemaBuilder.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 2:
                SchemaBuilder schemaBuilder2 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder2, "$this$function");
                schemaBuilder2.parameter(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 3:
                SchemaBuilder schemaBuilder3 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder3, "$this$function");
                schemaBuilder3.parameter(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 4:
                SchemaBuilder schemaBuilder4 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder4, "$this$function");
                // Registers a return only, with no parameter call before it.
                schemaBuilder4.returns(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 5:
                SchemaBuilder schemaBuilder5 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder5, "$this$function");
                schemaBuilder5.returns(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 6:
                SchemaBuilder schemaBuilder6 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder6, "$this$function");
                // Three types in a single call; kind 9 instead makes three one-type calls and adds
                // a BOOLEAN primitive return.
                schemaBuilder6.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 7:
                SchemaBuilder schemaBuilder7 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder7, "$this$function");
                // One PropertyType is shared by both parameter calls, followed by a LOOSE return
                // type.
                PropertyType propertyType = SchemaTypes.DEFAULT;
                schemaBuilder7.parameter(id, propertyType);
                schemaBuilder7.parameter(id, propertyType);
                // The return is made after both parameter calls, so it comes last in the builder's
                // sequence of calls.
                schemaBuilder7.returns(id, SchemaTypes.LOOSE);
                return Unit.INSTANCE;
            case 8:
                SchemaBuilder schemaBuilder8 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder8, "$this$function");
                PropertyType propertyType2 = SchemaTypes.DEFAULT;
                schemaBuilder8.parameter(id, propertyType2);
                schemaBuilder8.parameter(id, propertyType2);
                schemaBuilder8.returns(id, SchemaTypes.LOOSE);
                return Unit.INSTANCE;
            case 9:
                SchemaBuilder schemaBuilder9 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder9, "$this$function");
                PropertyType propertyType3 = SchemaTypes.DEFAULT;
                schemaBuilder9.parameter(id, propertyType3);
                schemaBuilder9.parameter(id, propertyType3);
                schemaBuilder9.parameter(id, propertyType3);
                // A BOOLEAN primitive return replaces a named return here. The same ending follows
                // one parameter in kind 15 and two in kinds 16 and 17.
                schemaBuilder9.returnsPrimitive(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 10:
                SchemaBuilder schemaBuilder10 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder10, "$this$function");
                // Four DEFAULT types in one call, the most any single parameter call here
                // receives.
                schemaBuilder10.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 11:
                SchemaBuilder schemaBuilder11 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder11, "$this$function");
                // The return gets a DEFAULT and a STRICT type, unlike kind 12, which gets STRICT
                // alone.
                schemaBuilder11.returns(id, SchemaTypes.DEFAULT, SchemaTypes.STRICT);
                return Unit.INSTANCE;
            case 12:
                SchemaBuilder schemaBuilder12 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder12, "$this$function");
                // STRICT without DEFAULT, which makes the change from kind 11 a single dropped
                // argument.
                schemaBuilder12.returns(id, SchemaTypes.STRICT);
                return Unit.INSTANCE;
            case 13:
                SchemaBuilder schemaBuilder13 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder13, "$this$function");
                // Same types as kind 11, but registered as a parameter rather than a return.
                schemaBuilder13.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.STRICT);
                return Unit.INSTANCE;
            case 14:
                SchemaBuilder schemaBuilder14 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder14, "$this$function");
                // The LOOSE return that kinds 7 and 8 end with, here with no parameter calls
                // before it.
                schemaBuilder14.returns(id, SchemaTypes.LOOSE);
                return Unit.INSTANCE;
            case 15:
                SchemaBuilder schemaBuilder15 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder15, "$this$function");
                schemaBuilder15.parameter(id, SchemaTypes.DEFAULT);
                // One parameter then a primitive return, in that order; the BOOLEAN return never
                // takes id.
                schemaBuilder15.returnsPrimitive(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 16:
                SchemaBuilder schemaBuilder16 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder16, "$this$function");
                schemaBuilder16.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                // The two DEFAULT types are passed in one call here, while kind 17 splits them
                // over two calls before the same BOOLEAN return.
                schemaBuilder16.returnsPrimitive(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 17:
                SchemaBuilder schemaBuilder17 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder17, "$this$function");
                PropertyType propertyType4 = SchemaTypes.DEFAULT;
                schemaBuilder17.parameter(id, propertyType4);
                schemaBuilder17.parameter(id, propertyType4);
                schemaBuilder17.returnsPrimitive(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 18:
                SchemaBuilder schemaBuilder18 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder18, "$this$function");
                // Identical in effect to kind 2, so changing one of them leaves the other
                // unchanged.
                schemaBuilder18.parameter(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 19:
                SchemaBuilder schemaBuilder19 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder19, "$this$function");
                PropertyType propertyType5 = SchemaTypes.DEFAULT;
                // Two separate one-type parameter calls under the same id, with no return
                // afterwards.
                schemaBuilder19.parameter(id, propertyType5);
                schemaBuilder19.parameter(id, propertyType5);
                return Unit.INSTANCE;
            case 20:
                SchemaBuilder schemaBuilder20 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder20, "$this$function");
                PropertyType propertyType6 = SchemaTypes.DEFAULT;
                schemaBuilder20.parameter(id, propertyType6);
                // The same PropertyType serves both the parameter and the return.
                schemaBuilder20.returns(id, propertyType6);
                return Unit.INSTANCE;
            case 21:
                SchemaBuilder schemaBuilder21 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder21, "$this$function");
                PropertyType propertyType7 = SchemaTypes.DEFAULT;
                schemaBuilder21.parameter(id, propertyType7);
                schemaBuilder21.parameter(id, propertyType7);
                // Kind 20 with a second parameter call added before the shared-type return.
                schemaBuilder21.returns(id, propertyType7);
                return Unit.INSTANCE;
            case 22:
                SchemaBuilder schemaBuilder22 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder22, "$this$function");
                schemaBuilder22.returns(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 23:
                SchemaBuilder schemaBuilder23 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder23, "$this$function");
                // Two DEFAULT types in one returns call, the only multi-type return without
                // STRICT.
                schemaBuilder23.returns(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 24:
                SchemaBuilder schemaBuilder24 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder24, "$this$function");
                schemaBuilder24.returns(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 25:
                SchemaBuilder schemaBuilder25 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder25, "$this$function");
                // The same call as kind 1: id plus two DEFAULT types.
                schemaBuilder25.parameter(id, SchemaTypes.DEFAULT, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 26:
                SchemaBuilder schemaBuilder26 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder26, "$this$function");
                schemaBuilder26.parameter(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 27:
                SchemaBuilder schemaBuilder27 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder27, "$this$function");
                // A single DEFAULT parameter, the same call as kinds 2, 3, 18 and 26.
                schemaBuilder27.parameter(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            case 28:
                SchemaBuilder schemaBuilder28 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder28, "$this$function");
                // A single DEFAULT return, the same call as kinds 4, 5 and 22.
                schemaBuilder28.returns(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
            // Any kind above 28 lands here and behaves like kind 28.
            default:
                // Reached by every kind not listed above, including negative values; it expects a
                // SchemaBuilder too.
                SchemaBuilder schemaBuilder29 = (SchemaBuilder) obj;
                Intrinsics.checkNotNullParameter(schemaBuilder29, "$this$function");
                // An out-of-range kind therefore never throws here; it silently registers one
                // DEFAULT return.
                schemaBuilder29.returns(id, SchemaTypes.DEFAULT);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind picks the branch. 0 here also runs the history-clearing case, with obj cast to
     * MutableRealm.
     */
    public SchemaDefinition(String id, int kind) {
        // The value is stored as given, with no check; the switch in invoke is the only place it
        // is read.
        this.kind = kind;
        this.id = id;
    }
}
