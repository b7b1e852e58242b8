/*
 * Suspend lambda that collects the flow into a kind-0 ResultCollector targeting the owning
 * fragment.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowLambda(
    val flow: Flow<Any?>,
    val owner: DecisionListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ResultCollector(kind = 0, target = owner))
    }
}
