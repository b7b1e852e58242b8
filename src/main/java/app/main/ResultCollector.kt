package app.main

/* used by the collectors kept in a comment in emit:
import androidx.datastore.core.State
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import app.decision.model.DecisionModel
import app.results.DecisionFragment
import app.results.DecisionUpdateCoroutine
*/
import app.list.ItemSelectedEvent
/* used by the collectors kept in a comment in emit:
import app.collection.U_2
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
*/
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
/* used by the collectors kept in a comment in emit:
import kotlinx.coroutines.flow.internal.AbortFlowException
*/
import kotlinx.coroutines.withContext
/* used by the collectors kept in a comment in emit:
import w2.C_2
import w2.n_2
*/

/**
 * Single collector used by several flows. kind picks how each value is cast and handled, and
 * target must be the type that kind casts it to, or emit throws ClassCastException.
 */
class ResultCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ItemSelectedEvent

                val fragment = target as DecisionListFragment
                // The fragment launches collection on its background context, so this switches to
                // the main context before acting on the fragment.
                withContext(
                    context = fragment.coroutineContextProvider.mainContext,
                    block = ScrollToItemCoroutine(fragment, event),
                )
            }
            /* Kinds 1 to 5 are collectors of DataStore, kotlinx.coroutines, realm-kotlin and
               Firebase Sessions internals, which can't run from here, and the results screen's
               update (its DecisionUpdateCoroutine is in no file; DecisionFragment renders through
               ResultsStateRenderer).

            1 -> {
                val state = value as State<Any?>
                // Only Data passes its payload downstream. Every other state throws, which ends
                // collection.
                when (state) {
                    is Data -> {
                        val downstream = target as FlowCollector<Any?>
                        downstream.emit(value = state.value)
                    }

                    is ReadException -> {
                        throw state.readException
                    }

                    is Final -> {
                        throw state.finalException
                    }

                    is UnInitialized -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val event = value as DecisionModel

                val fragment = target as DecisionFragment
                withContext(
                    context = fragment.coroutineContextProvider.mainContext,
                    block = DecisionUpdateCoroutine(fragment, event),
                )
            }

            3 -> {
                // Stores the emitted value.
                val holder = target as Ref.ObjectRef<Any?>
                holder.element = value
                // Stops the collection.
                throw AbortFlowException(this)
            }

            4 -> {
                value as h5.d_2
                val realm = target as U_2
                val initialVersion = realm.n
                // The initial version is cleared only once. Later values skip the log and the
                // reset.
                if (initialVersion.a != null) {
                    (realm.f as U1.y_2).h("REMOVING INITIAL VERSION")
                    initialVersion.a = null
                }

                realm.p.K()
                realm.j.emit(K6.d_2())
            }

            else -> {
                // Every kind outside 0 to 4, negatives included, ends up here.
                val ref = target as C_2
                ref.c.set(value as n_2)
            }
            */
        }
    }
}

/** The Java suspend lambda ScrollToItemCoroutine as the block that withContext runs (kind 0). */
private fun ScrollToItemCoroutine(fragment: DecisionListFragment, event: ItemSelectedEvent): suspend CoroutineScope.() -> Unit =
    { suspendCoroutineUninterceptedOrReturn<Unit> { ScrollToItemCoroutine(fragment, event, it).invoke(this, it) } }
