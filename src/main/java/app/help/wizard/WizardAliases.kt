/*
 * Wraps each wizard step's Java helpers as Kotlin function types, so a step can pass them wherever
 * a () -> Any? or an (Any?) -> Unit is wanted. Every wrapper keeps its fragment and kind and, on
 * each call, builds a new helper from them and forwards the call, returning the helper's result
 * unchanged; nothing is cached between calls. The name-field watcher works differently: it makes
 * one WizardTextWatcher when it is built and hands every TextWatcher call to that one object.
 */
package app.help.wizard

import android.text.TextWatcher

/*
 * The wizard steps' Kotlin names for their Java helpers (the compiled lambdas, one class per step,
 * keyed by kind): OptionsCallbacks = ScreenBinder, OptionsProviders = ScreenProvider,
 * CriteriaCallbacks = WizardLambda, CriteriaProviders = ScreenDependencyProvider,
 * CriteriaScoresProviders = WizardProvider, CriteriaScoresCallbacks = ScoredWizardLambda,
 * OptionScoresProviders = ProviderHandler, OptionScoresCallbacks = ViewBinder.
 */

class CriteriaScoresProviders(private val fragment: CriteriaScoresFragment, private val kind: Int) : () -> Any? {
    /**
     * The value is typed Any?, so the caller casts it to whatever this kind yields.
     */
    override fun invoke(): Any? = WizardProvider(fragment, kind).invoke()
}

class CriteriaScoresCallbacks(private val fragment: CriteriaScoresFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ScoredWizardLambda(fragment, kind).invoke(value)
    }
}

class CriteriaCallbacks(private val fragment: CriteriaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        WizardLambda(fragment, kind).invoke(value)
    }
}

class CriteriaProviders(private val fragment: CriteriaFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScreenDependencyProvider(fragment, kind).invoke()
}

class OptionsCallbacks(private val fragment: OptionsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ScreenBinder(fragment, kind).invoke(value)
    }
}

class OptionsProviders(private val fragment: OptionsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScreenProvider(fragment, kind).invoke()
}

/**
 * The name field's watcher: WizardTextWatcher kind 0 (the criteria step) or kind 2 (the options
 * step); each edit checks the typed name, which activates the add and next buttons.
 */
open class InputTextWatcher(@JvmField val kind: Int, @JvmField val target: Any) : TextWatcher by WizardTextWatcher(kind, target)

/**
 * Adds nothing to InputTextWatcher; it is the same watcher under another name, with the same kind
 * and target.
 */
class TextFieldWatcher(kind: Int, target: Any) : InputTextWatcher(kind, target)

class OptionScoresProviders(private val fragment: OptionScoresFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ProviderHandler(fragment, kind).invoke()
}

class OptionScoresCallbacks(private val fragment: OptionScoresFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ViewBinder(fragment, kind).invoke(value)
    }
}
