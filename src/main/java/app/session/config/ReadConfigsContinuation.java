/*
 * Records the suspended state of PreferenceEditor.edit. invokeSuspend stores the resumed result,
 * marks state with its top bit, and calls edit again with two null arguments and this object so
 * the suspended call resumes.
 */
package app.session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadConfigsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceEditor editor;

    public ReadConfigsContinuation(PreferenceEditor editor, ContinuationImpl completion) {
        this.editor = editor;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.editor.edit(null, null, this);
    }
}
