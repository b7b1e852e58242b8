/*
 * Suspend lambda that reports whether anything is available to read. It returns true when the
 * argument it was created with is non-null, and otherwise returns the result of n() on the channel
 * cast to r_2. create stores invoke's first argument into content, so that argument decides the
 * check before the channel is consulted.
 */
package app.network.text;

import C5.j_2;

import io.ktor.utils.io.r_2;
import io.ktor.utils.io.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentAvailableCheck extends j_2 implements Function2 {
    public Object content;
    public final v_2 $channel;

    public ContentAvailableCheck(v_2 channel, A5.d_2 continuation) {
        super(2, continuation);
        this.$channel = channel;
    }

    @Override
    public final A5.d_2 create(Object obj, A5.d_2 continuation) {
        ContentAvailableCheck contentAvailableCheck = new ContentAvailableCheck(this.$channel, continuation);
        contentAvailableCheck.content = obj;
        return contentAvailableCheck;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentAvailableCheck) create(obj, (A5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w5.a_2.d(obj);
        // The channel is only queried when content is null.
        return this.content != null || ((r_2) this.$channel).n();
    }
}
