/*
 * Each task captures what it shows and, when run, emits one value to the view model's spinChannel,
 * suspending as emit does. ApplyDecisionContinuation emits the loaded model as it is. The other
 * three emit RandomDecision.copyWithHistory of their decision, with the history the use case gave
 * or, in OnSpinFinished, an empty list.
 */
package app.results

import app.decision.model.DecisionModel
import app.decision.model.RandomDecision
import kotlin.coroutines.Continuation

/** Work the wheel's view model launches in its scope once a use case has answered. */
abstract class WheelTask(@JvmField val viewModel: WheelViewModel) {
    abstract suspend fun run()
}

/** Shows a loaded decision: the results screen collects spinChannel. */
class ApplyDecisionContinuation(viewModel: WheelViewModel, private val model: DecisionModel, completion: Continuation<*>?) :
    WheelTask(viewModel) {
    override suspend fun run() {
        // The model is emitted unchanged, with no copy made.
        viewModel.spinChannel.emit(model)
    }
}

/** Shows the decision with the history the use case returned once a spin's winner is recorded. */
class OnHistorySaved(viewModel: WheelViewModel, private val decision: RandomDecision, private val history: List<*>, completion: Continuation<*>?) :
    WheelTask(viewModel) {
    override suspend fun run() {
        // OnHistorySaved and OnHistoryLoaded run this same emit; the two classes differ only in
        // name.
        viewModel.spinChannel.emit(RandomDecision.copyWithHistory(decision, history))
    }
}

/** Shows the decision with a history loaded again. */
class OnHistoryLoaded(viewModel: WheelViewModel, private val decision: RandomDecision, private val history: List<*>, completion: Continuation<*>?) :
    WheelTask(viewModel) {
    override suspend fun run() {
        viewModel.spinChannel.emit(RandomDecision.copyWithHistory(decision, history))
    }
}

/** Shows the decision again once its history is cleared (clearHistoryUseCase): no past spins. */
class OnSpinFinished(viewModel: WheelViewModel, private val decision: RandomDecision, completion: Continuation<*>?) :
    WheelTask(viewModel) {
    override suspend fun run() {
        viewModel.spinChannel.emit(RandomDecision.copyWithHistory(decision, emptyList<Any>()))
    }
}
