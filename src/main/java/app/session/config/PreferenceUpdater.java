/*
 * Suspending two-argument function that writes one preference. invoke receives the mutable
 * preferences object; create makes a fresh instance that carries the fixed value, key and editor
 * plus that object; and invokeSuspend applies the change. A non-null value is passed with the key
 * to mutablePrefs.b. In both branches the result then goes to PreferenceEditor.commit together
 * with the editor.
 */
package app.session.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUpdater extends SuspendLambda implements Function2 {
    public Object prefs;
    public final Object value;
    public final c0.e_2 key;
    public final PreferenceEditor editor;

    public PreferenceUpdater(Object obj, c0.e_2 preferenceKey, PreferenceEditor preferenceEditor, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = preferenceKey;
        this.editor = preferenceEditor;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PreferenceUpdater preferenceUpdater = new PreferenceUpdater(this.value, this.key, this.editor, continuation);
        preferenceUpdater.prefs = obj;
        return preferenceUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mutablePrefs, Object continuation) {
        // Each invoke builds a new instance through create, so one updater can be reused for
        // several preference objects without them sharing the prefs field.
        return ((PreferenceUpdater) create((c0.b_2) mutablePrefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        c0.b_2 mutablePrefs = (c0.b_2) this.prefs;
        c0.e_2 preferenceKey = this.key;
        Object obj = this.value;
        if (obj != null) {
            mutablePrefs.b(preferenceKey, obj);
        } else {
            // A null value removes the key instead of storing it.
            Intrinsics.checkNotNullParameter(preferenceKey, "key");
            // Removal throws an IllegalStateException whenever mutablePrefs.b.get() returns true,
            // and the key is left in place.
            if (mutablePrefs.b.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            mutablePrefs.a.remove(preferenceKey);
        }
        PreferenceEditor.commit(this.editor, mutablePrefs);
        return Unit.INSTANCE;
    }
}
