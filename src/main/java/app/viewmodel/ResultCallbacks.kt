/*
 * Each observed value is forwarded to one WizardActionDispatcher, built at construction from the
 * same kind and target.
 */
package app.viewmodel

import app.decision.WizardActionDispatcher

/** The wizard screens' observer of their view model's actions: WizardActionDispatcher of the same kind. */
class ResultCallbacks(kind: Int, target: Any) : (Any?) -> Unit {
    private val dispatcher = WizardActionDispatcher(kind, target)

    override fun invoke(value: Any?) {
        dispatcher.invoke(value)
    }
}
