/*
 * Converts each received value using charset, options and channel, then emits the result to the
 * collector held in upstream; kind picks the conversion.
 */
package app.network.text

import U4.j_2
import U4.k_2
import a5.a_2
import io.ktor.utils.io.v_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class DecodingFlowCollector(
    val upstream: FlowCollector<Any?>,
    val charset: Charset,
    val options: a_2,
    val channel: v_2,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) {
        // Kind 0 calls a on a j_2, and any other kind calls b after casting to k_2 and V4.k_2.
        when (kind) {
            0 -> {
                value as j_2
                val decoded = value.a(charset, options, channel)
                upstream.emit(decoded)
            }
            else -> {
                value as k_2
                val decoded = (value as V4.k_2).b(charset, options, channel)
                upstream.emit(decoded)
            }
        }
    }
}
