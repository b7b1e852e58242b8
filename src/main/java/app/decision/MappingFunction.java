package app.decision;

import android.view.View;

import com.rendator.bestchoicemaker.R;

import helpstate.DefaultHelpState;

import app.presentation.NewDecisionHelpUiModel;

/* Imports of kinds 3, 19 to 26 and the default: kotlinx.serialization, realm and list internals that
 * no caller creates (see invoke).
import descriptors.DescriptorBuilder;
import json.DeferredDescriptor;
import json.JsonValue;
import jsontext.JsonQuoting;
import lambdas.DescriptorSupplier;
import listing.ListingEntry;
import realmvalues.RealmValueHolder;
import reflection.KClassRef;
import serializers.PolymorphicTypeSerializer;
import serializers.SerializerLookup;
import serializers.SerializerWrappers;
import serializers.TypeSerializer;
import serialsupport.SerialPlatform;
*/

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callbacks selected by kind. Kinds 3, 19 to 26 and the default branch (which formats a
 * JSON object entry) are kept in comments; a kind with no branch here throws AssertionError.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 each write this default into one of the two help slots of the model.
        DefaultHelpState defaultValue = DefaultHelpState.INSTANCE;
/* Used by kinds 22 and 23 (see below):
        TypeSerializer noSerializer = null;
*/
        switch (this.kind) {
            case 0:
                {
                    NewDecisionHelpUiModel newDecisionHelpUiModel = (NewDecisionHelpUiModel) obj;
                    Intrinsics.checkNotNullParameter(newDecisionHelpUiModel, "helpValue");
                    // Kind 0 sets the first help state to the default, and kind 1 sets the second.
                    return NewDecisionHelpUiModel.copy(newDecisionHelpUiModel, defaultValue, null, 2);
                }
            case 1:
                {
                    NewDecisionHelpUiModel newDecisionHelpUiModel = (NewDecisionHelpUiModel) obj;
                    Intrinsics.checkNotNullParameter(newDecisionHelpUiModel, "helpValue");
                    return NewDecisionHelpUiModel.copy(newDecisionHelpUiModel, null, defaultValue, 1);
                }
            case 2:
                {
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                }
            /* Kind 3 reads a library list entry (ListingEntry); nothing creates this kind.
            case 3:
                {
                    ListingEntry entry = (ListingEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getItem().getValue();
                }
            */
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "<this>");
                return Unit.INSTANCE;
            case 5:
                {
                    ((Integer) obj).getClass();
                    return R.layout.adapter_item_5;
                }
            case 6:
                {
                    ((Integer) obj).getClass();
                    return 2131492925;
                }
            case 7:
                {
                    ((Integer) obj).getClass();
                    return R.layout.adapter_item_7;
                }
            case 8:
                {
                    ((Integer) obj).getClass();
                    return R.layout.item_decision_result;
                }
            case 9:
                {
                    ((Integer) obj).getClass();
                    return R.layout.item_score;
                }
            case 10:
                {
                    ((Integer) obj).getClass();
                    return R.layout.item_criterion;
                }
            case 11:
                {
                    ((Integer) obj).getClass();
                    return R.layout.item_option;
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "$this$bindView");
                    // Hidden, taking no layout space.
                    view.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "$this$bindView");
                    view.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
            case 15:
                // Kinds 15 and 16 return decimal text, so 42 becomes "42".
                return String.valueOf(((Integer) obj).intValue());
            case 16:
                {
                    int iIntValue = (Integer) obj;
                    return String.valueOf(iIntValue);
                }
            case 17:
                {
                    View view = (View) obj;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    View view = (View) obj;
                    return Unit.INSTANCE;
                }
            /* Kinds 19 to 26 and the default are realm and kotlinx.serialization internals; nothing creates
             * these kinds.
            case 19:
                Intrinsics.checkNotNullParameter((RealmValueHolder) obj, "realmValue");
                // Every value reaching kinds 19 and 20 is rejected. A null value gets a
                // NullPointerException from the check instead.
                throw new IllegalArgumentException("Sets cannot contain other collections ");
            case 20:
                Intrinsics.checkNotNullParameter((RealmValueHolder) obj, "realmValue");
                throw new IllegalArgumentException("Sets cannot contain other collections ");
            case 21:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    // Prints an entry as [key,value], so key "a" with value 1 gives "[a,1]". The
                    // key must be a String or the cast fails.
                    return "[" + (String) entry.getKey() + "," + entry.getValue() + "]";
                }
            case 22:
                {
                    KClassRef kClassRef = (KClassRef) obj;
                    Intrinsics.checkNotNullParameter(kClassRef, "it");
                    TypeSerializer serializer = SerializerLookup.findSerializer(kClassRef);
                    // The lookup tries a registered serializer first, then a polymorphic
                    // serializer for interface types, otherwise the result is null.
                    return serializer == null ? SerialPlatform.isInterfaceType(kClassRef) ? new PolymorphicTypeSerializer(kClassRef) : noSerializer : serializer;
                }
            case 23:
                {
                    KClassRef kClassRef = (KClassRef) obj;
                    Intrinsics.checkNotNullParameter(kClassRef, "it");
                    TypeSerializer serializer2 = SerializerLookup.findSerializer(kClassRef);
                    if (serializer2 == null) {
                        if (SerialPlatform.isInterfaceType(kClassRef)) {
                            serializer2 = new PolymorphicTypeSerializer(kClassRef);
                        } else {
                            serializer2 = null;
                        }
                    }
                    // Same lookup as kind 22, but the serializer found is wrapped by nullable. The
                    // result is null when nothing is found.
                    return serializer2 != null ? SerializerWrappers.nullable(serializer2) : noSerializer;
                }
            case 24:
                Intrinsics.checkNotNullParameter((DescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((DescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 26:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // The element order JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
                    // JsonArray fixes their indices. Each descriptor comes from a
                    // DescriptorSupplier of the kind given.
                    DescriptorSupplier primitiveSupplier = new DescriptorSupplier(18);
                    DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                    DescriptorSupplier nullSupplier = new DescriptorSupplier(19);
                    DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullSupplier));
                    DescriptorSupplier literalSupplier = new DescriptorSupplier(20);
                    DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                    DescriptorSupplier objectSupplier = new DescriptorSupplier(21);
                    DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectSupplier));
                    DescriptorSupplier arraySupplier = new DescriptorSupplier(22);
                    DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arraySupplier));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // The key goes through printQuoted, then a ':' and the value's toString are
                    // appended.
                    JsonQuoting.printQuoted(key, builder);
                    String s = builder.append(':').append(value).toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    return s;
                }
            */
            default:
                throw new AssertionError(this.kind);
        }
    }
}
