package app.decision;

import android.view.View;

import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar;

/* library internals of the kinds left out:
import descriptors.DescriptorBuilder;
*/

import helpstate.DefaultHelpState;

/* library internals of the kinds left out:
import json.DeferredDescriptor;
*/
/* library internals of the kinds left out:
import json.JsonValue;
*/

/* library internals of the kinds left out:
import jsontext.JsonQuoting;
*/

/* library internals of the kinds left out:
import lambdas.DescriptorSupplier;
*/

/* library internals of the kinds left out:
import listing.ListingEntry;
*/

import app.presentation.NewDecisionHelpUiModel;

/* library internals of the kinds left out:
import realmvalues.RealmValueHolder;
*/

/* library internals of the kinds left out:
import reflection.KClassRef;
*/

/* library internals of the kinds left out:
import serializers.PolymorphicTypeSerializer;
*/
/* library internals of the kinds left out:
import serializers.SerializerLookup;
*/
/* library internals of the kinds left out:
import serializers.SerializerWrappers;
*/
/* library internals of the kinds left out:
import serializers.TypeSerializer;
*/

/* library internals of the kinds left out:
import serialsupport.SerialPlatform;
*/

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callbacks selected by kind. Any kind above 26 runs the default branch, which formats a
 * JSON object entry.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 each write this default into one of the two help slots of the model.
        DefaultHelpState defaultValue = DefaultHelpState.INSTANCE;
/* library internals of the kinds left out:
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
                    NewDecisionHelpUiModel newDecisionHelpUiModel2 = (NewDecisionHelpUiModel) obj;
                    Intrinsics.checkNotNullParameter(newDecisionHelpUiModel2, "helpValue");
                    return NewDecisionHelpUiModel.copy(newDecisionHelpUiModel2, null, defaultValue, 1);
                }
            case 2:
                {
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                }
            /* Kind 3 reads a library list entry (ListingEntry): not in the build.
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
                    return 2131492924;
                }
            case 6:
                {
                    ((Integer) obj).getClass();
                    return 2131492925;
                }
            case 7:
                {
                    ((Integer) obj).getClass();
                    return 2131492927;
                }
            case 8:
                {
                    ((Integer) obj).getClass();
                    return 2131492928;
                }
            case 9:
                {
                    ((Integer) obj).getClass();
                    return 2131492923;
                }
            case 10:
                {
                    ((Integer) obj).getClass();
                    return 2131492922;
                }
            case 11:
                {
                    ((Integer) obj).getClass();
                    return 2131492926;
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "$this$bindView");
                    // 8 is View.GONE, so the view is hidden and takes no layout space.
                    view.setVisibility(8);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "$this$bindView");
                    view.setVisibility(8);
                    return Unit.INSTANCE;
                }
            case 15:
                // Kinds 15 and 16 return decimal text, so 42 becomes "42".
                return String.valueOf(((Integer) obj).intValue());
            case 16:
                {
                    int iIntValue = (Integer) obj;
                    int defaultOrigin = RangeBar.defaultOrigin;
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
            /* Kinds 19 to 26 and the default are realm and kotlinx.serialization internals: not in the build.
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
                    KClassRef kClassRef2 = (KClassRef) obj;
                    Intrinsics.checkNotNullParameter(kClassRef2, "it");
                    TypeSerializer serializer2 = SerializerLookup.findSerializer(kClassRef2);
                    if (serializer2 == null) {
                        if (SerialPlatform.isInterfaceType(kClassRef2)) {
                            serializer2 = new PolymorphicTypeSerializer(kClassRef2);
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
