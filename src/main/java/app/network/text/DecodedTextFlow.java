/*
 * Flow that collects its source through a DecodingFlowCollector wrapping the downstream collector,
 * built from the same charset, decoder and channel. Index 0 passes 0 as the collector's last
 * argument, and any other index passes 1. When collection finishes without suspending, the method
 * returns Unit. The suspension marker is returned unchanged so the caller is resumed later.
 */
package app.network.text;

import f7.f_2;

import io.ktor.utils.io.v_2;

import java.nio.charset.Charset;

import kotlin.Unit;

public final class DecodedTextFlow implements f7.c_2 {
    public final Charset charset;
    public final a5.a_2 decoder;
    public final int index;
    public final v_2 channel;
    public final f_2 source;

    public DecodedTextFlow(f_2 source, Charset charset, a5.a_2 decoder, v_2 channel, int i) {
        this.index = i;
        this.source = source;
        this.charset = charset;
        this.decoder = decoder;
        this.channel = channel;
    }

    @Override
    public final Object collect(f7.d_2 collector, A5.d_2 continuation) {
        Object collect;
        switch (this.index) {
            case 0:
                collect = this.source.collect(new DecodingFlowCollector(collector, this.charset, this.decoder, this.channel, 0), continuation);
                // Any non-suspended result, whatever its value, is replaced by Unit.
                if (collect != B5.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                collect = this.source.collect(new DecodingFlowCollector(collector, this.charset, this.decoder, this.channel, 1), continuation);
                if (collect != B5.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }
}
